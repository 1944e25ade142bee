package unnamed;

/**
 * What a Connection carries as its frame.
 */
public interface PropertySource {
}
