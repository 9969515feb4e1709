/*
 * Holds a decoded coupon-category reply: an error code and message, a result code and message, a
 * success flag and a list of CouponCategory items. The serializer fills the fields through the
 * mask constructor, and childSerializers tells it to read element 5 as a list of CouponCategory.
 * equals, hashCode and toString all cover the same six fields in the same order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import common.AdSlotNames;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class CouponCategoryResponse {
    public static final CouponCategoryResponseCompanion Companion = new CouponCategoryResponseCompanion();

    /**
     * One slot per serial element in declaration order. Only slot 5, items, needs its own
     * serializer, so the other five slots are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(CouponCategory.Companion.serializer())};

    public final int errorCode;

    public final String errorMessage;

    public final String resultCode;

    public final String resultMessage;

    public final boolean result;

    public final List items;

    // Each bit of mask marks a field present in the decoded input; absent fields keep their defaults.
    public CouponCategoryResponse(int mask, int errorCode, String errorMessage, String resultCode, String resultMessage, List items, boolean result) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, CouponCategoryResponseSerializer.descriptor);
            throw null;
        }
        // Bits follow element order, not parameter order: bit 16 is result and bit 32 is items,
        // even though items comes first in the parameter list. Example: a reply holding only
        // result and items gives mask 48, which leaves errorCode at 0 and the three strings null.
        if ((mask & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((mask & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((mask & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((mask & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((mask & 16) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        // A missing items list becomes the shared EmptyList, so a reply without items still yields
        // a list. hashCode relies on that by calling items.hashCode() with no null check.
        if ((mask & 32) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return AdSlotNames.appendObjectAndClose(new StringBuilder("CouponCategoryResponse(errorCode=").append(errorCode).append(", errorMessage=").append(errorMessage).append(", resultCode=").append(resultCode).append(", resultMessage=").append(resultMessage).append(", result=").append(result).append(", items="), items, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponCategoryResponse)) {
            return false;
        }
        CouponCategoryResponse couponCategoryResponse = (CouponCategoryResponse) obj;
        return this.errorCode == couponCategoryResponse.errorCode && Intrinsics.areEqual(this.errorMessage, couponCategoryResponse.errorMessage) && Intrinsics.areEqual(this.resultCode, couponCategoryResponse.resultCode) && Intrinsics.areEqual(this.resultMessage, couponCategoryResponse.resultMessage) && this.result == couponCategoryResponse.result && Intrinsics.areEqual(this.items, couponCategoryResponse.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in order with multiplier 31; null strings count as 0 and result as 1 or
        // 0. Example: a reply decoded with no fields set gives 0 at every step and returns the
        // empty list's hash, which is 1.
        int hash1 = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        int hash2 = (hash1 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int hash3 = (hash2 + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int hash4 = (hash3 + (resultMessage != null ? resultMessage.hashCode() : 0)) * 31;
        int resultHash = this.result ? 1 : 0;
        return this.items.hashCode() + ((hash4 + resultHash) * 31);
    }
}
