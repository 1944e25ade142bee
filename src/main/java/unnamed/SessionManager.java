/*
 * Looks up user sessions by id and enumerates the ids of the sessions it holds.
 */
package unnamed;

import java.util.Enumeration;

public interface SessionManager
{
    public UserSession getSession( String id );

    public Enumeration getSessionIds();
}
