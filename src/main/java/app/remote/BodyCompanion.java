/*
 * Hands out the single shared BodySerializer through Body.Companion.
 */
package app.remote;

import kotlinx.serialization.KSerializer;

public final class BodyCompanion {

    public final KSerializer serializer() {
        return BodySerializer.INSTANCE;
    }
}
