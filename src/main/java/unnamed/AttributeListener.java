/*
 * Receives a Binding when an attribute is added or removed. Both callbacks take the same event
 * type.
 */
package unnamed;

import java.util.EventListener;

public interface AttributeListener extends EventListener {

    void onAttributeAdded(Binding event);

    void onAttributeRemoved(Binding event);
}
