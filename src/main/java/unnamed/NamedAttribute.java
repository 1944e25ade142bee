/*
 * Pairs a name with an arbitrary value and hands the session to BaseAttribute. The two-argument
 * constructor leaves value null, and both fields are public, so they can change after
 * construction.
 */
package unnamed;

public class NamedAttribute extends BaseAttribute
{
    public Object value;
    public String name;

    public NamedAttribute(UserSession session, String name, Object value)
    {
        super(session);
        this.name = name;
        this.value = value;
    }


    public Object getValue()
    {
        return value;
    }

    public String getName()
    {
        return name;
    }

    public NamedAttribute(UserSession session, String name)
    {
        super(session);
        this.name = name;
    }

    @Override
    public UserSession getSession()
    {
        return super.getSession();
    }
}
