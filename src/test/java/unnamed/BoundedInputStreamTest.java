/*
 * Tests readLine on a BoundedInputStream whose single-byte read() is fed from the bytes "ab\ncde".
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class BoundedInputStreamTest {
    @Test
    void readLineStopsAtNewlineLenAndEnd() throws Exception {
        ByteArrayInputStream source = new ByteArrayInputStream("ab\ncde".getBytes(StandardCharsets.UTF_8));
        BoundedInputStream in = new BoundedInputStream() {
            @Override
            public int read() {
                return source.read();
            }
        };
        byte[] b = new byte[10];
        // Copies up to and including the newline: a, b and \n give 3.
        assertEquals(3, in.readLine(b, 0, 10));
        assertEquals("ab\n", new String(b, 0, 3, StandardCharsets.UTF_8));
        // A zero length copies nothing and returns 0 without consuming, since the next call still
        // starts at c.
        assertEquals(0, in.readLine(b, 0, 0));
        // The length limit stops the line after c and d, before any newline.
        assertEquals(2, in.readLine(b, 0, 2));
        assertEquals("cd", new String(b, 0, 2, StandardCharsets.UTF_8));
        // Only e remains; it lands at offset 5, and end of input ends the line at 1 byte.
        assertEquals(1, in.readLine(b, 5, 10));
        assertEquals('e', b[5]);
        // With the source exhausted, readLine returns -1.
        assertEquals(-1, in.readLine(b, 0, 10));
    }
}
