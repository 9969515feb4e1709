/*
 * Holds a decoded response made of the common error and result fields plus a nickname, a point
 * count and a referral code. The seen0 constructor maps each presence bit to one field, leaving
 * absent strings null and absent numbers and flags at 0 or false. It then derives isInviteCode
 * from the referral code. equals, hashCode and toString cover the eight decoded fields but not the
 * derived flag.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import helpers.DataClassHelper;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FriendMyInfoResponse {
    public static final FriendMyInfoResponseCompanion Companion = new FriendMyInfoResponseCompanion();
    public final int errorCode;
    public final String errorMessage;
    public final String nickName;
    public final int point;
    public final String myReferralCode;
    /** Whether the member's invite code is set (the invite screen's button): the answer carries the code. */
    public final boolean isInviteCode;
    public final boolean result;
    public final String resultCode;
    public final String resultMessage;

    // Bits of seen0 mark which fields were present in the decoded input.
    public FriendMyInfoResponse(int seen0, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, String nickName, String myReferralCode, int point) {
        // The required mask is 0, so no field is mandatory and this never throws.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, FriendMyInfoResponseSerializer.descriptor);
            throw null;
        }
        // Bits follow parameter order: 1 errorCode, 2 errorMessage, 4 resultCode, 8 resultMessage,
        // 16 result, 32 nickName, 64 myReferralCode, 128 point. An absent string stays null,
        // unlike the empty-string defaults in CouponBrand.
        if ((seen0 & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen0 & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen0 & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((seen0 & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((seen0 & 16) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen0 & 32) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        if ((seen0 & 64) == 0) {
            this.myReferralCode = null;
        } else {
            this.myReferralCode = myReferralCode;
        }
        // This must come after myReferralCode is assigned because it reads that field. A null code
        // and an empty code both give false; for example, seen0 = 63 leaves bit 64 clear, so the
        // code is null and the flag is false.
        this.isInviteCode = this.myReferralCode != null && !this.myReferralCode.isEmpty();
        if ((seen0 & 128) == 0) {
            this.point = 0;
        } else {
            this.point = point;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FriendMyInfoResponse) {
                FriendMyInfoResponse that = (FriendMyInfoResponse) other;
                // Only the eight decoded fields are compared; isInviteCode is left out, and since
                // it is derived from myReferralCode it can only differ when that field does.
                if (this.errorCode == that.errorCode && Intrinsics.areEqual(this.errorMessage, that.errorMessage) && Intrinsics.areEqual(this.resultCode, that.resultCode) && Intrinsics.areEqual(this.resultMessage, that.resultMessage) && this.result == that.result && Intrinsics.areEqual(this.nickName, that.nickName) && Intrinsics.areEqual(this.myReferralCode, that.myReferralCode) && this.point == that.point) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final String toString() {
        // Prints the eight decoded fields in constructor order; null strings print as the text
        // null, and isInviteCode is not shown.
        StringBuilder builder = new StringBuilder("FriendMyInfoResponse(errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", resultCode=");
        builder.append(this.resultCode);
        builder.append(", resultMessage=");
        builder.append(this.resultMessage);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", myReferralCode=");
        builder.append(this.myReferralCode);
        builder.append(", point=");
        return DataClassHelper.closeWithInt(builder, this.point, ")");
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in constructor order: each null string adds 0 and result adds 1 or
        // 0 before the multiply, and point is added last without one.
        int hash = Integer.hashCode(this.errorCode) * 31;
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage == null ? 0 : this.resultMessage.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        hash = (hash + (this.nickName == null ? 0 : this.nickName.hashCode())) * 31;
        hash = (hash + (this.myReferralCode != null ? this.myReferralCode.hashCode() : 0)) * 31;
        return Integer.hashCode(this.point) + hash;
    }
}
