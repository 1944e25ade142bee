/*
 * The write side of one request: status, content type, length and locale, plus headers and body
 * output as a BaseOutputStream or a PrintWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

public interface WebResponse {
    int getStatus();

    void setStatus(int status);

    BaseOutputStream getOutputStream() throws IOException;

    String getContentType();

    void setContentType(String type);

    /**
     * Takes a single string rather than a name and value, so the whole header is passed as one
     * value.
     */
    void addHeader(String value);

    void flushBuffer() throws IOException;

    void setLocale(Locale locale);

    /**
     * Reports whether output has already been committed, for example before calling reset().
     */
    boolean isCommitted();

    PrintWriter getWriter() throws IOException;

    void setContentLength(int length);

    void reset();

    void close();

    Locale getLocale();

    String getContentEncoding();
}
