/*
 * Holds a response that can carry error and result fields, a count, display flags and five lists
 * of Badge values, all built from a presence bitmask by the deserialization constructor. Each
 * field's bit in that mask (errorCode is 0x1 and so on up to rankList at 0x2000) decides whether
 * the passed value or a default is stored. The static serializers array supplies list serializers
 * for the five list positions. equals, hashCode and toString all walk the same fourteen fields in
 * the same order, so two instances are equal exactly when every field matches.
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
public final class BadgeResponse {

    public static final TermSerializers Companion = new TermSerializers();

    /**
     * Indexed by element position: entries 0 to 8 are null for the scalar fields, and entries 9 to
     * 13 each wrap Badge's serializer in an ArrayListSerializer. This matches the constructor bits
     * 0x200 to 0x2000 used for walkList, missionList, friendList, challengeList and rankList.
     */
    public static final KSerializer[] serializers;
    public final int count;

    /**
     * Unlike most fields this one is not final, and neither is isShow. Both take part in equals
     * and hashCode, so changing them after the object is placed in a hash-based collection changes
     * its hash.
     */
    public String displayYn;

    public final List friendList;

    public final List rankList;

    public final List challengeList;
    public final int errorCode;

    public final String errorMessage;
    public boolean isShow;

    public final List missionList;
    public final boolean result;

    public final String resultCode;

    public final String resultMessage;

    public final String resultMsg;

    public final List walkList;

    static {
        serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(Badge.Companion.serializer()), new ArrayListSerializer(Badge.Companion.serializer()), new ArrayListSerializer(Badge.Companion.serializer()), new ArrayListSerializer(Badge.Companion.serializer()), new ArrayListSerializer(Badge.Companion.serializer())};
    }

    // Deserialization constructor: every field is optional and falls back to its default when its bit is unset.
    public BadgeResponse(int seen, int i, String str, String str2, String str3, String str4, boolean z, int i2, String str6, boolean z2, List list, List list2, List list3, List list4, List list5) {
        // The required-field mask is 0, so seen & 0 is always 0 and no field is ever reported
        // missing.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, BadgeResponseSerializer.descriptor);
            throw null;
        }
        // A clear bit keeps the type default: 0 for ints, null for strings, false for booleans and
        // the empty list for lists. For example seen = 0x201 stores the passed errorCode and
        // walkList and defaults the other twelve fields.
        if ((seen & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = i;
        }
        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        if ((seen & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = str2;
        }
        if ((seen & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = str3;
        }
        if ((seen & 0x10) == 0) {
            this.resultMsg = null;
        } else {
            this.resultMsg = str4;
        }
        if ((seen & 0x20) == 0) {
            this.result = false;
        } else {
            this.result = z;
        }
        if ((seen & 0x40) == 0) {
            this.count = 0;
        } else {
            this.count = i2;
        }
        if ((seen & 0x80) == 0) {
            this.displayYn = null;
        } else {
            this.displayYn = str6;
        }
        if ((seen & 0x100) == 0) {
            this.isShow = false;
        } else {
            this.isShow = z2;
        }
        // A single shared EmptyList instance backs every absent list, so lists missing from the
        // input are never null.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 0x200) == 0) {
            this.walkList = emptyList;
        } else {
            this.walkList = list;
        }
        if ((seen & 0x400) == 0) {
            this.missionList = emptyList;
        } else {
            this.missionList = list2;
        }
        if ((seen & 0x800) == 0) {
            this.friendList = emptyList;
        } else {
            this.friendList = list3;
        }
        if ((seen & 0x1000) == 0) {
            this.challengeList = emptyList;
        } else {
            this.challengeList = list4;
        }
        if ((seen & 0x2000) == 0) {
            this.rankList = emptyList;
        } else {
            this.rankList = list5;
        }
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration-independent but fixed order with the usual multiply-by-31
        // chain, and a null string contributes 0. The list hashCode calls rely on the lists being
        // non-null, which the defaults above provide when a bit is unset.
        int hash = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resultCode;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resultMessage;
        int hash4 = (hash3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.resultMsg;
        int hash5 = (hash4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        int hash6 = (hash5 + (this.result ? 1 : 0)) * 31;
        int hash7 = (hash6 + Integer.hashCode(this.count)) * 31;
        String str5 = this.displayYn;
        int hash8 = (hash7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        int hash9 = (hash8 + (this.isShow ? 1 : 0)) * 31;
        int hash10 = (hash9 + this.walkList.hashCode()) * 31;
        int hash11 = (hash10 + this.missionList.hashCode()) * 31;
        int hash12 = (hash11 + this.friendList.hashCode()) * 31;
        int hash13 = (hash12 + this.challengeList.hashCode()) * 31;
        return this.rankList.hashCode() + hash13;
    }

    @Override
    public final String toString() {
        // Prints all fourteen fields, with lists rendered through their own toString.
        return "BadgeResponse(errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", resultCode=" + this.resultCode + ", resultMessage=" + this.resultMessage + ", resultMsg=" + this.resultMsg + ", result=" + this.result + ", count=" + this.count + ", displayYn=" + this.displayYn + ", isShow=" + this.isShow + ", walkList=" + this.walkList + ", missionList=" + this.missionList + ", friendList=" + this.friendList + ", challengeList=" + this.challengeList + ", rankList=" + this.rankList + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeResponse)) {
            return false;
        }
        BadgeResponse other = (BadgeResponse) obj;
        // Fields are compared in the same order hashCode uses. Intrinsics.areEqual treats two
        // nulls as equal, so absent strings compare equal to each other.
        if (this.errorCode != other.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, other.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, other.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMsg, other.resultMsg)) {
            return false;
        }
        if (this.result != other.result) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayYn, other.displayYn)) {
            return false;
        }
        if (this.isShow != other.isShow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkList, other.walkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missionList, other.missionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendList, other.friendList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeList, other.challengeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankList, other.rankList)) {
            return false;
        }
        return true;
    }
}
