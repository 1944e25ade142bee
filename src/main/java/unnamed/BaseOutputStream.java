package unnamed;

import java.io.OutputStream;

/**
 * The stream a response body is written to.
 */
public abstract class BaseOutputStream extends OutputStream {
}
