/*
 * Decoded coupon response holding status fields, two coupon lists (items and myItems) and a total
 * count. The constructor takes each field from its argument or a default, according to the
 * presence mask. equals, hashCode and toString cover all eight fields in declaration order.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import common.AdSlotNames;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class CouponResponse {
    public static final ResultCompanion Companion = new ResultCompanion();
    /**
     * Slots 5 and 6 both hold list-of-Coupon serializers, for items and myItems; the other slots
     * are null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(CouponSerializer.INSTANCE), new ArrayListSerializer(CouponSerializer.INSTANCE), null};

    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;

    public final List items;
    public final List myItems;

    public final int totalCount;


    public CouponResponse( int seen, int errorCode, String errorMessage, String resultCode, String str3, boolean result,  List items,  List myItems, int totalCount) {

        // The mask is 0, so no field is required and this branch never runs.
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CouponResponseSerializer.descriptor);
            throw null;
        }

        // Bits 1, 2, 4, 8, 16, 32, 64 and 128 map to errorCode through totalCount in declaration
        // order. Example: seen = 160 (32 + 128) keeps items and totalCount, while myItems becomes
        // the empty list and the strings become null.
        if ((seen & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }

        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }

        if ((seen & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }

        if ((seen & 8) == 0) {
            this.resultMessage = null;
        } else {
            // The parameter named str3 fills resultMessage.
            this.resultMessage = str3;
        }

        if ((seen & 16) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen & 32) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
        if ((seen & 64) == 0) {
            this.myItems = EmptyList.INSTANCE;
        } else {
            this.myItems = myItems;
        }
        if ((seen & 128) == 0) {
            this.totalCount = 0;
        } else {
            this.totalCount = totalCount;
        }
    }

    /**
     * Multiplies the running total by 31 before adding each field, counting null as 0 and result
     * as 1 or 0. Both lists are folded through AdSlotNames.hashList with a multiplier of 31, and
     * totalCount is added last.
     */
    public int hashCode() {
        int hashCode = Integer.hashCode(this.errorCode);
        String str = this.errorMessage;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.resultCode;
        int hashCode3 = (hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode());
        String str3 = this.resultMessage;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int hashCode4 = (hashCode3 * 31) + i;
        boolean z = this.result;
        int i2 = 0;
        if (z) {
            i2 = 1;
        }
        int hashCode5 = ((hashCode4 * 31) + i2) * 31;
        List list = this.items;

        int hashCode6 = AdSlotNames.hashList(this.myItems, AdSlotNames.hashList(list, hashCode5, 31), 31);
        return Integer.hashCode(this.totalCount) + hashCode6;
    }

    public String toString() {
        int i = this.errorCode;
        String str = this.errorMessage;
        String str2 = this.resultCode;
        String str3 = this.resultMessage;
        boolean z = this.result;
        List list = this.items;
        List list2 = this.myItems;

        int i2 = this.totalCount;
        StringBuilder sb = new StringBuilder();
        sb.append("CouponResponse(errorCode=");
        sb.append(i);
        sb.append(", errorMessage=");
        sb.append(str);
        sb.append(", resultCode=");
        sb.append(str2);
        sb.append(", resultMessage=");
        sb.append(str3);
        sb.append(", result=");
        sb.append(z);
        sb.append(", items=");
        sb.append(list);
        sb.append(", myItems=");
        sb.append(list2);
        sb.append(", totalCount=");
        // The closing part of the string is built by AdSlotNames.appendInt, which is given the
        // builder, the count and the final parenthesis.
        return AdSlotNames.appendInt(sb, i2, ")");
    }

    /**
     * Returns false at the first differing field. Lists compare through Intrinsics.areEqual and
     * List.equals, so element order matters.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.data.model.CouponResponse)) {
            return false;
        }

        app.data.model.CouponResponse result = (app.data.model.CouponResponse) o;
        if (this.errorCode != result.errorCode) {
            return false;
        }

        if (!Intrinsics.areEqual(this.errorMessage, result.errorMessage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultCode, result.resultCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultMessage, result.resultMessage)) {
            return false;
        }

        if (this.result != result.result) {
            return false;
        }

        if (!Intrinsics.areEqual(this.items, result.items)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.myItems, result.myItems)) {
            return false;
        }

        return this.totalCount == result.totalCount;
    }
}
