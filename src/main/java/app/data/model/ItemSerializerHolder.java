/*
 * Hands out the shared FriendDetailResponseSerializer instance from serializer(), creating nothing
 * new.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return FriendDetailResponseSerializer.INSTANCE;
    }
}
