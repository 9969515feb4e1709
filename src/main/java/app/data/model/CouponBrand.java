/*
 * Holds one coupon brand decoded by kotlinx.serialization: a category id, a brand code, a brand
 * name and a thumbnail. equals, hashCode and toString are value-based over all four fields.
 * Companion supplies the serializer, and decoding builds the instance through the seen0
 * constructor, which gives each absent field a default.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import helpers.DataClassHelper;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CouponBrand {
    public static final CouponBrandCompanion Companion = new CouponBrandCompanion();
    public final String brandCode;
    public final String brandName;
    public final int categoryId;
    /**
     * The only non-final field. equals and hashCode read it, so changing it after the object sits
     * in a hash-based collection changes its hash.
     */
    public String thumbnail;

    // Bits of seen0 mark which fields were present in the decoded input.
    public CouponBrand(int seen0, int categoryId, String brandCode, String brandName, String thumbnail) {
        // The required-field mask is 0, so no field is mandatory and this branch is never taken.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, CouponBrandSerializer.descriptor);
            throw null;
        }
        // An absent field gets 0 or the empty string rather than null. For example, seen0 = 5
        // (bits 1 and 4) keeps categoryId and brandName and sets brandCode and thumbnail to "".
        if ((seen0 & 1) == 0) {
            this.categoryId = 0;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen0 & 2) == 0) {
            this.brandCode = "";
        } else {
            this.brandCode = brandCode;
        }
        if ((seen0 & 4) == 0) {
            this.brandName = "";
        } else {
            this.brandName = brandName;
        }
        if ((seen0 & 8) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.categoryId) * 31;
        hash = DataClassHelper.hashString(this.brandCode, hash, 31);
        hash = DataClassHelper.hashString(this.brandName, hash, 31);
        return this.thumbnail.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String thumbnail = this.thumbnail;
        StringBuilder builder = new StringBuilder("CouponBrand(categoryId=");
        builder.append(this.categoryId);
        builder.append(", brandCode=");
        builder.append(this.brandCode);
        builder.append(", brandName=");
        return util.StringBuilders.appendFieldsAndBuild(builder, this.brandName, ", thumbnail=", thumbnail, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CouponBrand) {
                CouponBrand that = (CouponBrand) other;
                // Fields are compared in the order categoryId, brandCode, brandName, thumbnail,
                // with strings compared by Kotlin's null-safe equality.
                if (this.categoryId == that.categoryId && Intrinsics.areEqual(this.brandCode, that.brandCode) && Intrinsics.areEqual(this.brandName, that.brandName) && Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
                    return true;
                }
            }

            return false;
        }
    }

    // For Kotlin callers, which write CouponBrand.serializer() as they would for a Kotlin class.
    public static kotlinx.serialization.KSerializer<CouponBrand> serializer() {
        return Companion.serializer();
    }
}
