package app.platform;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared value of the disk cache's journal reader (LineReader): the journal is US-ASCII text.
 */
public abstract class CacheUtil {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;
}
