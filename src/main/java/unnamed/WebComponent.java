package unnamed;

import java.io.IOException;

public interface WebComponent {
    void init(RequestContext context) throws BaseOption;

    void service(WebRequest request, WebResponse response, RequestHandler handler) throws IOException, BaseOption;

    void destroy();
}
