/*
 * Declares the operations of an HTTP response. These cover status and error codes; string, int and
 * date headers that can be set or added; cookies; content type, length and encoding; locale;
 * buffering; and redirects.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * The response that ResponseWrapper wraps and passes its calls on to.
 */
public interface ResponseApi {
    Locale getLocale();

    void reset();

    void setBufferSize(int size) throws IOException;

    void setLocale(Locale locale);

    String encodeRedirect(String url);

    void addIntHeader(String name, int value);

    void addCookie(ResponseCookie cookie);

    int getBufferSize();

    void setDateHeader(String name, long date);

    void setStatus(int status);

    void setContentLength(int length);

    boolean isCommitted();

    /**
     * Together with setBufferSize, flushBuffer and sendError, this is one of the calls here that
     * declares IOException.
     */
    void sendRedirect(String location) throws IOException;

    void close();

    void addDateHeader(String name, long date);

    void sendError(int status, String message) throws IOException;

    void setStatusCode(int statusCode);

    void setCharacterEncoding(String encoding);

    void setIntHeader(String name, int value);

    void setHeader(String name, String value);

    String getHeader(String name);

    void flushBuffer() throws IOException;

    String getContentEncoding();

    boolean containsHeader(String name);

    void addHeader(String name, String value);

    void setStatusMessage(int statusCode, String reason);

    String getContentType();

    void setContentType(String type);
}
