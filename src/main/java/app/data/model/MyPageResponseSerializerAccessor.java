/*
 * Exposes MyPageResponseSerializer.INSTANCE through a serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class MyPageResponseSerializerAccessor {
    public final KSerializer serializer() {
        return MyPageResponseSerializer.INSTANCE;
    }
}
