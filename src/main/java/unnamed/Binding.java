package unnamed;

import java.util.EventObject;

/**
 * An event about a WebContext, which is its source, and the WebRequest it came with.
 */
public class Binding extends EventObject {
    public WebRequest request;

    public Binding(WebContext context, WebRequest request) {
        super(context);
        this.request = request;
    }
}
