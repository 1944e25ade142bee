/*
 * Three callbacks, for a session being created, destroyed or changed, each taking a
 * NamedAttribute.
 */
package unnamed;

import java.util.EventListener;

public interface SessionListener extends EventListener {

    void onSessionCreated(NamedAttribute event);

    void onSessionDestroyed(NamedAttribute event);

    void onSessionChanged(NamedAttribute event);
}
