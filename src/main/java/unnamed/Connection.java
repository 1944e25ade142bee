/*
 * Declares a named connection that holds a property-source frame, sends request/response pairs and
 * can be closed.
 */
package unnamed;

import java.io.IOException;

public interface Connection {
    PropertySource getFrame();

    String getName();

    void close();

    void setFrame(PropertySource propertySource) throws WebException;

    void send(WebRequest webRequest, WebResponse webResponse) throws WebException, IOException;
}
