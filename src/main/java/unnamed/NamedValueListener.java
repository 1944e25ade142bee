/*
 * Callbacks for a NamedValue being created, destroyed or changed.
 */
package unnamed;

import java.util.EventListener;

public interface NamedValueListener extends EventListener
{
    public void onCreated( NamedValue event );
    public void onDestroyed( NamedValue event );
    public void onChanged( NamedValue event );
}
