/*
 * Returns the serializer held in FriendsResponseSerializer.instance.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class HomeResponseCompanion {
    public final KSerializer serializer() {
        return FriendsResponseSerializer.instance;
    }

}
