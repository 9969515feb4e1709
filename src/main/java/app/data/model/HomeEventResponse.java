/*
 * Holds a decoded response made of error fields, result fields, two flags and a point count. The
 * constructor takes a bit mask in which each set bit means that its argument was actually read;
 * fields whose bit is clear get 0, null or false instead. equals, hashCode and toString each cover
 * all eight fields in the same order, so two instances are equal exactly when every field matches.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import common.AdSlotNames;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HomeEventResponse {
    /**
     * Shared companion object; only its construction is shown here.
     */
    public static final ResponseItemCompanion Companion = new ResponseItemCompanion();
    public final int errorCode;
    public final String errorMessage;
    public final boolean isSuccess;
    public final int point;
    public final String resultCode;
    public final String resultMessage;
    public final String resultMsg;
    public final boolean result;

    /**
     * Bits map to arguments in order: 1 errorCode, 2 errorMessage, 4 resultCode, 8 resultMessage,
     * 16 resultMsg, 32 result, 64 isSuccess, 128 point. Any bits above these are ignored.
     */
    public HomeEventResponse(int mask, int errorCode, String errorMessage, String resultCode, String resultMessage, String resultMsg, boolean result, boolean isSuccess, int point) {
        // No element is required, so this never throws.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, HomeEventResponseSerializer.descriptor);
            throw null;
        }
        // Example: a mask of 129 (1 | 128) keeps errorCode and point from the arguments. The four
        // strings become null and both flags false, whatever was passed for them.
        this.errorCode = (mask & 1) == 0 ? 0 : errorCode;

        this.errorMessage = (mask & 2) == 0 ? null : errorMessage;

        this.resultCode = (mask & 4) == 0 ? null : resultCode;

        this.resultMessage = (mask & 8) == 0 ? null : resultMessage;

        this.resultMsg = (mask & 16) == 0 ? null : resultMsg;

        this.result = (mask & 32) == 0 ? false : result;


        this.isSuccess = (mask & 64) == 0 ? false : isSuccess;

        this.point = (mask & 128) == 0 ? 0 : point;
    }

    /**
     * Lists the fields in constructor order. The last field value and the closing text are handed
     * to AdSlotNames.appendIntClosing, whose result is returned.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeEventResponse(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", resultMessage=");
        sb.append(this.resultMessage);
        sb.append(", resultMsg=");
        sb.append(this.resultMsg);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", point=");
        return AdSlotNames.appendIntClosing(sb, this.point, ")");
    }

    /**
     * Compares the ints with ==, the strings with Intrinsics.areEqual so that two nulls match,
     * then the two flags and point. It returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeEventResponse)) {
            return false;
        }
        HomeEventResponse homeEventResponse = (HomeEventResponse) other;
        if (this.errorCode != homeEventResponse.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, homeEventResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, homeEventResponse.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, homeEventResponse.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMsg, homeEventResponse.resultMsg)) {
            return false;
        }
        boolean thisResult = this.result;
        boolean otherResult = homeEventResponse.result;
        return thisResult == otherResult && this.isSuccess == homeEventResponse.isSuccess && this.point == homeEventResponse.point;
    }

    /**
     * Each step adds one field's hash and multiplies by 31. A null string counts as 0 and a
     * boolean as 1 or 0. point is added last without a multiply, and any overflow wraps as int
     * arithmetic does.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.errorCode) * 31;
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage == null ? 0 : this.resultMessage.hashCode())) * 31;
        hash = (hash + (this.resultMsg == null ? 0 : this.resultMsg.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        hash = (hash + (this.isSuccess ? 1 : 0)) * 31;
        return Integer.hashCode(this.point) + hash;
    }
}
