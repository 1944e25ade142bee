/*
 * Event listener told, with a BaseAttribute, when something opens or closes.
 */
package unnamed;

import java.util.EventListener;

public interface StateListener extends EventListener {
    void onClosed(BaseAttribute baseAttribute);

    void onOpened(BaseAttribute baseAttribute);
}
