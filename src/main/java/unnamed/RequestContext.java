/*
 * Declares read access to a request: its web context, path, and named parameters with an
 * enumeration of their names.
 */
package unnamed;

import java.util.Enumeration;

public interface RequestContext
{
    public WebContext getRequest();

    public String getParameter( String name );

    public String getPath();

    public Enumeration getParameterNames();
}
