/*
 * Immutable response model for kotlinx.serialization. Its constructor takes a bit mask plus one
 * argument per field and keeps an argument only when that field's mask bit is set; otherwise it
 * stores the field's default. isInviteCode is derived from myReferralCode rather than passed in,
 * and equals, hashCode and toString leave it out. childSerializers has one slot per serialized
 * field, and only the last one, for friends, is filled. equals, hashCode and toString follow the
 * data-class pattern over the eleven serialized fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import common.AdSlotNames;

@Serializable
public final class InviteResponse
{

    public final int errorCode;

    public final String errorMessage;

    public final String resultCode;

    public final String resultMessage;

    public final boolean result;

    public final String nickname;

    public final String myReferralCode;

    /** Whether there is an invite code to copy (the invite screen's button): the answer carries the member's code. */
    public final boolean isInviteCode;

    public final int invitationEnabledCount;

    public final int invitationTotalCount;

    public final int invitationPoint;

    public final List friends;

    public static final
    ProfileSerializerProvider
    Companion;

    public static final
    KSerializer[]
    childSerializers;

    /**
     * Bit values by field: errorCode 1, errorMessage 2, resultCode 4, resultMessage 8, result 16,
     * nickname 32, myReferralCode 64, the three invitation counts 128, 256 and 512, and friends
     * 1024. For example, mask 0x41 keeps errorCode and myReferralCode and sets every other field
     * to its default.
     */
    public
    InviteResponse (
        final int        mask,
        final int        errorCode,
        final String     errorMessage,
        final String     resultCode,
        final String     resultMessage,
        final boolean    result,
        final String     nickname,
        final String     myReferralCode,
        final int        invitationEnabledCount,
        final int        invitationTotalCount,
        final int        invitationPoint,
        final List       friends       )
    {
        super();

        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, InviteResponseSerializer.descriptor);
            throw null;
        }

        if ((mask & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }

        if ((mask & 2) != 0) {
            this.errorMessage = errorMessage;
        } else {
            this.errorMessage = null;
        }

        if ((mask & 4) != 0) {
            this.resultCode = resultCode;
        } else {
            this.resultCode = null;
        }

        if ((mask & 8) != 0) {
            this.resultMessage = resultMessage;
        } else {
            this.resultMessage = null;
        }

        if ((mask & 16) != 0) {
            this.result = result;
        } else {
            this.result = false;
        }

        if ((mask & 32) != 0) {
            this.nickname = nickname;
        } else {
            this.nickname = null;
        }

        if ((mask & 64) != 0) {
            this.myReferralCode = myReferralCode;
        } else {
            this.myReferralCode = null;
        }
        // Computed after myReferralCode is resolved, so it sees null when bit 64 is clear; an
        // empty string also gives false.
        this.isInviteCode = this.myReferralCode != null && !this.myReferralCode.isEmpty();

        if ((mask & 128) != 0) {
            this.invitationEnabledCount = invitationEnabledCount;
        } else {
            this.invitationEnabledCount = 0;
        }

        if ((mask & 256) != 0) {
            this.invitationTotalCount = invitationTotalCount;
        } else {
            this.invitationTotalCount = 0;
        }

        if ((mask & 512) != 0) {
            this.invitationPoint = invitationPoint;
        } else {
            this.invitationPoint = 0;
        }

        if ((mask & 1024) != 0) {
            this.friends = friends;
        } else {
            // When bit 1024 is clear, friends becomes the shared empty list rather than null.
            this.friends = EmptyList.INSTANCE;
        }

    }

    @Override
    public
    boolean
    equals (final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof InviteResponse))
        {
            return false;
        }

        // Fields are compared in declaration order. Object references go through
        // Intrinsics.areEqual, which treats two nulls as equal, and isInviteCode is not compared.
        final InviteResponse inviteResponse = (InviteResponse) obj;

        if (this.errorCode != inviteResponse.errorCode)
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.errorMessage, inviteResponse.errorMessage))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultCode, inviteResponse.resultCode))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultMessage, inviteResponse.resultMessage))
        {
            return false;
        }

        if (this.result != inviteResponse.result)
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.nickname, inviteResponse.nickname))
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.myReferralCode, inviteResponse.myReferralCode))
        {
            return false;
        }

        if (this.invitationEnabledCount != inviteResponse.invitationEnabledCount)
        {
            return false;
        }

        if (this.invitationTotalCount != inviteResponse.invitationTotalCount)
        {
            return false;
        }

        if (this.invitationPoint != inviteResponse.invitationPoint)
        {
            return false;
        }

        if (!Intrinsics.areEqual(this.friends, inviteResponse.friends))
        {
            return false;
        }

        return true;
    }

    @Override
    public
    int
    hashCode ()
    {
        // A chain with multiplier 31 over the same fields that equals checks, so equal objects
        // hash alike. Null strings add 0, and result adds 1 or 0.
        int i = Integer.hashCode (this.errorCode)   * 31;

            i = (i + (this.errorMessage == null ? 0 : this.errorMessage.hashCode ())) * 31;
            i = (i + (this.resultCode == null ? 0 : this.resultCode.hashCode ())) * 31;
            i = (i + (this.resultMessage == null ? 0 : this.resultMessage.hashCode ())) * 31;

            int result = this.result ? 1 : 0;
            if (result != 0)
            {
                result = 1;
            }

            i = (i + result) * 31;
            i = (i + (this.nickname == null ? 0 : this.nickname.hashCode ())) * 31;
            i = (i + (this.myReferralCode == null ? 0 : this.myReferralCode.hashCode ())) * 31;
            // Each of the three counts is folded in through AdSlotNames.addHash, which is passed
            // the count, the running hash and 31.
            i = AdSlotNames.addHash (this.invitationEnabledCount, i, 31);
            i = AdSlotNames.addHash (this.invitationTotalCount,   i, 31);
            i = AdSlotNames.addHash (this.invitationPoint,        i, 31);

            // friends ends the chain without a trailing multiply.
            i = (i + this.friends.hashCode ());

        return i;
    }

    @Override
    public
    String
    toString ()
    {
        // Produces text such as InviteResponse(errorCode=0, errorMessage=null, …, friends=[]),
        // with the fields in constructor order.
        final StringBuilder stringBuilder = new StringBuilder (
            "InviteResponse(errorCode="
        );
        stringBuilder.append (this.errorCode);
        stringBuilder.append (", errorMessage=");
        stringBuilder.append (this.errorMessage);
        stringBuilder.append (", resultCode=");
        stringBuilder.append (this.resultCode);
        stringBuilder.append (", resultMessage=");
        stringBuilder.append (this.resultMessage);
        stringBuilder.append (", result=");
        stringBuilder.append (this.result);
        stringBuilder.append (", nickname=");
        stringBuilder.append (this.nickname);
        stringBuilder.append (", myReferralCode=");
        stringBuilder.append (this.myReferralCode);
        stringBuilder.append (", invitationEnabledCount=");
        stringBuilder.append (this.invitationEnabledCount);
        stringBuilder.append (", invitationTotalCount=");
        stringBuilder.append (this.invitationTotalCount);
        stringBuilder.append (", invitationPoint=");

        stringBuilder.append (this.invitationPoint);
        stringBuilder.append (", friends=");
        stringBuilder.append (this.friends);
        stringBuilder.append (")");

        return stringBuilder.toString ();
    }

    static
    {
        Companion = new ProfileSerializerProvider ();

        // Index 10 lines up with friends as the eleventh serialized field; the null slots are
        // given no serializer here.
        childSerializers = new KSerializer[]{
            null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer (
                FriendSerializer.INSTANCE)
        };
    }

}// .InviteResponse
