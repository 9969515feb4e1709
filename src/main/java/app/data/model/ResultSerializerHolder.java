/*
 * Hands out the shared CouponSerializer instance from serializer(), creating nothing new.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerHolder {
    public final KSerializer serializer() {
        return CouponSerializer.INSTANCE;
    }
}
