/*
 * Holds a friend-detail response read through kotlinx.serialization: error and result codes and
 * messages, a result flag, the friend's profile strings, step counts and five lists. The bitmask
 * constructor keeps each value whose bit is set in seen. Otherwise it uses 0, false, null for
 * Strings, or the shared empty list for lists. childSerializers supplies element serializers for
 * the five list positions, all built over Badge's serializer. equals and hashCode cover all
 * nineteen fields, handling null Strings explicitly.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class FriendDetailResponse {

    public final int errorCode;

    public final String errorMessage;

    public final String resultCode;

    public final String resultMessage;

    public final String resultMsg;

    public final boolean result;

    public final int friendId;

    public final String nickName;

    public final String name;

    public final String myNote;

    public final String gender;

    public final int stepCount;

    public String url;

    public final int totalSteps;

    /**
     * Raw List; its element serializer is childSerializers entry 14, so its items are decoded as
     * Badge values.
     */
    public final List walkList;

    public final List missionList;

    public final List friendList;

    public final List challengeList;

    public final List rankList;

    /**
     * Created once in the static block before childSerializers is filled.
     */
    public static final ItemSerializerHolder Companion;

    // Element serializers by field index; only the list fields need one.
    public static final KSerializer[] childSerializers;

    static {
        Companion = new ItemSerializerHolder();
        // One Badge serializer is shared by all five ArrayListSerializer wrappers, so every list
        // field reads its elements with the same serializer.
        KSerializer element = Badge.Companion.serializer();
        // Indexes 0 to 13 hold null. Indexes 14 to 18 line up with walkList, missionList,
        // friendList, challengeList and rankList, which are also the fields the constructor tests
        // with bits 16384 to 262144.
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new ArrayListSerializer(element), new ArrayListSerializer(element), new ArrayListSerializer(element), new ArrayListSerializer(element), new ArrayListSerializer(element)};
    }

    // Used by the generated serializer; each bit of seen marks a field that was present in the input.
    public FriendDetailResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, String resultMsg, boolean result, int friendId, String nickName, String name, String myNote, String gender, int stepCount, String url, int totalSteps, List walkList, List missionList, List friendList, List challengeList, List rankList) {
        super();
        // The mask is 0, so this branch never throws and every field is optional;
        // throwMissingFieldException would throw before throw null is reached.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, FriendDetailResponseSerializer.descriptor);
            throw null;
        }
        // Example: seen = 33 (bits 1 and 32) keeps errorCode and result as given. errorMessage,
        // resultCode and the other Strings become null, and every list becomes EmptyList.INSTANCE.
        if ((seen & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 2) == 0) {
            // Absent Strings here default to null, not "" as in Coupon, so code reading these
            // fields has to handle null.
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
            this.resultMessage = resultMessage;
        }
        if ((seen & 16) == 0) {
            this.resultMsg = null;
        } else {
            this.resultMsg = resultMsg;
        }
        if ((seen & 32) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen & 64) == 0) {
            this.friendId = 0;
        } else {
            this.friendId = friendId;
        }
        if ((seen & 128) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        if ((seen & 256) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 512) == 0) {
            this.myNote = null;
        } else {
            this.myNote = myNote;
        }
        if ((seen & 1024) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((seen & 2048) == 0) {
            this.stepCount = 0;
        } else {
            this.stepCount = stepCount;
        }
        if ((seen & 4096) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 8192) == 0) {
            this.totalSteps = 0;
        } else {
            this.totalSteps = totalSteps;
        }
        if ((seen & 16384) == 0) {
            // EmptyList.INSTANCE is Kotlin's single read-only empty list. Every absent list in
            // every instance is that same object, and it cannot be added to.
            this.walkList = EmptyList.INSTANCE;
        } else {
            this.walkList = walkList;
        }
        if ((32768 & seen) == 0) {
            this.missionList = EmptyList.INSTANCE;
        } else {
            this.missionList = missionList;
        }
        if ((65536 & seen) == 0) {
            this.friendList = EmptyList.INSTANCE;
        } else {
            this.friendList = friendList;
        }
        if ((131072 & seen) == 0) {
            this.challengeList = EmptyList.INSTANCE;
        } else {
            this.challengeList = challengeList;
        }
        if ((seen & 262144) == 0) {
            this.rankList = EmptyList.INSTANCE;
        } else {
            this.rankList = rankList;
        }
    }

    @Override
    public final int hashCode(){
        // Uses the h = h * 31 + fieldHash scheme in declaration order. Null Strings contribute 0,
        // and result contributes 1 when true and 0 when false. Lists use List.hashCode and are not
        // null-guarded, unlike the Strings.
        var result = Integer.hashCode(this.errorCode);
        result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = result * 31 + (this.resultCode == null ? 0 : this.resultCode.hashCode());
        result = result * 31 + (this.resultMessage == null ? 0 : this.resultMessage.hashCode());
        result = result * 31 + (this.resultMsg == null ? 0 : this.resultMsg.hashCode());
        result = result * 31 + (this.result ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.friendId);
        result = result * 31 + (this.nickName == null ? 0 : this.nickName.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.myNote == null ? 0 : this.myNote.hashCode());
        result = result * 31 + (this.gender == null ? 0 : this.gender.hashCode());
        result = result * 31 + Integer.hashCode(this.stepCount);
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        result = result * 31 + Integer.hashCode(this.totalSteps);
        result = result * 31 + this.walkList.hashCode();
        result = result * 31 + this.missionList.hashCode();
        result = result * 31 + this.friendList.hashCode();
        result = result * 31 + this.challengeList.hashCode();
        return result * 31 + this.rankList.hashCode();
    }

    @Override
    public final String toString(){
        // Null Strings print as the text null, and lists print through their own toString, so an
        // absent list shows as walkList=[].
        String url = this.url;
        List walkList = this.walkList;
        List missionList = this.missionList;
        List friendList = this.friendList;
        List challengeList = this.challengeList;
        var builder = new StringBuilder();
        builder.append("FriendDetailResponse(errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", resultCode=");
        builder.append(this.resultCode);
        builder.append(", resultMessage=");
        builder.append(this.resultMessage);
        builder.append(", resultMsg=");
        builder.append(this.resultMsg);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", friendId=");
        builder.append(this.friendId);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", myNote=");
        builder.append(this.myNote);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", stepCount=");
        builder.append(this.stepCount);
        builder.append(", url=");
        builder.append(url);
        builder.append(", totalSteps=");
        builder.append(this.totalSteps);
        builder.append(", walkList=");
        builder.append(walkList);
        builder.append(", missionList=");
        builder.append(missionList);
        builder.append(", friendList=");
        builder.append(friendList);
        builder.append(", challengeList=");
        builder.append(challengeList);
        builder.append(", rankList=");
        builder.append(this.rankList);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendDetailResponse)) {
            return false;
        }
        FriendDetailResponse that = (FriendDetailResponse) other;
        // Checks run in declaration order and stop at the first mismatch. Lists go through
        // areEqual, which calls List.equals, so an absent list (EmptyList) equals any other empty
        // list, and non-empty lists must match element by element.
        if (this.errorCode != that.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, that.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, that.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMsg, that.resultMsg)) {
            return false;
        }
        if (this.result != that.result) {
            return false;
        }
        if (this.friendId != that.friendId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myNote, that.myNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
        }
        if (this.stepCount != that.stepCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.totalSteps != that.totalSteps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkList, that.walkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missionList, that.missionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendList, that.friendList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeList, that.challengeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankList, that.rankList)) {
            return false;
        }
        return true;
    }
}
