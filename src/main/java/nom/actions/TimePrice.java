/*
 * A common view of a timestamped price, so graph points from different sources can be plotted or
 * compared alike.
 */
package nom.actions;

public interface TimePrice {
    long ts();

    int price();
}
