/*
 * Entry point that only constructs an Application.
 */
package unnamed;

public class Main
{
    public static void main( String[] args )
    {
        new Application();
    }
}
