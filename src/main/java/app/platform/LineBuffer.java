/*
 * Collects the bytes of one line for LineReader and decodes them with that reader's charset.
 */
package app.platform;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
        public final LineReader reader;

        public LineBuffer(LineReader reader, int initialCapacity) {
            super(initialCapacity);
            this.reader = reader;
        }

        @Override public String toString() {
            // Drops a single trailing carriage return, so bytes "ab\r" decode as "ab" while
            // "ab\r\r" keeps one.
            int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
            try {
                return new String(buf, 0, length, reader.charset.name());
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e); // Since we control the charset this will never happen.
            }
        }
}
