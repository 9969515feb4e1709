/*
 * Returns the single shared CouponCategoryResponseSerializer instance, so every call hands back
 * the same serializer object.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CouponCategoryResponseCompanion {
    public CouponCategoryResponseCompanion() {
    }

    public final KSerializer serializer() {
        return CouponCategoryResponseSerializer.INSTANCE;
    }
}
