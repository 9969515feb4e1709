/*
 * Hands out the shared ChallengeResponseSerializer instance through its serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class BadgeCompanion {

    public final KSerializer serializer() {
        return app.data.model.ChallengeResponseSerializer.INSTANCE;
    }
}
