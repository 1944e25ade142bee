/*
 * A callback pair for an ActivityEvent being opened and later closed. Each implementer must
 * provide both methods.
 */
package unnamed;

import java.util.EventListener;

public interface ActivityListener extends EventListener {

    void onOpened(ActivityEvent event);

    void onClosed(ActivityEvent event);
}
