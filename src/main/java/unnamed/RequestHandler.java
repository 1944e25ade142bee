package unnamed;

import java.io.IOException;

public interface RequestHandler {

    /**
     * Besides IOException, an implementation may fail with WebException.
     */
    void handle(WebRequest request, WebResponse response) throws WebException, IOException;

}
