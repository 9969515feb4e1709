package json;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes itself into an open JSON object. */
public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
