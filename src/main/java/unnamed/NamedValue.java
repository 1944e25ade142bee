/*
 * Adds a name and an arbitrary value to the context and request kept by Binding, such as an
 * attribute passed to a listener's callbacks.
 */
package unnamed;

public class NamedValue extends Binding {
    public String name = null;
    public Object value = null;

    public NamedValue(WebContext context, WebRequest request, String name, Object value) {
        super(context, request);
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
