/*
 * Builds a fixed lookup from server error code strings to Android string resource ids, filled once
 * in the constructor with twelve codes. The overridden read and remove methods check argument
 * types first: a key that is neither null nor a String, or a value that is not an Integer, gives
 * false, null or the supplied default instead of reaching the underlying HashMap.
 */
package ads;

import com.callenia.run2gather.R;

import java.util.HashMap;

/** Maps server error codes to string resource ids. */
public final class ErrorMessageMap extends HashMap {
    /**
     * Codes are stored as strings, so get(401) with an Integer returns null, while get("401")
     * returns R.string.ns_401.
     */
    public ErrorMessageMap() {
        put("401", Integer.valueOf(R.string.ns_401));
        put("403", Integer.valueOf(R.string.ns_403));
        put("402", Integer.valueOf(R.string.ns_402));
        put("502", Integer.valueOf(R.string.ns_502));
        put("406", Integer.valueOf(R.string.ns_406));
        put("407", Integer.valueOf(R.string.ns_407));
        put("500", Integer.valueOf(R.string.ns_500));
        put("501", Integer.valueOf(R.string.ns_501));
        put("900", Integer.valueOf(R.string.ns_900));
        put("410", Integer.valueOf(R.string.ns_410));
        put("411", Integer.valueOf(R.string.ns_411));
        put("503", Integer.valueOf(R.string.ns_503));
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Null still reaches the HashMap, which accepts a null key, so only keys of the wrong type
        // are short-circuited.
        if (obj != null && !(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj != null && !(obj instanceof Integer)) {
            return false;
        }
        return super.containsValue((Integer) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null || (obj instanceof String)) {
            return (Integer) super.get((String) obj);
        }
        return null;
    }

    /**
     * A non-String key returns obj2 unchanged, but on the String path obj2 is cast to Integer, so
     * a non-Integer default there throws ClassCastException.
     */
    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj != null && !(obj instanceof String)) {
            return obj2;
        }
        return (Integer) super.getOrDefault((String) obj, (Integer) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (obj == null || (obj instanceof String)) {
            return (Integer) super.remove((String) obj);
        }
        return null;
    }

    /**
     * Removes only when both key and value pass their type checks, and otherwise reports false
     * without touching the map.
     */
    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (obj == null || (obj instanceof String)) {
            if (obj2 == null || (obj2 instanceof Integer)) {
                return super.remove((String) obj, (Integer) obj2);
            }
            return false;
        }
        return false;
    }
}
