/*
 * Declares a component that is initialised with a RequestContext, serves requests together with a
 * RequestHandler, and can be destroyed.
 */
package unnamed;

import java.io.IOException;

public interface WebComponent {
    void init(RequestContext context) throws WebException;

    void service(WebRequest request, WebResponse response, RequestHandler handler) throws IOException, WebException;

    void destroy();
}
