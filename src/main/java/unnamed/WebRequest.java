/*
 * The read side of one request. It covers the method, URI, scheme, ports, headers, cookies, locale
 * and query parameters, along with request-scoped attributes. The body can be read as a
 * BoundedInputStream, which adds readLine(), or as a character reader using the request's
 * encoding.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

public interface WebRequest {
    int getContentLength();

    BufferedReader getReader() throws IOException;

    int getServerPort();

    Locale getLocale();

    String getProtocol();

    Enumeration getHeaderNames();

    String getMethod();

    Enumeration getCookieNames();

    String getRequestUri();

    /**
     * Gives a single value for a parameter. getParameterValues returns every value when the name
     * repeats.
     */
    String getParameter(String name);

    String getHeader(String name);

    Enumeration getAttributeNames();

    String getRemoteAddr();

    RequestDispatcher getRequestDispatcher(String path);

    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    String[] getParameterValues(String name);

    String getContextPath();

    String getServletPath();

    /**
     * The returned stream supports readLine(), which stops at each newline.
     */
    BoundedInputStream getInputStream() throws IOException;

    String getCharacterEncoding();

    int getRemotePort();

    String getQueryString();

    /**
     * Two encoding setters exist, and only setCharacterEncoding declares
     * UnsupportedEncodingException.
     */
    void setEncoding(String encoding);

    void setCharacterEncoding(String encoding) throws UnsupportedEncodingException;

    Map getParameterMap();

    int getLocalPort();

    boolean isSecure();

    String getScheme();
}
