/*
 * Returns the single shared UserInfoResponseSerializer instance, so every caller gets the same
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class UserInfoResponseCompanion {
    public final KSerializer serializer() {
        return UserInfoResponseSerializer.INSTANCE;
    }
}
