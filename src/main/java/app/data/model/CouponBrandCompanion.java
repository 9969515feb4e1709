/*
 * Returns the single shared CouponBrandSerializer instance, so every caller gets the same
 * serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CouponBrandCompanion {
    public final KSerializer serializer() {
        return CouponBrandSerializer.INSTANCE;
    }
}
