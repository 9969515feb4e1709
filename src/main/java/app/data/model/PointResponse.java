/*
 * Holds a points reply: error and result codes with their messages, a success flag and five int
 * point counts. The serializer fills it through the mask constructor, one bit per element. equals
 * compares all ten fields, hashCode folds them in declaration order, and toString prints them in
 * that same order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import common.AdSlotNames;
import kotlinx.serialization.Serializable;

@Serializable
public final class PointResponse {
    public static final PointResponseCompanion Companion = new PointResponseCompanion();

    public final int errorCode;

    public final String errorMessage;

    public final String resultCode;

    public final String resultMessage;

    public final boolean result;

    public final int totalEarnedPoint;

    public final int totalUsePoint;

    public final int totalCurrentPoint;

    public final int expireBeforeMonthPoint;

    public final int expireThisMonthPoint;

    // Each bit of mask marks a field present in the decoded input; absent fields keep their defaults.
    public PointResponse(int mask, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, int totalEarnedPoint, int totalUsePoint, int totalCurrentPoint, int expireBeforeMonthPoint, int expireThisMonthPoint) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, PointResponseSerializer.descriptor);
            throw null;
        }
        // Bits go 1 for errorCode, 2 for errorMessage, 4 for resultCode, 8 for resultMessage and
        // 16 for result, then 32 through 512 for the five counts in declaration order. Example:
        // mask 160 sets totalEarnedPoint (32) and totalCurrentPoint (128) and leaves the other
        // counts at 0.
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
        // An absent count reads as 0, so once the object is built a missing value and a real zero
        // look the same.
        if ((mask & 32) == 0) {
            this.totalEarnedPoint = 0;
        } else {
            this.totalEarnedPoint = totalEarnedPoint;
        }
        if ((mask & 64) == 0) {
            this.totalUsePoint = 0;
        } else {
            this.totalUsePoint = totalUsePoint;
        }
        if ((mask & 128) == 0) {
            this.totalCurrentPoint = 0;
        } else {
            this.totalCurrentPoint = totalCurrentPoint;
        }
        if ((mask & 256) == 0) {
            this.expireBeforeMonthPoint = 0;
        } else {
            this.expireBeforeMonthPoint = expireBeforeMonthPoint;
        }
        if ((mask & 512) == 0) {
            this.expireThisMonthPoint = 0;
        } else {
            this.expireThisMonthPoint = expireThisMonthPoint;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The first five fields use the plain 31-multiplier fold, with null strings counting as 0
        // and result as 1 or 0.
        int hash1 = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        int hash2 = (hash1 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int hash3 = (hash2 + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int hash4 = (hash3 + (resultMessage != null ? resultMessage.hashCode() : 0)) * 31;
        int resultHash = this.result ? 1 : 0;
        // The counts are folded through nested AdSlotNames.combineHash calls, innermost first.
        // totalEarnedPoint enters before totalUsePoint, totalCurrentPoint and
        // expireBeforeMonthPoint, and expireThisMonthPoint is added last. Any new field must join
        // this chain and equals, so that equal objects still hash alike.
        return Integer.hashCode(this.expireThisMonthPoint) + AdSlotNames.combineHash(this.expireBeforeMonthPoint, AdSlotNames.combineHash(this.totalCurrentPoint, AdSlotNames.combineHash(this.totalUsePoint, AdSlotNames.combineHash(this.totalEarnedPoint, (hash4 + resultHash) * 31, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        // Output follows field order. The final count and the closing parenthesis go through
        // AdSlotNames.appendLastAndClose.
        return AdSlotNames.appendLastAndClose(new StringBuilder("PointResponse(errorCode=").append(this.errorCode).append(", errorMessage=").append(this.errorMessage).append(", resultCode=").append(this.resultCode).append(", resultMessage=").append(this.resultMessage).append(", result=").append(this.result).append(", totalEarnedPoint=").append(this.totalEarnedPoint).append(", totalUsePoint=").append(this.totalUsePoint).append(", totalCurrentPoint=").append(this.totalCurrentPoint).append(", expireBeforeMonthPoint=").append(this.expireBeforeMonthPoint).append(", expireThisMonthPoint="), this.expireThisMonthPoint, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointResponse)) {
            return false;
        }
        PointResponse pointResponse = (PointResponse) obj;
        // Compares all ten fields. Strings go through Intrinsics.areEqual, so two nulls count as
        // equal.
        return this.errorCode == pointResponse.errorCode && Intrinsics.areEqual(this.errorMessage, pointResponse.errorMessage) && Intrinsics.areEqual(this.resultCode, pointResponse.resultCode) && Intrinsics.areEqual(this.resultMessage, pointResponse.resultMessage) && this.result == pointResponse.result && this.totalEarnedPoint == pointResponse.totalEarnedPoint && this.totalUsePoint == pointResponse.totalUsePoint && this.totalCurrentPoint == pointResponse.totalCurrentPoint && this.expireBeforeMonthPoint == pointResponse.expireBeforeMonthPoint && this.expireThisMonthPoint == pointResponse.expireThisMonthPoint;
    }
}
