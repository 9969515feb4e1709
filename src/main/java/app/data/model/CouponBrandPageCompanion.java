/*
 * Returns the shared serializer instance for CouponBrandPage values.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class CouponBrandPageCompanion {
    public final KSerializer serializer() {
        return CouponBrandPageSerializer.INSTANCE;
    }
}
