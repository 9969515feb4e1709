/*
 * Stores typed values in SharedPreferences as small JSON objects and keeps decoded copies in a
 * Bundle for fast reads. putValue hands a value to encodeValue, which writes the JSON into an
 * editor; putValue then applies the editor and calls loadValue to parse the same entry back into
 * the cache. Every entry carries a "valueType" tag and a "value" field, plus "enumType" for enums,
 * and loadValue switches on that tag to pick the matching Bundle setter. The typed getters read
 * the cache first and fall back to loadValue, and the getters, putValue and remove are all
 * synchronized on the instance that owns the cache.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class PreferenceStore {
    /**
     * Decoded values under the same keys as prefs; Bundle getters return false, 0 or null for
     * absent keys, which the typed getters below treat as a cache miss.
     */
    public final Bundle cache = new Bundle();
    public final SharedPreferences prefs;


    public PreferenceStore(Context context, String prefsName) {
        // Uses the application context when there is one, falling back to the given context only
        // when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = appContext.getSharedPreferences(prefsName, 0);
    }

    /**
     * Builds one JSON object for the value and puts it as a string into the editor without
     * applying it. Null input or an unsupported type writes nothing, and the method returns
     * nothing, so the caller can't tell a skipped value from a written one.
     */
    public static void encodeValue(String key, Object obj, SharedPreferences.Editor editor) throws org.json.JSONException {
        if (obj == null) {
            return;
        }
        JSONArray valueArray = null;
        org.json.JSONObject json = new org.json.JSONObject();
        // valueType is moved to the next name before each instanceof test, so when a test matches
        // it already holds that type's tag; for example a Long 5 fails the byte, short and int
        // tests, reaches "long" and yields {"value":5,"valueType":"long"}.
        String valueType = "byte";
        if (obj instanceof Byte) {
            json.put("value", ((Number) obj).intValue());
        } else {
            valueType = "short";
            if (obj instanceof Short) {
                json.put("value", ((Number) obj).intValue());
            } else {
                valueType = "int";
                if (obj instanceof Integer) {
                    json.put("value", ((Number) obj).intValue());
                } else {
                    valueType = "long";
                    if (obj instanceof Long) {
                        json.put("value", ((Number) obj).longValue());
                    } else {
                        valueType = "float";
                        if (obj instanceof Float) {
                            // The float is widened to double for JSON, and loadValue narrows it
                            // back with a float cast, which gives back the same float.
                            json.put("value", ((Number) obj).doubleValue());
                        } else {
                            valueType = "double";
                            if (obj instanceof Double) {
                                json.put("value", ((Number) obj).doubleValue());
                            } else {
                                valueType = "bool";
                                if (obj instanceof Boolean) {
                                    json.put("value", ((Boolean) obj).booleanValue());
                                } else {
                                    valueType = "char";
                                    if (obj instanceof Character) {
                                        // A Character is saved as a one-character string, which
                                        // loadValue turns back into a char.
                                        json.put("value", obj.toString());
                                    } else {
                                        valueType = "string";
                                        if (obj instanceof String) {
                                            json.put("value", obj);
                                        } else {
                                            valueType = "enum";
                                            if (obj instanceof java.lang.Enum) {
                                                // Both the constant name and the fully qualified
                                                // class name are needed, because loadValue rebuilds
                                                // the constant with Class.forName and Enum.valueOf.
                                                json.put("value", ((java.lang.Enum) obj).name());
                                                json.put("enumType", obj.getClass().getName());
                                            } else {
                                                // Arrays and lists collect their elements here;
                                                // byte, short and char elements become ints or
                                                // one-character strings because JSON has no such
                                                // types, e.g. byte[]{-1, 2} is stored as [-1,2].
                                                JSONArray items = new JSONArray();
                                                if (obj instanceof byte[]) {
                                                    valueType = "byte[]";
                                                    byte[] bytes = (byte[]) obj;
                                                    for (byte value : bytes) {
                                                        items.put((int) value);
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof short[]) {
                                                    valueType = "short[]";
                                                    short[] shorts = (short[]) obj;
                                                    for (short value : shorts) {
                                                        items.put((int) value);
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof int[]) {
                                                    valueType = "int[]";
                                                    int[] ints = (int[]) obj;
                                                    for (int value : ints) {
                                                        items.put(value);
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof long[]) {
                                                    valueType = "long[]";
                                                    long[] longs = (long[]) obj;
                                                    for (long value : longs) {
                                                        items.put(value);
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof float[]) {
                                                    valueType = "float[]";
                                                    float[] floats = (float[]) obj;
                                                    for (float value : floats) {
                                                        items.put(value);
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof double[]) {
                                                    valueType = "double[]";
                                                    double[] doubles = (double[]) obj;
                                                    for (double value : doubles) {
                                                        items.put(value);
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof boolean[]) {
                                                    valueType = "bool[]";
                                                    boolean[] booleans = (boolean[]) obj;
                                                    for (boolean value : booleans) {
                                                        items.put(value);
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof char[]) {
                                                    valueType = "char[]";
                                                    char[] chars = (char[]) obj;
                                                    for (char value : chars) {
                                                        items.put(String.valueOf(value));
                                                    }
                                                    valueArray = items;
                                                } else if (obj instanceof List) {
                                                    valueType = "stringList";
                                                    Iterator it = ((List) obj).iterator();
                                                    while (it.hasNext()) {
                                                        Object item = (String) it.next();
                                                        if (item == null) {
                                                            // Null elements become JSONObject.NULL so that the
                                                            // array keeps its length, and loadValue turns them
                                                            // back into nulls.
                                                            item = org.json.JSONObject.NULL;
                                                        }
                                                        items.put(item);
                                                    }
                                                    valueArray = items;
                                                } else {
                                                    // A null tag means no type matched, and the check
                                                    // below then skips writing altogether.
                                                    valueType = null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (valueType != null) {
            json.put("valueType", valueType);
            // Array payloads go in only after the type chain, so one putOpt covers every array and
            // list kind.
            if (valueArray != null) {
                json.putOpt("value", valueArray);
            }
            editor.putString(key, json.toString());
        }
    }

    /**
     * Reads one entry from prefs and puts its decoded value into the cache under the same key. A
     * missing key reads as "{}", which has no "valueType", so getString throws JSONException and
     * the cache is left as it was; an unrecognised tag is ignored.
     */
    public final void loadValue(String key) throws org.json.JSONException {
        String stringValue = prefs.getString(key, "{}");
        org.json.JSONObject json = new org.json.JSONObject(stringValue);
        String valueType = json.getString("valueType");
        // For example {"value":true,"valueType":"bool"} caches true under the key.
        if (valueType.equals("bool")) {
            cache.putBoolean(key, json.getBoolean("value"));
        } else if (valueType.equals("bool[]")) {
            JSONArray jsonArray = json.getJSONArray("value");
            int length = jsonArray.length();
            boolean[] values = new boolean[length];
            for (int i = 0; i < length; i++) {
                values[i] = jsonArray.getBoolean(i);
            }
            cache.putBooleanArray(key, values);
        } else {
            int i;
            if (valueType.equals("byte")) {
                // Bytes and shorts were stored as ints, so these casts restore them; a stored -1
                // comes back as byte -1.
                cache.putByte(key, (byte) json.getInt("value"));
            } else if (valueType.equals("byte[]")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                byte[] values = new byte[length];
                for (i = 0; i < length; i++) {
                    values[i] = (byte) jsonArray.getInt(i);
                }
                cache.putByteArray(key, values);
            } else if (valueType.equals("short")) {
                cache.putShort(key, (short) json.getInt("value"));
            } else if (valueType.equals("short[]")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                short[] values = new short[length];
                for (i = 0; i < length; i++) {
                    values[i] = (short) jsonArray.getInt(i);
                }
                cache.putShortArray(key, values);
            } else if (valueType.equals("int")) {
                cache.putInt(key, json.getInt("value"));
            } else if (valueType.equals("int[]")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                int[] values = new int[length];
                for (i = 0; i < length; i++) {
                    values[i] = jsonArray.getInt(i);
                }
                cache.putIntArray(key, values);
            } else if (valueType.equals("long")) {
                cache.putLong(key, json.getLong("value"));
            } else if (valueType.equals("long[]")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                long[] values = new long[length];
                for (i = 0; i < length; i++) {
                    values[i] = jsonArray.getLong(i);
                }
                cache.putLongArray(key, values);
            } else if (valueType.equals("float")) {
                // Narrows the double written by encodeValue back to a float.
                cache.putFloat(key, (float) json.getDouble("value"));
            } else if (valueType.equals("float[]")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                float[] values = new float[length];
                for (i = 0; i < length; i++) {
                    values[i] = (float) jsonArray.getDouble(i);
                }
                cache.putFloatArray(key, values);
            } else if (valueType.equals("double")) {
                cache.putDouble(key, json.getDouble("value"));
            } else if (valueType.equals("double[]")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                double[] values = new double[length];
                for (i = 0; i < length; i++) {
                    values[i] = jsonArray.getDouble(i);
                }
                cache.putDoubleArray(key, values);
            } else if (valueType.equals("char")) {
                String text = json.getString("value");
                if (text != null) {
                    // Anything other than exactly one character leaves the key uncached.
                    if (text.length() == 1) {
                        cache.putChar(key, text.charAt(0));
                    }
                }
            } else if (valueType.equals("char[]")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                char[] values = new char[length];
                for (int index = 0; index < length; index++) {
                    String text = jsonArray.getString(index);
                    if (text != null && text.length() == 1) {
                        values[index] = text.charAt(0);
                    }
                }
                cache.putCharArray(key, values);
            } else if (valueType.equals("string")) {
                cache.putString(key, json.getString("value"));
            } else if (valueType.equals("stringList")) {
                JSONArray jsonArray = json.getJSONArray("value");
                int length = jsonArray.length();
                ArrayList<String> list = new ArrayList<>(length);
                for (int index = 0; index < length; index++) {
                    Object obj = jsonArray.get(index);
                    // JSONObject.NULL markers written by encodeValue become real nulls in the
                    // list.
                    if (obj == org.json.JSONObject.NULL) {
                        obj = null;
                    }
                    list.add(index, (String) obj);
                }
                cache.putStringArrayList(key, list);
            } else if (valueType.equals("enum")) {
                try {
                    // If the class can't be found or has no constant with that name, the exception
                    // is swallowed and nothing is cached.
                    cache.putSerializable(key, java.lang.Enum.valueOf((Class) Class.forName(json.getString("enumType")), json.getString("value")));
                } catch (java.lang.ClassNotFoundException | java.lang.IllegalArgumentException ignored) {
                }
            }
        }
    }

    /**
     * A cached false is treated as a miss and reloaded from prefs, because the Bundle can't tell a
     * stored false from an absent key; a stored false is therefore parsed again on each call. Any
     * JSONException, including the one for a key never written, returns false.
     */
    public final synchronized boolean getBoolean(String key) {
        boolean result = cache.getBoolean(key);
        if (!result) {
            try {
                loadValue(key);
                return cache.getBoolean(key);
            } catch (org.json.JSONException e) {
                return result;
            }
        }
        return result;
    }

    /**
     * Same pattern as getBoolean with 0 as the miss value: a key absent from both the cache and
     * prefs returns 0, and a stored 0 is reloaded on each call.
     */
    public final synchronized int getInt(String key) {
        int result = cache.getInt(key);
        if (result == 0) {
            try {
                loadValue(key);
                return cache.getInt(key);
            } catch (org.json.JSONException e) {
                return result;
            }
        }
        return result;
    }

    /**
     * Always returns a non-null Long; an absent or unreadable key gives 0.
     */
    public final synchronized Long getLong(String key) {
        long result = cache.getLong(key);
        if (result == 0) {
            try {
                loadValue(key);
                return Long.valueOf(cache.getLong(key));
            } catch (org.json.JSONException e) {
                return Long.valueOf(result);
            }
        }
        return Long.valueOf(result);
    }

    /**
     * Returns null when loadValue can't supply a string, e.g. for a key that was never written or
     * whose entry has a tag other than "string".
     */
    public final synchronized String getString(String key) {
        String result = cache.getString(key);
        if (result == null) {
            try {
                loadValue(key);
                return cache.getString(key);
            } catch (org.json.JSONException e) {
                return result;
            }
        }
        return result;
    }

    /**
     * Order matters here: encodeValue only fills the editor, apply updates the in-memory
     * SharedPreferences at once and writes to disk later, and only then can loadValue read the new
     * entry back into the cache. For a null or unsupported value nothing is written, so loadValue
     * refreshes the cache from whatever was stored before. A JSONException from encoding or
     * reloading is swallowed, so the caller gets no failure signal.
     */
    public final synchronized void putValue(Object value, String key) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            encodeValue(key, value, editor);
            editor.apply();
            loadValue(key);
        } catch (org.json.JSONException ignored) {
        }
    }

    /**
     * The key is dropped from both prefs and the cache, so a later getter can't return a stale
     * cached value.
     */
    public final synchronized void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
        cache.remove(key);
    }
}
