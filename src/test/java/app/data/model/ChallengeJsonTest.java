/*
 * Decodes a challenge list answer with the app's server Json settings, checks the values that fill
 * fields the answer leaves out, then encodes and decodes it again to confirm an equal object comes
 * back. A second test checks that a challenge without its title fails with MissingFieldException
 * naming only that field.
 */
package app.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

/**
 * The challenge list answer through the Json the app reads server answers with
 * (u0.ServerJsonBuilders.MEMBER_API).
 */
public class ChallengeJsonTest {
    /**
     * JsonKt.Json(from, builder) is the Java form of Kotlin's Json { } builder: it starts from
     * Json.Default's settings and applies MEMBER_API's, which must let the answer's "unknown" key
     * pass.
     */
    private static final Json SERVER_JSON = JsonKt.Json(Json.Default, u0.ServerJsonBuilders.MEMBER_API);

    @Test
    public void challengeListRoundTrip() {
        // The second challenge leaves out everything but its title, and an unknown key is skipped.
        String answer = "{\"result\":true,\"result_code\":\"0000\",\"unknown\":1,\"items\":["
                + "{\"challenge_id\":7,\"title\":\"10k a day\",\"step_count\":10000,"
                + "\"images\":[{\"id\":1,\"url\":\"a.png\"}],\"requestChallengeType\":\"JOIN\"},"
                + "{\"title\":\"Weekend walk\"}]}";
        ChallengeResponse response = (ChallengeResponse) SERVER_JSON.decodeFromString(ChallengeResponse.Companion.serializer(), answer);

        assertTrue(response.result);
        assertEquals("0000", response.resultCode);
        // The answer has no message, so resultMessage keeps its default of null.
        assertNull(response.resultMessage);
        assertEquals(2, response.items.size());
        Challenge first = (Challenge) response.items.get(0);
        assertEquals(7, first.challengeId);
        assertEquals(10000, first.stepCount);
        assertSame(RoomAction.JOIN, first.requestChallengeType);
        assertEquals("a.png", ((ImgInfo) first.images.get(0)).getUrl());
        Challenge second = (Challenge) response.items.get(1);
        assertEquals("Weekend walk", second.title);
        // The second item has no requestChallengeType, so it takes the default RoomAction.NEW;
        // assertSame holds because enum constants are single instances.
        assertSame(RoomAction.NEW, second.requestChallengeType);
        assertTrue(second.images.isEmpty());

        String written = SERVER_JSON.encodeToString(ChallengeResponse.Companion.serializer(), response);
        // The round trip is judged by equals, so every decoded field, defaults included, must
        // survive encoding.
        assertEquals(response, SERVER_JSON.decodeFromString(ChallengeResponse.Companion.serializer(), written));
    }

    @Test
    public void challengeWithoutTitleFails() {
        try {
            SERVER_JSON.decodeFromString(Challenge.Companion.serializer(), "{\"challenge_id\":7}");
            fail();
        } catch (MissingFieldException e) {
            // challenge_id is given and the other fields have defaults, so title is the one
            // required field reported.
            assertEquals(1, e.getMissingFields().size());
            assertTrue(e.getMissingFields().contains("title"));
        }
    }
}
