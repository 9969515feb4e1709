/*
 * Holds one challenge record decoded by kotlinx.serialization, with equality, hashing and a text
 * form over all 30 properties. The mask constructor gets one bit per property, set when the input
 * supplied it. Bit n matches property n in declaration order, from dDay at bit 0 to
 * requestChallengeType at bit 29. A clear bit makes that property take its default, and only title
 * (bit 6) must be present. typeSerializers supplies the element serializers for the two image
 * lists and the enum, and the static serializer() gives Kotlin-style callers the companion's
 * serializer.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.HashCodes;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * 챌린지(대회) 정보 모델
 */
@Serializable
public final class Challenge {
    /**
     * Companion object; the static serializer() at the end of the class delegates to its
     * serializer().
     */
    public static final ResponseSerializerCompanion Companion = new ResponseSerializerCompanion();
    /**
     * Per-property serializers indexed by element position 0 to 29. Only the two image lists (21,
     * 22) and requestChallengeType (29) get entries; every other slot stays null.
     */
    public static final KSerializer[] typeSerializers;

    /** D-DAY 값 */
    public final int dDay;

    /** 날짜 */
    public final String date;

    /** 대회(경주) ID */
    public final int challengeId;

    /** 회차 */
    public final int num;

    /** 진행 스텝 수 (기본값: 1) */
    public final int stepCount;

    /** 사용자 진행 수 */
    public final int userStepCount;

    /** 대회(경주) 이름 */
    public final String title;

    /** 서브 타이틀 */
    public final String subTitle;

    /** 다음 플러스 미션 타이머 (밀리초) */
    public final long remainNextMissionPlusMillis;

    /** 플러스 미션 타이머 (밀리초) */
    public final long remainMissionPlusMillis;

    /** 참가자 수 */
    public final int joinedUserCount;

    /** 상태 */
    public final int state;

    /** 예약 여부 */
    public final String reservationYn;

    /** 상금 타입 */
    public final String rewardType;

    /**
     * Set from bit 14 (0x4000) and 0 when the input lacked it.
     */
    public final int rewardPoint;

    /** 보상 상품 이름 */
    public final String rewardProductName;

    /** 보상 기프티콘 이름 */
    public final String rewardGifticonName;

    /** 회사 이름 */
    public final String companyName;

    /** 회사 URL */
    public final String companyUrl;

    /** 받은 주소지 */
    public final String receivedAddress1;

    /** 받은 주소지2 */
    public final String receivedAddress2;

    /** 대회 사진 */
    public final List images;

    /** 회사 사진 */
    public final List companyImages;

    /** 미션 플러스 ID (기본값: "0") */
    public final String missionPlusId;

    /** 미션 스케줄 ID */
    public final int missionScheduleId;

    /** 미션 플러스 이미지 URL */
    public final String missionPlusImageUrl;

    /** 상금 이름 */
    public final String rewardName;

    /** 대회(경주) 타입 */
    public int type;

    /** 대회(경주) 분류 */
    public int category;

    /** 대회 참가 타입 */
    public RoomAction requestChallengeType;

    static {
        // One ImgInfo serializer is fetched once and wrapped twice, so images and companyImages
        // share the same element serializer.
        KSerializer imageSerializer;
        // The array has 30 slots, one per property. The 13 plus 8 nulls cover indices 0 to 20, the
        // list serializers sit at 21 and 22, six nulls cover 23 to 28, and the enum serializer
        // built from RoomAction.values() sits at 29. Adding or reordering properties means
        // shifting these slots so that each index still matches its property.
        typeSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                new ArrayListSerializer(imageSerializer = ImgInfo.Companion.serializer()), new ArrayListSerializer(imageSerializer), null,
                null, null, null, null, null,
                EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.ChallengeType", RoomAction.values())};
    }

    /**
     * 역직렬화용 생성자
     * seen: 읽어 들인 필드의 비트 마스크 (title은 필수)
     */
    public Challenge(int seen, int dDay, String date, int challengeId, int num, int stepCount, int userStepCount,
            String title, String subTitle, long remainNextMissionPlusMillis, long remainMissionPlusMillis,
            int joinedUserCount, int state, String reservationYn, String rewardType, int rewardPoint,
            String rewardProductName, String rewardGifticonName, String companyName, String companyUrl,
            String receivedAddress1, String receivedAddress2, List images, List companyImages,
            String missionPlusId, int missionScheduleId, String missionPlusImageUrl, String rewardName, int type,
            int category, RoomAction requestChallengeType) {
        // Bit 0x40 is title. When that bit is clear, throwMissingFieldException reports the
        // missing element against the descriptor. The throw null after it ends the branch, so the
        // code never goes on to build an object without a title.
        if (64 != (seen & 0x40)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 64, ChallengeSerializer.descriptor);
            throw null;
        }
        // Each optional property follows one pattern: keep the argument when its bit is set,
        // otherwise use a default. Example: seen = 0x41 keeps dDay and title and leaves date null.
        // It also gives stepCount 1, missionPlusId "0", rewardName "", both lists empty and
        // requestChallengeType NEW.
        if ((seen & 1) == 0) {
            this.dDay = 0;
        } else {
            this.dDay = dDay;
        }
        if ((seen & 2) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seen & 4) == 0) {
            this.challengeId = 0;
        } else {
            this.challengeId = challengeId;
        }
        if ((seen & 8) == 0) {
            this.num = 0;
        } else {
            this.num = num;
        }
        // stepCount is the only int property that defaults to 1 rather than 0, so an absent value
        // reads as one step.
        this.stepCount = (seen & 0x10) == 0 ? 1 : stepCount;
        if ((seen & 0x20) == 0) {
            this.userStepCount = 0;
        } else {
            this.userStepCount = userStepCount;
        }
        // Assigned without a check because the guard above already requires bit 0x40.
        this.title = title;
        if ((seen & 0x80) == 0) {
            this.subTitle = null;
        } else {
            this.subTitle = subTitle;
        }
        // Zero fallback for remainMissionPlusMillis below. remainNextMissionPlusMillis uses the
        // literal 0L, so both timers default to zero.
        long noMillis = 0L;
        if ((seen & 0x100) == 0) {
            this.remainNextMissionPlusMillis = 0L;
        } else {
            this.remainNextMissionPlusMillis = remainNextMissionPlusMillis;
        }
        this.remainMissionPlusMillis = (seen & 0x200) != 0 ? remainMissionPlusMillis : noMillis;
        if ((seen & 0x400) == 0) {
            this.joinedUserCount = 0;
        } else {
            this.joinedUserCount = joinedUserCount;
        }
        if ((seen & 0x800) == 0) {
            this.state = 0;
        } else {
            this.state = state;
        }
        if ((seen & 0x1000) == 0) {
            this.reservationYn = null;
        } else {
            this.reservationYn = reservationYn;
        }
        if ((seen & 0x2000) == 0) {
            this.rewardType = null;
        } else {
            this.rewardType = rewardType;
        }
        if ((seen & 0x4000) == 0) {
            this.rewardPoint = 0;
        } else {
            this.rewardPoint = rewardPoint;
        }
        if ((0x8000 & seen) == 0) {
            this.rewardProductName = null;
        } else {
            this.rewardProductName = rewardProductName;
        }
        if ((0x10000 & seen) == 0) {
            this.rewardGifticonName = null;
        } else {
            this.rewardGifticonName = rewardGifticonName;
        }
        if ((0x20000 & seen) == 0) {
            this.companyName = null;
        } else {
            this.companyName = companyName;
        }
        if ((0x40000 & seen) == 0) {
            this.companyUrl = null;
        } else {
            this.companyUrl = companyUrl;
        }
        if ((0x80000 & seen) == 0) {
            this.receivedAddress1 = null;
        } else {
            this.receivedAddress1 = receivedAddress1;
        }
        if ((0x100000 & seen) == 0) {
            this.receivedAddress2 = null;
        } else {
            this.receivedAddress2 = receivedAddress2;
        }
        // Both list properties default to the shared EmptyList singleton when their bits
        // (0x200000, 0x400000) are clear, never to null.
        int imagesBit = 0x200000 & seen;
        EmptyList emptyList = EmptyList.INSTANCE;
        if (imagesBit == 0) {
            this.images = emptyList;
        } else {
            this.images = images;
        }
        if ((0x400000 & seen) == 0) {
            this.companyImages = emptyList;
        } else {
            this.companyImages = companyImages;
        }
        // An absent missionPlusId becomes the string "0", not null.
        this.missionPlusId = (0x800000 & seen) == 0 ? "0" : missionPlusId;
        if ((0x1000000 & seen) == 0) {
            this.missionScheduleId = 0;
        } else {
            this.missionScheduleId = missionScheduleId;
        }
        if ((0x2000000 & seen) == 0) {
            this.missionPlusImageUrl = null;
        } else {
            this.missionPlusImageUrl = missionPlusImageUrl;
        }
        // An absent rewardName becomes an empty string instead of null.
        this.rewardName = (0x4000000 & seen) == 0 ? "" : rewardName;
        if ((0x8000000 & seen) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((0x10000000 & seen) == 0) {
            this.category = 0;
        } else {
            this.category = category;
        }
        // An absent requestChallengeType defaults to RoomAction.NEW. No bit above 0x20000000 is
        // ever tested, so extra high bits in seen have no effect.
        this.requestChallengeType = (seen & 0x20000000) == 0 ? RoomAction.NEW : requestChallengeType;
    }

    /**
     * Combines all 30 properties in the same order equals compares them. Each step folds the next
     * value into the running result with multiplier 31, and a null string counts as 0, so objects
     * that are equal under equals get equal hashes. type, category and requestChallengeType are
     * mutable and included, so changing them after storing the object in a hash-based collection
     * leaves it filed under the old hash.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(dDay) * 31;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = HashCodes.combineInt(challengeId, result, 31);
        result = HashCodes.combineInt(num, result, 31);
        result = HashCodes.combineInt(stepCount, result, 31);
        result = HashCodes.combineInt(userStepCount, result, 31);
        result = HashCodes.combineString(title, result, 31);
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        result = LongHashCodes.combineLong(remainNextMissionPlusMillis, result, 31);
        result = LongHashCodes.combineLong(remainMissionPlusMillis, result, 31);
        result = HashCodes.combineInt(joinedUserCount, result, 31);
        result = HashCodes.combineInt(state, result, 31);
        result = (result + (reservationYn == null ? 0 : reservationYn.hashCode())) * 31;
        result = (result + (rewardType == null ? 0 : rewardType.hashCode())) * 31;
        result = HashCodes.combineInt(rewardPoint, result, 31);
        result = (result + (rewardProductName == null ? 0 : rewardProductName.hashCode())) * 31;
        result = (result + (rewardGifticonName == null ? 0 : rewardGifticonName.hashCode())) * 31;
        result = (result + (companyName == null ? 0 : companyName.hashCode())) * 31;
        result = (result + (companyUrl == null ? 0 : companyUrl.hashCode())) * 31;
        result = (result + (receivedAddress1 == null ? 0 : receivedAddress1.hashCode())) * 31;
        result = (result + (receivedAddress2 == null ? 0 : receivedAddress2.hashCode())) * 31;
        result = HashCodes.combineList(images, result, 31);
        result = HashCodes.combineList(companyImages, result, 31);
        result = HashCodes.combineString(missionPlusId, result, 31);
        result = HashCodes.combineInt(missionScheduleId, result, 31);
        result = (result + (missionPlusImageUrl != null ? missionPlusImageUrl.hashCode() : 0)) * 31;
        result = HashCodes.combineString(rewardName, result, 31);
        result = HashCodes.combineInt(type, result, 31);
        result = HashCodes.combineInt(category, result, 31);
        // The enum's hash is added without a final multiply. Enum.hashCode is identity-based, so
        // the result is stable only within one JVM run.
        return requestChallengeType.hashCode() + result;
    }

    /**
     * Returns true only when every property matches. Properties are checked in declaration order,
     * stopping at the first difference. Strings and lists go through Intrinsics.areEqual, which
     * treats two nulls as equal, while the enum is compared by reference because each constant is
     * a single instance.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Challenge)) {
            return false;
        }
        Challenge other = (Challenge) o;
        if (dDay != other.dDay) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (challengeId != other.challengeId) {
            return false;
        }
        if (num != other.num) {
            return false;
        }
        if (stepCount != other.stepCount) {
            return false;
        }
        if (userStepCount != other.userStepCount) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subTitle, other.subTitle)) {
            return false;
        }
        if (remainNextMissionPlusMillis != other.remainNextMissionPlusMillis) {
            return false;
        }
        if (remainMissionPlusMillis != other.remainMissionPlusMillis) {
            return false;
        }
        if (joinedUserCount != other.joinedUserCount) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(reservationYn, other.reservationYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardType, other.rewardType)) {
            return false;
        }
        if (rewardPoint != other.rewardPoint) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardProductName, other.rewardProductName)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardGifticonName, other.rewardGifticonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyName, other.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyUrl, other.companyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivedAddress1, other.receivedAddress1)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivedAddress2, other.receivedAddress2)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, other.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyImages, other.companyImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(missionPlusId, other.missionPlusId)) {
            return false;
        }
        if (missionScheduleId != other.missionScheduleId) {
            return false;
        }
        if (!Intrinsics.areEqual(missionPlusImageUrl, other.missionPlusImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardName, other.rewardName)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (category != other.category) {
            return false;
        }
        return requestChallengeType == other.requestChallengeType;
    }

    /**
     * Lists all 30 properties in declaration order as name=value pairs. The three mutable ones are
     * read once into locals before the string is built.
     */
    @Override
    public final String toString() {
        int type = this.type;
        int category = this.category;
        RoomAction requestChallengeType = this.requestChallengeType;
        return "Challenge(dDay=" + dDay + ", date=" + date + ", challengeId=" + challengeId + ", num=" + num
                + ", stepCount=" + stepCount + ", userStepCount=" + userStepCount + ", title=" + title
                + ", subTitle=" + subTitle + ", remainNextMissionPlusMillis=" + remainNextMissionPlusMillis
                + ", remainMissionPlusMillis=" + remainMissionPlusMillis + ", joinedUserCount=" + joinedUserCount
                + ", state=" + state + ", reservationYn=" + reservationYn + ", rewardType=" + rewardType
                + ", rewardPoint=" + rewardPoint + ", rewardProductName=" + rewardProductName
                + ", rewardGifticonName=" + rewardGifticonName + ", companyName=" + companyName + ", companyUrl="
                + companyUrl + ", receivedAddress1=" + receivedAddress1 + ", receivedAddress2=" + receivedAddress2
                + ", images=" + images + ", companyImages=" + companyImages + ", missionPlusId=" + missionPlusId
                + ", missionScheduleId=" + missionScheduleId + ", missionPlusImageUrl=" + missionPlusImageUrl
                + ", rewardName=" + rewardName + ", type=" + type + ", category=" + category
                + ", requestChallengeType=" + requestChallengeType + ")";
    }

    // For Kotlin callers, which write Challenge.serializer() as they would for a Kotlin class.
    public static KSerializer serializer() {
        return Companion.serializer();
    }
}
