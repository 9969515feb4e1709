/*
 * Holds a benefit reply: error and result fields, a point count and a list of events. The mask
 * constructor builds it from decoded values, where bit n of its first argument says whether
 * element n was read; unread fields fall back to zero, null, false or an empty list. equals,
 * hashCode and toString cover all eight fields in the same order, so two instances built from
 * equal input compare equal and hash alike.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BenefitResponse {
    public static final ResponseSerializerProvider Companion = new ResponseSerializerProvider();
    /**
     * Indexed by element position; only slot 7, the event list, carries a serializer here, a list
     * of BenefitSerializer items, and the other slots stay null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(BenefitSerializer.INSTANCE)};
    public final List eventList;
    public final int errorCode;
    public final String errorMessage;
    public final boolean result;
    public final String resultCode;
    public final String resultMessage;
    public final String resultMsg;
    public final int winningPoint;

    /**
     * Gives every field its default, the same result the mask constructor yields for a mask of 0.
     */
    public BenefitResponse() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.errorCode = 0;
        this.errorMessage = null;
        this.resultCode = null;
        this.resultMessage = null;
        this.resultMsg = null;
        this.result = false;
        this.winningPoint = 0;
        this.eventList = emptyList;
    }

    /**
     * Bit order follows element order: 1 errorCode, 2 errorMessage, 4 resultCode, 8 resultMessage,
     * 16 resultMsg, 32 result, 64 winningPoint, 128 eventList. For example a mask of 65 keeps
     * errorCode and winningPoint from the arguments and gives the other six their defaults.
     */
    public BenefitResponse(int i10, int i12, String str, String str2, String str3, String str4, boolean z12, int i13, List list) {
        // no field is required, so this check never throws
        if ((i10 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i10, 0, BenefitResponseSerializer.descriptor);
            throw null;
        }
        if ((i10 & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = i12;
        }
        if ((i10 & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        if ((i10 & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = str2;
        }
        if ((i10 & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = str3;
        }
        if ((i10 & 16) == 0) {
            this.resultMsg = null;
        } else {
            this.resultMsg = str4;
        }
        if ((i10 & 32) == 0) {
            this.result = false;
        } else {
            this.result = z12;
        }
        if ((i10 & 64) == 0) {
            this.winningPoint = 0;
        } else {
            this.winningPoint = i13;
        }
        // A missing list becomes the shared empty list rather than null.
        if ((i10 & 128) == 0) {
            this.eventList = EmptyList.INSTANCE;
        } else {
            this.eventList = list;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitResponse)) {
            return false;
        }
        BenefitResponse benefitResponse = (BenefitResponse) obj;
        if (this.errorCode != benefitResponse.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, benefitResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, benefitResponse.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, benefitResponse.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMsg, benefitResponse.resultMsg)) {
            return false;
        }
        if (this.result != benefitResponse.result) {
            return false;
        }
        // The last two fields are checked together; any earlier mismatch has already returned
        // false.
        if (this.winningPoint == benefitResponse.winningPoint && Intrinsics.areEqual(this.eventList, benefitResponse.eventList)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; null strings add
        // 0 and result adds 1 or 0, so instances equal under equals get equal hashes.
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        int i10 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resultCode;
        int i12 = (i10 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resultMessage;
        int i13 = (i12 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.resultMsg;
        int d10 = (i13 + (str4 == null ? 0 : str4.hashCode())) * 31;
        boolean z12 = this.result;
        // winningPoint and the running hash pass through AdSlotNames.f before the list's hash is
        // added.
        return this.eventList.hashCode() + common.AdSlotNames.f(this.winningPoint, (d10 + (z12 ? 1 : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BenefitResponse(errorCode=");
        sb2.append(this.errorCode);
        sb2.append(", errorMessage=");
        sb2.append(this.errorMessage);
        sb2.append(", resultCode=");
        sb2.append(this.resultCode);
        sb2.append(", resultMessage=");
        sb2.append(this.resultMessage);
        sb2.append(", resultMsg=");
        sb2.append(this.resultMsg);
        sb2.append(", result=");
        sb2.append(this.result);
        sb2.append(", winningPoint=");
        sb2.append(this.winningPoint);
        sb2.append(", eventList=");
        return common.AdSlotNames.n(sb2, this.eventList, ")");
    }
}
