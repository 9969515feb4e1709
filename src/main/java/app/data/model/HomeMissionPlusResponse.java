/*
 * Carries a mission reply made of a result code, a result message, a success flag and a point
 * count. The serializer builds it through the mask constructor. equals, hashCode and toString
 * compare, hash and print all four fields in declaration order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import common.AdSlotNames;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeMissionPlusResponse {
    public static final HomeMissionPlusResponseCompanion Companion = new HomeMissionPlusResponseCompanion();

    public final String resultCode;

    public final String resultMsg;

    public final boolean result;

    public final int point;

    // Each bit of mask marks a field present in the decoded input; absent fields keep their defaults.
    public HomeMissionPlusResponse(int mask, String resultCode, String resultMsg, boolean result, int point) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, HomeMissionPlusResponseSerializer.descriptor);
            throw null;
        }
        // Bit order matches field order: 1 is resultCode, 2 is resultMsg, 4 is result and 8 is
        // point. A reply with only point present gives mask 8, so both strings stay null and
        // result is false.
        if ((mask & 1) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((mask & 2) == 0) {
            this.resultMsg = null;
        } else {
            this.resultMsg = resultMsg;
        }
        if ((mask & 4) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((mask & 8) == 0) {
            this.point = 0;
        } else {
            this.point = point;
        }
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        // The last value, point, and the closing parenthesis go through
        // AdSlotNames.appendLastAndClose instead of further append calls.
        return AdSlotNames.appendLastAndClose(new StringBuilder("HomeMissionPlusResponse(resultCode=").append(this.resultCode).append(", resultMsg=").append(this.resultMsg).append(", result=").append(this.result).append(", point="), this.point, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMissionPlusResponse)) {
            return false;
        }
        HomeMissionPlusResponse homeMissionPlusResponse = (HomeMissionPlusResponse) obj;
        return Intrinsics.areEqual(this.resultCode, homeMissionPlusResponse.resultCode) && Intrinsics.areEqual(this.resultMsg, homeMissionPlusResponse.resultMsg) && this.result == homeMissionPlusResponse.result && this.point == homeMissionPlusResponse.point;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String resultCode = this.resultCode;
        // Null strings count as 0 and result as 1 or 0 before each multiply by 31. Example: with
        // resultCode and resultMsg null, result true and point 5, the result is ((0 + 0) * 31 + 1)
        // * 31 + 5 = 36.
        int hash1 = (resultCode == null ? 0 : resultCode.hashCode()) * 31;
        String resultMsg = this.resultMsg;
        int hash2 = (hash1 + (resultMsg == null ? 0 : resultMsg.hashCode())) * 31;
        int resultHash = this.result ? 1 : 0;
        return Integer.hashCode(this.point) + ((hash2 + resultHash) * 31);
    }
}
