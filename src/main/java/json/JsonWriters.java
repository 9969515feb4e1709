package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Helpers for JsonWritable: a map's entries written as names and string values of the open object. */
public final class JsonWriters {
    /** Guards writers shared between threads. */
    public static final Object lock = new Object();

    private JsonWriters() {
    }

    /** A null map writes nothing; a null value writes JSON null. */
    public static void writeMap(JsonWriter jsonWriter, Map map) throws IOException {
        if (map == null) {
            return;
        }
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            jsonWriter.name(String.valueOf(e.getKey()));
            if (e.getValue() == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(String.valueOf(e.getValue()));
            }
        }
    }
}
