/*
 * Hands out the single shared ErrorBodySerializer through ErrorBody.Companion.
 */
package app.remote;

import kotlinx.serialization.KSerializer;

public final class ErrorBodyCompanion {

    public final KSerializer serializer() {
        return ErrorBodySerializer.INSTANCE;
    }
}
