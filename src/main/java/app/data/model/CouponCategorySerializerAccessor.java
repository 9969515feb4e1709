/*
 * Exposes CouponCategorySerializer.INSTANCE through a serializer() method.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CouponCategorySerializerAccessor {
    public final KSerializer serializer() {
        return CouponCategorySerializer.INSTANCE;
    }
}
