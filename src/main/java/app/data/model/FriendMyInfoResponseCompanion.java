/*
 * Returns the single shared FriendMyInfoResponseSerializer instance, so every caller gets the same
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class FriendMyInfoResponseCompanion {
    public final KSerializer serializer() {
        return FriendMyInfoResponseSerializer.INSTANCE;
    }
}
