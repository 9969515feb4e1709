/*
 * Holds one decoded coupon-brand response: the shared status fields plus two lists, items and
 * pages. The seen-mask constructor fills each field from its argument or from a fixed default. The
 * serializers array supplies the list serializers by field index. equals, hashCode and toString
 * all cover the same seven fields in the same order, so the three must change together.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import support.DataClassSupport;

@Serializable
public final class CouponBrandResponse {
    public static final CouponBrandResponseCompanion Companion = new CouponBrandResponseCompanion();
    /**
     * Indexed by field position; null entries mark fields with no list serializer here, while
     * positions 5 and 6 decode items and pages element by element.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(CouponBrandSerializer.INSTANCE), new ArrayListSerializer(CouponBrandPageSerializer.INSTANCE)};
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final List items;
    public final List pages;

    // Bit n of seen is set when field n was present in the decoded input.
    public CouponBrandResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, List items, List pages) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CouponBrandResponseSerializer.descriptor);
            throw null;
        }
        // A missing field falls back to its default; for example seen = 33 (bits 0 and 5) keeps
        // errorCode and items from the input, leaves the three strings null and result false, and
        // gives pages a new empty list.
        this.errorCode = (seen & 1) == 0 ? 0 : errorCode;
        this.errorMessage = (seen & 2) == 0 ? null : errorMessage;
        this.resultCode = (seen & 4) == 0 ? null : resultCode;
        this.resultMessage = (seen & 8) == 0 ? null : resultMessage;
        this.result = (seen & 16) == 0 ? false : result;
        // Absent items share the single immutable EmptyList, whereas absent pages get their own
        // new ArrayList on the next line.
        this.items = (seen & 32) == 0 ? EmptyList.INSTANCE : items;
        this.pages = (seen & 64) == 0 ? new ArrayList() : pages;
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendClosing(new StringBuilder("CouponBrandResponse(errorCode=").append(this.errorCode).append(", errorMessage=").append(this.errorMessage).append(", resultCode=").append(this.resultCode).append(", resultMessage=").append(this.resultMessage).append(", result=").append(this.result).append(", items=").append(this.items).append(", pages="), this.pages, ")");
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value times 31 in declaration order; null strings count
        // as 0 and the boolean as 1 or 0, and items and pages come last via hashList and
        // pages.hashCode().
        int errorCodeHash = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        int errorMessageHash = (errorCodeHash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int resultCodeHash = (errorMessageHash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int resultMessageHash = (resultCodeHash + (resultMessage != null ? resultMessage.hashCode() : 0)) * 31;
        int result = this.result ? 1 : 0;
        return this.pages.hashCode() + DataClassSupport.hashList(this.items, (resultMessageHash + (result != 0 ? 1 : result)) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponBrandResponse) {
                CouponBrandResponse couponBrandResponse = (CouponBrandResponse) obj;
                // Primitives compare by value and the rest through Intrinsics.areEqual, which
                // treats two nulls as equal.
                if (this.errorCode != couponBrandResponse.errorCode || !Intrinsics.areEqual(this.errorMessage, couponBrandResponse.errorMessage) || !Intrinsics.areEqual(this.resultCode, couponBrandResponse.resultCode) || !Intrinsics.areEqual(this.resultMessage, couponBrandResponse.resultMessage) || this.result != couponBrandResponse.result || !Intrinsics.areEqual(this.items, couponBrandResponse.items) || !Intrinsics.areEqual(this.pages, couponBrandResponse.pages)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
