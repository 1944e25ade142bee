package unnamed;

/**
 * The checked failure that web components, handlers and connections may declare.
 */
public class WebException extends Exception {
}
