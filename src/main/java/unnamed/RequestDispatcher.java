/*
 * Handles requests by method, with one handler for GET and one for POST, each given the request
 * and its response.
 */
package unnamed;

import java.io.IOException;

public interface RequestDispatcher {
    void handleGet(WebRequest request, WebResponse response) throws IOException, WebException;

    void handlePost(WebRequest request, WebResponse response) throws WebException, IOException;
}
