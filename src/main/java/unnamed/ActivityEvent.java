/*
 * An event object that carries only its source object.
 */
package unnamed;

import java.util.EventObject;

public class ActivityEvent extends EventObject {
    public ActivityEvent(Object source) {
        super(source);
    }
}
