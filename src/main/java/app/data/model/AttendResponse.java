/*
 * Holds the decoded reply to an attendance request: error and result codes with their messages, a
 * success flag, a point count and an attend date stored as an int. The serializer-facing
 * constructor takes a presence mask plus one value per element, and fills any absent element with
 * its default, so a reply missing fields still yields a complete object. equals, hashCode and
 * toString cover all seven fields in the same order, so two replies with identical field values
 * compare equal and hash alike.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import common.AdSlotNames;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AttendResponse {
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final int point;
    public final int attendDate;

    public static final AttendResponseCompanion Companion = new AttendResponseCompanion();

    // Bit n of the mask is set when element n was present in the decoded input.
    public AttendResponse(int i2, int i3, String str, String str2, String str3, boolean z, int i4, int i5) {
        if ((i2 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i2, 0, AttendSerializer.descriptor);
            throw null;
        }
        // Worked example: a mask of 49 (32 + 16 + 1) sets bits 0, 4 and 5, so errorCode, result
        // and point take the passed values, while both message strings and resultCode stay null
        // and attendDate stays 0.
        if ((i2 & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = i3;
        }
        if ((i2 & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        if ((i2 & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = str2;
        }
        if ((i2 & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = str3;
        }
        if ((i2 & 16) == 0) {
            this.result = false;
        } else {
            this.result = z;
        }
        if ((i2 & 32) == 0) {
            this.point = 0;
        } else {
            this.point = i4;
        }
        if ((i2 & 64) == 0) {
            this.attendDate = 0;
        } else {
            this.attendDate = i5;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31; null strings contribute 0
        // and the flag contributes 1 or 0, so the hash stays consistent with equals, which
        // compares the same fields.
        int iHashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resultCode;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resultMessage;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        boolean z = this.result;
        int iHashCode5 = z ? 1 : 0;
        if (iHashCode5 != 0) {
            iHashCode5 = 1;
        }
        // point and attendDate are mixed in last; any field added to or dropped from this hash
        // must also be added to or dropped from equals, so that equal objects keep hashing alike.
        return Integer.hashCode(this.attendDate) + AdSlotNames.f(this.point, (iHashCode4 + iHashCode5) * 31, 31);
    }

    @Override
    public final String toString() {
        int i2 = this.errorCode;
        String str = this.errorMessage;
        String str2 = this.resultCode;
        String str3 = this.resultMessage;
        boolean z = this.result;
        int i3 = this.point;
        int i4 = this.attendDate;
        // The text starts with "Attend(" rather than the class name, so anything that matches on
        // this output must use that prefix.
        StringBuilder sbM = new StringBuilder("Attend(errorCode=");
        sbM.append(i2);
        sbM.append(", errorMessage=");
        sbM.append(str);
        sbM.append(", resultCode=");
        sbM.append(str2);
        sbM.append(", resultMessage=");
        sbM.append(str3);
        sbM.append(", result=");
        sbM.append(z);
        sbM.append(", point=");
        sbM.append(i3);
        sbM.append(", attendDate=");
        return AdSlotNames.k(sbM, i4, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendResponse)) {
            return false;
        }
        AttendResponse attendResponse = (AttendResponse) obj;
        if (this.errorCode != attendResponse.errorCode) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two replies that both lack a message
        // still match.
        if (!Intrinsics.areEqual(this.errorMessage, attendResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, attendResponse.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, attendResponse.resultMessage)) {
            return false;
        }
        if (this.result != attendResponse.result) {
            return false;
        }
        if (this.point != attendResponse.point) {
            return false;
        }
        return this.attendDate == attendResponse.attendDate;
    }
}
