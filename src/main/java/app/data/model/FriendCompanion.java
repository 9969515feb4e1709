/*
 * Hands out the shared HomeResponseSerializer instance through its serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class FriendCompanion {

    public final KSerializer serializer() {
        return app.data.model.HomeResponseSerializer.INSTANCE;
    }
}
