/*
 * The operations a handler can ask of its hosting web application: attributes shared by name, init
 * and request parameter names, and resources reached by path as a stream, a Connection, a URL or a
 * real path. It also provides dispatchers by path or by name, MIME types, version numbers, logging
 * and unregistering by name. Attributes are stored and read as plain Objects, so callers cast what
 * getAttribute returns.
 */
package unnamed;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Set;

/**
 * Enumeration and Set are raw types, so callers cast each element. getResource may throw
 * WebException, while getResourceUrl throws MalformedURLException for a malformed path.
 */
public interface WebContext {
    Enumeration getInitParamNames();

    InputStream openResource(String path);

    Enumeration getResourceNames();

    Enumeration getAttributeNames();

    String getContextPath();

    String getServerInfo();

    Enumeration getParameterNames();

    String getVersion();

    void removeAttribute(String name);

    /**
     * Looks up a different context by URI, so one context can reach another's resources.
     */
    WebContext getContext(String uri);

    /**
     * Note the order of arguments: logError takes the exception first, while log takes the message
     * first.
     */
    void logError(Exception e, String message);

    int getMajorVersion();

    Object getAttribute(String name);

    Connection getResource(String path) throws WebException;

    String getRealPath(String path);

    void log(String message, Throwable throwable);

    Set getResourcePaths(String path);

    URL getResourceUrl(String path) throws MalformedURLException;

    RequestDispatcher getRequestDispatcher(String path);

    String getMimeType(String file);

    int getMinorVersion();

    void setAttribute(String name, Object value);

    String getServletName(String name);

    RequestDispatcher getNamedDispatcher(String path);

    void unregister(String name);
}
