package app.platform;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream stream;

    public final Charset charset;

    public byte[] buffer;

    public int pos;

    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified charset.
     *
     * @param in the {@code FileInputStream} to read data from.
     * @param charset the encoding used for decoding bytes from {@code in}.
     * @throws NullPointerException if {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Any charset other than CacheUtil.CHARSET is rejected, so charset.name() always names
        // that one.
        if (!charset.equals(CacheUtil.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        buffer = new byte[8192];
    }

    @Override
    public void close() throws IOException {
        // A null buffer marks the reader closed; this makes a second close a no-op.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if we are at the end of the buffered data.
            if (pos >= end) {
                // End of stream with no bytes pending throws EOFException instead of returning
                // null.
                int result = stream.read(buffer, 0, buffer.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // The '\r' is stripped here only when it lies in the same chunk as the LF;
                    // otherwise LineBuffer.toString strips it.
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineBuffer out = new LineBuffer(this, end - pos + 80);

            loop:
            while (true) {
                // Leftover bytes must be copied before the next read overwrites the buffer.
                out.write(buffer, pos, end - pos);
                // Mark unfilled.
                end = -1;
                int result = stream.read(buffer, 0, buffer.length);
                if (result == -1) {
                    // A last line without an LF is dropped, not returned.
                    throw new EOFException();
                }
                pos = 0;
                end = result;
                // Try to find LF
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // When the LF is the first byte, nothing new belongs to the line.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        break loop;
                    }
                }
            }

            return out.toString();
        }
    }
}
