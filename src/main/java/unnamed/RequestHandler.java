package unnamed;

import java.io.IOException;

public interface RequestHandler {

    /**
     * Besides IOException, an implementation may fail with BaseOption.
     */
    void handle(WebRequest request, WebResponse response) throws BaseOption, IOException;

}
