/*
 * Checks that kotlinx.serialization's default Json handles IconTextItem in two ways. A null
 * optional field is left out of the encoded string and decodes back as null. Decoding an object
 * without the required id fails with MissingFieldException naming that field.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class IconTextItemSerializerTest {
    @Test
    public void nullOptionalsAreSkippedAndReadBackAsNull() {
        String json = Json.Default.encodeToString(IconTextItem.Companion.serializer(), new IconTextItem("walk", 2, null, "3"));
        // The null third argument, read back below as title, is absent from the expected string,
        // while the other three fields keep their order.
        assertEquals("{\"id\":\"walk\",\"type\":2,\"count\":\"3\"}", json);

        IconTextItem item = (IconTextItem) Json.Default.decodeFromString(IconTextItem.Companion.serializer(), json);
        assertEquals(new IconTextItem("walk", 2, null, "3"), item);
        assertNull(item.title);
    }

    @Test
    public void missingRequiredIdThrows() {
        try {
            Json.Default.decodeFromString(IconTextItem.Companion.serializer(), "{\"type\":1}");
            // Reached only if decoding accepts an object without id; otherwise the catch checks
            // that id is among the missing fields.
            fail();
        } catch (MissingFieldException e) {
            assertTrue(e.getMissingFields().contains("id"));
        }
    }
}
