package unnamed;

import java.io.IOException;

public interface RequestHandler2 {
    void handleGet(WebRequest request, WebResponse response) throws IOException, BaseOption;

    void handlePost(WebRequest request, WebResponse response) throws BaseOption, IOException;
}
