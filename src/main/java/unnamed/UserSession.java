/*
 * Declares a user session: its id, creation and last access times, an inactivity limit,
 * new-session and invalidation controls, and named attributes. Attributes have two sets of
 * methods, setAttribute, getAttribute and removeAttribute alongside putValue, getValue and
 * removeValue, with names listed by getAttributeNames or getValueNames.
 */
package unnamed;

import java.util.Enumeration;

public interface UserSession
{
    public void setMaxInactiveInterval( int interval );

    public Enumeration getAttributeNames();

    public SessionManager getSessionContext();

    public void removeAttribute( String name );

    public String[] getValueNames();

    public WebContext getSessionInfo();

    public void setAttribute( String name, Object value );

    public boolean isNew();

    public long getCreationTime();

    public Object getAttribute( String name );

    public String getId();

    public void putValue( String name, Object value );

    public Object getValue( String name );

    public void removeValue( String name );

    public void invalidate();

    public long getLastAccessedTime();

    public int getMaxInactiveInterval();
}
