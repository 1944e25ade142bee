package unnamed;

import java.util.EventObject;

/**
 * An event about a UserSession, which is its source.
 */
public class BaseAttribute extends EventObject {
    public BaseAttribute(UserSession session) {
        super(session);
    }

    public UserSession getSession() {
        return (UserSession) getSource();
    }
}
