/*
 * Holds a decoded response as an immutable value: status fields (error and result codes and
 * messages, a result flag) plus profile text, a badge count, a rejoin-day count and panel flags.
 * Instances come from the mask constructor, where each bit says whether its field was read or
 * takes a default. equals, hashCode and toString all cover the same fourteen fields. The
 * serializer is reached through Companion and the static serializer().
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import text.StringUtils;

import common.AdSlotNames;

@Serializable
public final class MyPageResponse {
    /**
     * Accessor whose serializer() is what the static serializer() at the end of this class
     * returns.
     */
    public static final MyPageResponseSerializerAccessor Companion = new MyPageResponseSerializerAccessor();
    public final int badgeCount;
    public final int errorCode;
    public final String errorMessage;
    public final String gender;
    public final String myNote;
    public final String myPictureUrl;
    public final String myRecommendCode;
    public final String nickName;
    public final String panelFriendYn;
    public final int panelRejoinDay;
    public final String panelYn;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;

    /**
     * Bit 1 << k of mask selects the k-th value parameter after mask: errorCode is bit 1,
     * errorMessage 2, resultCode 4, and so on up to myPictureUrl at 8192. A clear bit gives the
     * default, which is null for most strings, 0 or false for numbers and result, "" for myNote
     * and "N" for panelFriendYn. For example, mask 5 keeps errorCode and resultCode and defaults
     * everything else. Parameter order differs from field declaration order, so arguments must
     * follow this signature.
     */
    public MyPageResponse(int mask, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, String myNote, String nickName, String gender, String panelYn, int badgeCount, String panelFriendYn, String myRecommendCode, int panelRejoinDay, String myPictureUrl) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, MyPageResponseSerializer.descriptor);
            throw null;
        }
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
        this.myNote = (mask & 32) == 0 ? "" : myNote;
        if ((mask & 64) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        if ((mask & 128) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((mask & 256) == 0) {
            this.panelYn = null;
        } else {
            this.panelYn = panelYn;
        }
        if ((mask & 512) == 0) {
            this.badgeCount = 0;
        } else {
            this.badgeCount = badgeCount;
        }
        this.panelFriendYn = (mask & 1024) == 0 ? "N" : panelFriendYn;
        if ((mask & 2048) == 0) {
            this.myRecommendCode = null;
        } else {
            this.myRecommendCode = myRecommendCode;
        }
        if ((mask & 4096) == 0) {
            this.panelRejoinDay = 0;
        } else {
            this.panelRejoinDay = panelRejoinDay;
        }
        if ((mask & 8192) == 0) {
            this.myPictureUrl = null;
        } else {
            this.myPictureUrl = myPictureUrl;
        }
    }

    /**
     * Folds the fields in constructor parameter order with multiplier 31, counting a null string
     * as 0 and result as 1 or 0. For example, errorCode 2 gives 62, and a null errorMessage then
     * gives (62 + 0) * 31 = 1922. It covers the same fourteen fields that equals compares.
     */
    public final int hashCode() {
        int hash = Integer.hashCode(this.errorCode) * 31;
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage == null ? 0 : this.resultMessage.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        hash = AdSlotNames.hashString(this.myNote, hash, 31);
        hash = (hash + (this.nickName == null ? 0 : this.nickName.hashCode())) * 31;
        hash = (hash + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        hash = (hash + (this.panelYn == null ? 0 : this.panelYn.hashCode())) * 31;
        hash = AdSlotNames.hashInt(this.badgeCount, hash, 31);
        hash = AdSlotNames.hashString(this.panelFriendYn, hash, 31);
        hash = (hash + (this.myRecommendCode == null ? 0 : this.myRecommendCode.hashCode())) * 31;
        hash = AdSlotNames.hashInt(this.panelRejoinDay, hash, 31);
        return hash + (this.myPictureUrl != null ? this.myPictureUrl.hashCode() : 0);
    }

    /**
     * Prints the fields in the same order as hashCode. StringBuilder.append writes a null string
     * as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyPageResponse(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", resultMessage=");
        sb.append(this.resultMessage);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", myNote=");
        sb.append(this.myNote);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", panelYn=");
        sb.append(this.panelYn);
        sb.append(", badgeCount=");
        sb.append(this.badgeCount);
        sb.append(", panelFriendYn=");
        sb.append(this.panelFriendYn);
        sb.append(", myRecommendCode=");
        sb.append(this.myRecommendCode);
        sb.append(", panelRejoinDay=");
        sb.append(this.panelRejoinDay);
        sb.append(", myPictureUrl=");
        return StringUtils.appendLastField(sb, this.myPictureUrl, ")");
    }

    /**
     * Compares field by field and returns false at the first difference. Intrinsics.areEqual
     * treats two nulls as equal and a null against a value as different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPageResponse)) {
            return false;
        }
        MyPageResponse myPageResponse = (MyPageResponse) obj;
        if (this.errorCode != myPageResponse.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, myPageResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, myPageResponse.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, myPageResponse.resultMessage)) {
            return false;
        }
        if (this.result != myPageResponse.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myNote, myPageResponse.myNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, myPageResponse.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, myPageResponse.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelYn, myPageResponse.panelYn)) {
            return false;
        }
        if (this.badgeCount != myPageResponse.badgeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelFriendYn, myPageResponse.panelFriendYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myRecommendCode, myPageResponse.myRecommendCode)) {
            return false;
        }
        if (this.panelRejoinDay != myPageResponse.panelRejoinDay) {
            return false;
        }
        return Intrinsics.areEqual(this.myPictureUrl, myPageResponse.myPictureUrl);
    }

    // For Kotlin callers, which write MyPageResponse.serializer() as they would for a Kotlin class.
    public static kotlinx.serialization.KSerializer serializer() {
        return Companion.serializer();
    }
}
