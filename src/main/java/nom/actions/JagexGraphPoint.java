/*
 * One timestamp/price sample, readable through public fields, setters or the TimePrice accessors,
 * so it can be handled alongside other point types.
 */
package nom.actions;

public class JagexGraphPoint implements TimePrice {

    public long ts;
    public int price;

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public JagexGraphPoint(long ts, int price) {
        this.ts = ts;
        this.price = price;
    }

    @Override
    public long ts() {
        return ts;
    }

    @Override
    public int price() {
        return price;
    }
}
