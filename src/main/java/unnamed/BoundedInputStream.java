/*
 * An InputStream base class that adds readLine(), which copies bytes from the subclass's read()
 * into a caller's buffer one at a time. Copying stops at the first newline, at end of stream or
 * when len bytes are stored. A static block fills the constants array that readLine reads: the
 * starting count, the end-of-stream value and the newline byte. Subclasses only supply read().
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class BoundedInputStream extends InputStream {
    private static int[] constants;

    static {
        // Runs at class load, so readLine never sees an unfilled array.
        initConstants();
    }

    private static void initConstants() {
        BoundedInputStream.constants = new int[3];
        BoundedInputStream.constants[0] = (0x29 ^ 0x72 ^ (0x6e ^ 0x7f) << (" ".length() << " ".length())) << " ".length() & (((1 ^ 0x36)
                << (" ".length() << " ".length()) ^ 135 + 178 - 206 + 88) << " ".length() ^ -" ".length());
        BoundedInputStream.constants[1] = -" ".length();
        BoundedInputStream.constants[2] = (0xc3 ^ 0xc6) << " ".length();
    }

    // Reads bytes into b up to and including a newline or until len bytes are read; -1 if nothing was read
    public int readLine(final byte[] b, int off, final int len) throws IOException {
        int read;
        // A non-positive len reads nothing and returns constants[0] at once, without touching the
        // stream.
        if (len <= 0) {
            read = BoundedInputStream.constants[0];
        } else {
            int count = BoundedInputStream.constants[0];
            int c;
            // constants[1] is -1, the value read() gives at end of stream, so the loop also ends
            // when input runs out.
            while ((c = this.read()) != BoundedInputStream.constants[1]) {
                // Writes past the buffer's end throw ArrayIndexOutOfBoundsException, so off + len
                // must fit in b.
                b[off++] = (byte) c;
                ++count;
                // The newline has already been stored and counted before this check, so it is part
                // of the returned line.
                if (c == BoundedInputStream.constants[2]) {
                    break;
                }
                if (count == len) {
                    break;
                }
            }
            // A stream that is already at its end yields no bytes, and -1 is returned instead of
            // 0. A line holding only a newline returns 1.
            if (count > 0) {
                read = count;
            } else {
                read = BoundedInputStream.constants[1];
            }
        }
        return read;
    }
}
