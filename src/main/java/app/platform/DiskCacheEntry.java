/*
 * Tracks one key of a Glide DiskLruCache: for each of the cache's valueCount values it holds a
 * length, a clean file and a temporary dirty file in the cache directory. The readable,
 * currentEditor and sequenceNumber fields are not set here.
 */
package app.platform;

import com.bumptech.glide.disklrucache.DiskLruCache.Editor;

import java.io.File;
import com.bumptech.glide.disklrucache.DiskLruCache;

public final class DiskCacheEntry {
    public final String key;

    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public final DiskLruCache cache;

    public boolean readable;

    public Editor currentEditor;

    public long sequenceNumber;

    public DiskCacheEntry(DiskLruCache engine, String key) {
        this.cache = engine;
        this.key = key;
        // All three arrays have valueCount slots, indexed by value number.
        lengths = new long[engine.valueCount];
        cleanFiles = new File[engine.valueCount];
        dirtyFiles = new File[engine.valueCount];

        // The names are repetitive so re-use the same builder to avoid allocations.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < engine.valueCount; i++) {
            // For key "abc" and index 0 this gives abc.0 and abc.0.tmp; setLength then cuts back
            // to "abc." for the next index.
            fileBuilder.append(i);
            cleanFiles[i] = new File(engine.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(engine.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths, each prefixed with a space. */
    public final String getLengths() {
        // Lengths {3, 10} give " 3 10".
        StringBuilder result = new StringBuilder();
        for (long length : lengths) {
            result.append(' ');
            result.append(length);
        }
        return result.toString();
    }
}
