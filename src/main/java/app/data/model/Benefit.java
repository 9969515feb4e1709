/*
 * Models one server response that holds an error and result envelope plus event, roulette, point
 * and survey values, and is handled by kotlinx.serialization. An instance comes from the
 * mask-driven constructor, where two presence bitmasks decide for each property whether the passed
 * argument or a default is stored. It can also come from the no-argument constructor, which
 * applies the same defaults except for two message fields. equals, hashCode and toString each walk
 * all 34 properties in declaration order. A new property therefore has to be added to each of
 * them, to both constructors and to the serializer array.
 */
package app.data.model;

import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.EnumsKt;
import common.AdSlotNames;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.StringUtils;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Benefit {
    public static final SecondarySerializerProvider Companion = new SecondarySerializerProvider();
    // Per-field serializers; only eventType and degreeList need their own.
    public static final KSerializer[] serializers;

    public final int errorCode;

    /**
     * errorMessage and resultMessage become null when absent from decoded input, but the
     * no-argument constructor presets both to the same non-empty text.
     */
    public final String errorMessage;

    public final String resultCode;

    public final String resultMessage;

    public final String resultMsg;

    public final boolean result;

    /**
     * Non-final, like userType, eventType, the roulette counters and the image URLs, so it can be
     * reassigned after construction. equals and hashCode read the current value, so both results
     * can change after such a write.
     */
    public int id;

    public final String type;

    public final String title;

    public final String message;

    public String userType;

    /**
     * Defaults to -1 rather than 0 when absent; surveyId uses the same -1 default.
     */
    public final int currentParticipate;

    public final int totalParticipate;

    public final int participationPoint;

    /**
     * Defaults to "Y", as does positionYn. The last three Yn flags (surveyTotalLimitYn,
     * surveyGenderLimitYn, participationYn) default to "N".
     */
    public final String enableYn;

    /**
     * Defaults to EventType.TYPE_ROULETTE. hashCode calls eventType.hashCode() with no null check,
     * so storing null here makes hashCode throw NullPointerException.
     */
    public EventType eventType;

    public final boolean eventEnable;

    /**
     * winRouletteId, winningPoint, trialPoint, maxPoint and todayPoint are reassignable and all
     * default to 0; confirm, declared among them, is final.
     */
    public int winRouletteId;

    public int winningPoint;

    public int trialPoint;

    public final boolean confirm;

    public int maxPoint;

    public int todayPoint;

    /**
     * The three image URLs default to null in both constructors. hashCode counts a null URL as 0
     * instead of calling its hashCode.
     */
    public String rouletteImgUrl;

    public String roulettePinImgUrl;

    public String bgImgUrl;

    /**
     * Decoded through the ArrayListSerializer slot in the static array. It defaults to
     * EmptyList.INSTANCE, so a missing key never leaves it null.
     */
    public final List degreeList;

    public final int surveyId;

    public final String positionYn;

    public final int surveyPoint;

    public final String surveyDesc;

    public final String surveyTotalLimitYn;

    public final String surveyGenderLimitYn;

    /**
     * hashCode calls participationYn.hashCode() unguarded, so a null here makes hashCode throw.
     */
    public final String participationYn;

    static {
        // One slot per property in declaration order, 34 in all. Slot 15 lines up with eventType
        // and builds its enum serializer from EventType.values(). Slot 26 lines up with
        // degreeList, whose elements use RouletteSerializer.
        serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.RandomEventType", EventType.values()), null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(RouletteSerializer.INSTANCE), null, null, null, null, null, null, null};
    }

    /**
     * Bit i of seen0 marks property i (0 to 31) as present, and bits 0 and 1 of seen1 cover
     * properties 32 and 33. A clear bit discards the passed argument and stores the default
     * instead. For example, input without currentParticipate leaves bit 11 (2048) clear, so the
     * field becomes -1 whatever value was passed.
     */
    public Benefit(int seen0, int seen1, int errorCode, String errorMessage, String resultCode, String resultMessage, String resultMsg, boolean result, int id, String type, String title, String message, String userType, int currentParticipate, int totalParticipate, int participationPoint, String enableYn, EventType eventType, boolean eventEnable, int winRouletteId, int winningPoint, int trialPoint, boolean confirm, int maxPoint, int todayPoint, String rouletteImgUrl, String roulettePinImgUrl, String bgImgUrl, List degreeList, int surveyId, String positionYn, int surveyPoint, String surveyDesc, String surveyTotalLimitYn, String surveyGenderLimitYn, String participationYn) {
        if (((seen0 & 0) != 0) | ((seen1 & 0) != 0)) {
            PluginGeneratedSerialDescriptor serialDescriptor = BenefitSerializer.descriptor;
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{0, 0}, serialDescriptor);
            throw null;
        }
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
            this.resultMsg = null;
        } else {
            this.resultMsg = resultMsg;
        }
        if ((seen0 & 32) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen0 & 64) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen0 & 128) == 0) {
            // type, title, message and userType default to the empty string, not null, unlike the
            // result strings above them.
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen0 & 256) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen0 & 512) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen0 & 1024) == 0) {
            this.userType = "";
        } else {
            this.userType = userType;
        }
        if ((seen0 & 2048) == 0) {
            this.currentParticipate = -1;
        } else {
            this.currentParticipate = currentParticipate;
        }
        if ((seen0 & 4096) == 0) {
            this.totalParticipate = 0;
        } else {
            this.totalParticipate = totalParticipate;
        }
        if ((seen0 & 8192) == 0) {
            this.participationPoint = 0;
        } else {
            this.participationPoint = participationPoint;
        }
        if ((seen0 & 16384) == 0) {
            this.enableYn = "Y";
        } else {
            this.enableYn = enableYn;
        }
        // Bit 15 (32768) is eventType's presence bit.
        this.eventType = (32768 & seen0) == 0 ? EventType.TYPE_ROULETTE : eventType;
        if ((65536 & seen0) == 0) {
            this.eventEnable = false;
        } else {
            this.eventEnable = eventEnable;
        }
        if ((131072 & seen0) == 0) {
            this.winRouletteId = 0;
        } else {
            this.winRouletteId = winRouletteId;
        }
        if ((262144 & seen0) == 0) {
            this.winningPoint = 0;
        } else {
            this.winningPoint = winningPoint;
        }
        if ((524288 & seen0) == 0) {
            this.trialPoint = 0;
        } else {
            this.trialPoint = trialPoint;
        }
        if ((1048576 & seen0) == 0) {
            this.confirm = false;
        } else {
            this.confirm = confirm;
        }
        if ((2097152 & seen0) == 0) {
            this.maxPoint = 0;
        } else {
            this.maxPoint = maxPoint;
        }
        if ((4194304 & seen0) == 0) {
            this.todayPoint = 0;
        } else {
            this.todayPoint = todayPoint;
        }
        if ((8388608 & seen0) == 0) {
            this.rouletteImgUrl = null;
        } else {
            this.rouletteImgUrl = rouletteImgUrl;
        }
        if ((16777216 & seen0) == 0) {
            this.roulettePinImgUrl = null;
        } else {
            this.roulettePinImgUrl = roulettePinImgUrl;
        }
        if ((33554432 & seen0) == 0) {
            this.bgImgUrl = null;
        } else {
            this.bgImgUrl = bgImgUrl;
        }
        // Bit 26 (67108864) is degreeList's presence bit.
        this.degreeList = (seen0 & 67108864) == 0 ? EmptyList.INSTANCE : degreeList;
        if ((134217728 & seen0) == 0) {
            this.surveyId = -1;
        } else {
            this.surveyId = surveyId;
        }
        if ((268435456 & seen0) == 0) {
            this.positionYn = "Y";
        } else {
            this.positionYn = positionYn;
        }
        if ((536870912 & seen0) == 0) {
            this.surveyPoint = 0;
        } else {
            this.surveyPoint = surveyPoint;
        }
        if ((1073741824 & seen0) == 0) {
            this.surveyDesc = "";
        } else {
            this.surveyDesc = surveyDesc;
        }
        // Integer.MIN_VALUE is bit 31, the last bit seen0 can hold, which is why the two
        // properties after this one move to seen1.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.surveyTotalLimitYn = "N";
        } else {
            this.surveyTotalLimitYn = surveyTotalLimitYn;
        }
        // seen1 bit 0 is property 32, surveyGenderLimitYn; the next check tests bit 1 for property
        // 33.
        if ((seen1 & 1) == 0) {
            this.surveyGenderLimitYn = "N";
        } else {
            this.surveyGenderLimitYn = surveyGenderLimitYn;
        }
        if ((seen1 & 2) == 0) {
            this.participationYn = "N";
        } else {
            this.participationYn = participationYn;
        }
    }

    /**
     * Folds the properties into one running total in declaration order, multiplying by 31 between
     * steps. Nullable strings and URLs add 0 when null, and booleans add 1 or 0. Each nested
     * AdSlotNames call receives one field, the running total so far and 31. The nesting reads
     * inside-out, so the innermost call handles the earliest field.
     */
    public final int hashCode() {
        int afterErrorCode = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        int afterErrorMessage = (afterErrorCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int afterResultCode = (afterErrorMessage + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int afterResultMessage = (afterResultCode + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
        String resultMsg = this.resultMsg;
        int afterResultMsg = (afterResultMessage + (resultMsg == null ? 0 : resultMsg.hashCode())) * 31;
        // Innermost first: result's 1 or 0 is added, then id, type, title, message, userType and
        // currentParticipate are folded outward in that order.
        int afterCurrentParticipate = AdSlotNames.f(this.currentParticipate, AdSlotNames.g(this.userType, AdSlotNames.g(this.message, AdSlotNames.g(this.title, AdSlotNames.g(this.type, AdSlotNames.f(this.id, (afterResultMsg + (this.result ? 1 : 0)) * 31, 31), 31), 31), 31), 31), 31);
        int afterTotalParticipate = AdSlotNames.f(this.totalParticipate, afterCurrentParticipate, 31);
        int afterParticipationPoint = AdSlotNames.f(this.participationPoint, afterTotalParticipate, 31);
        int afterEnableYn = AdSlotNames.g(this.enableYn, afterParticipationPoint, 31);
        // eventType is dereferenced directly here, unlike the nullable strings.
        int afterEventType = (this.eventType.hashCode() + afterEnableYn) * 31;
        // Same inside-out order: eventEnable's 1 or 0, then winRouletteId, winningPoint and
        // trialPoint, then confirm's 1 or 0, then maxPoint and todayPoint.
        int afterTodayPoint = AdSlotNames.f(this.todayPoint, AdSlotNames.f(this.maxPoint, (AdSlotNames.f(this.trialPoint, AdSlotNames.f(this.winningPoint, AdSlotNames.f(this.winRouletteId, (afterEventType + (this.eventEnable ? 1 : 0)) * 31, 31), 31), 31) + (this.confirm ? 1 : 0)) * 31, 31), 31);
        String rouletteImgUrl = this.rouletteImgUrl;
        int afterRouletteImgUrl = (afterTodayPoint + (rouletteImgUrl == null ? 0 : rouletteImgUrl.hashCode())) * 31;
        String roulettePinImgUrl = this.roulettePinImgUrl;
        int afterRoulettePinImgUrl = (afterRouletteImgUrl + (roulettePinImgUrl == null ? 0 : roulettePinImgUrl.hashCode())) * 31;
        String bgImgUrl = this.bgImgUrl;
        // Folds bgImgUrl (0 when null), degreeList, surveyId, positionYn, surveyPoint, surveyDesc
        // and the two limit flags. It then adds participationYn's hash with no trailing multiply.
        return this.participationYn.hashCode() + AdSlotNames.g(this.surveyGenderLimitYn, AdSlotNames.g(this.surveyTotalLimitYn, AdSlotNames.g(this.surveyDesc, AdSlotNames.f(this.surveyPoint, AdSlotNames.g(this.positionYn, AdSlotNames.f(this.surveyId, AdSlotNames.h(this.degreeList, (afterRoulettePinImgUrl + (bgImgUrl != null ? bgImgUrl.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Builds text from literal labels, starting with "Benefit(errorCode=" and ending with a
     * closing ")". Every property appears once in declaration order. The non-final fields are
     * first copied into locals and appended from those copies.
     */
    public final String toString() {
        int id = this.id;
        String userType = this.userType;
        EventType eventType = this.eventType;
        int winRouletteId = this.winRouletteId;
        int winningPoint = this.winningPoint;
        int trialPoint = this.trialPoint;
        int maxPoint = this.maxPoint;
        int todayPoint = this.todayPoint;
        String rouletteImgUrl = this.rouletteImgUrl;
        String roulettePinImgUrl = this.roulettePinImgUrl;
        String bgImgUrl = this.bgImgUrl;
        StringBuilder builder = new StringBuilder("Benefit(errorCode=");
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
        builder.append(", id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", message=");
        // The labels passed here cover the stretch message, userType, currentParticipate, so the
        // following append continues with currentParticipate's value.
        util.StringBuilders.appendFields(builder, this.message, ", userType=", userType, ", currentParticipate=");
        builder.append(this.currentParticipate);
        builder.append(", totalParticipate=");
        builder.append(this.totalParticipate);
        builder.append(", participationPoint=");
        builder.append(this.participationPoint);
        builder.append(", enableYn=");
        builder.append(this.enableYn);
        builder.append(", eventType=");
        builder.append(eventType);
        builder.append(", eventEnable=");
        builder.append(this.eventEnable);
        builder.append(", winRouletteId=");
        builder.append(winRouletteId);
        builder.append(", winningPoint=");
        // Covers winningPoint and trialPoint between the labels, leaving confirm's value for the
        // next append.
        StringBuilders.appendFields(builder, winningPoint, ", trialPoint=", trialPoint, ", confirm=");
        builder.append(this.confirm);
        builder.append(", maxPoint=");
        builder.append(maxPoint);
        builder.append(", todayPoint=");
        builder.append(todayPoint);
        builder.append(", rouletteImgUrl=");
        builder.append(rouletteImgUrl);
        builder.append(", roulettePinImgUrl=");
        // Covers roulettePinImgUrl and bgImgUrl, leaving degreeList's value for the next append.
        util.StringBuilders.appendFields(builder, roulettePinImgUrl, ", bgImgUrl=", bgImgUrl, ", degreeList=");
        builder.append(this.degreeList);
        builder.append(", surveyId=");
        builder.append(this.surveyId);
        builder.append(", positionYn=");
        builder.append(this.positionYn);
        builder.append(", surveyPoint=");
        builder.append(this.surveyPoint);
        builder.append(", surveyDesc=");
        builder.append(this.surveyDesc);
        builder.append(", surveyTotalLimitYn=");
        builder.append(this.surveyTotalLimitYn);
        builder.append(", surveyGenderLimitYn=");
        builder.append(this.surveyGenderLimitYn);
        builder.append(", participationYn=");
        return StringUtils.r(builder, this.participationYn, ")");
    }

    /**
     * Stores the same defaults the mask-driven constructor uses for absent input, except
     * errorMessage and resultMessage. Those two get a fixed non-empty message instead of null.
     */
    public Benefit() {
        EventType eventType = EventType.TYPE_ROULETTE;
        List list = EmptyList.INSTANCE;
        this.errorCode = 0;
        this.errorMessage = "사용자 ID가 비어있습니다.";
        this.resultCode = null;
        this.resultMessage = "사용자 ID가 비어있습니다.";
        this.resultMsg = null;
        this.result = false;
        this.id = 0;
        this.type = "";
        this.title = "";
        this.message = "";
        this.userType = "";
        this.currentParticipate = -1;
        this.totalParticipate = 0;
        this.participationPoint = 0;
        this.enableYn = "Y";
        this.eventType = eventType;
        this.eventEnable = false;
        this.winRouletteId = 0;
        this.winningPoint = 0;
        this.trialPoint = 0;
        this.confirm = false;
        this.maxPoint = 0;
        this.todayPoint = 0;
        this.rouletteImgUrl = null;
        this.roulettePinImgUrl = null;
        this.bgImgUrl = null;
        this.degreeList = list;
        this.surveyId = -1;
        this.positionYn = "Y";
        this.surveyPoint = 0;
        this.surveyDesc = "";
        this.surveyTotalLimitYn = "N";
        this.surveyGenderLimitYn = "N";
        this.participationYn = "N";
    }

    /**
     * Returns false at the first differing property, checked in declaration order, and only
     * another Benefit can compare equal. Ints, booleans and the enum use ==. Strings and
     * degreeList go through Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals on this side's value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Benefit)) {
            return false;
        }
        Benefit benefit = (Benefit) obj;
        if (this.errorCode != benefit.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, benefit.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, benefit.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, benefit.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMsg, benefit.resultMsg)) {
            return false;
        }
        if (this.result != benefit.result) {
            return false;
        }
        if (this.id != benefit.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, benefit.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, benefit.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, benefit.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, benefit.userType)) {
            return false;
        }
        if (this.currentParticipate != benefit.currentParticipate) {
            return false;
        }
        if (this.totalParticipate != benefit.totalParticipate) {
            return false;
        }
        if (this.participationPoint != benefit.participationPoint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableYn, benefit.enableYn)) {
            return false;
        }
        // Enum constants are single instances, so reference comparison decides eventType equality.
        if (this.eventType != benefit.eventType) {
            return false;
        }
        if (this.eventEnable != benefit.eventEnable) {
            return false;
        }
        if (this.winRouletteId != benefit.winRouletteId) {
            return false;
        }
        if (this.winningPoint != benefit.winningPoint) {
            return false;
        }
        if (this.trialPoint != benefit.trialPoint) {
            return false;
        }
        if (this.confirm != benefit.confirm) {
            return false;
        }
        if (this.maxPoint != benefit.maxPoint) {
            return false;
        }
        if (this.todayPoint != benefit.todayPoint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rouletteImgUrl, benefit.rouletteImgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roulettePinImgUrl, benefit.roulettePinImgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgImgUrl, benefit.bgImgUrl)) {
            return false;
        }
        // List equality is decided by this instance's list's own equals, element by element.
        if (!Intrinsics.areEqual(this.degreeList, benefit.degreeList)) {
            return false;
        }
        if (this.surveyId != benefit.surveyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionYn, benefit.positionYn)) {
            return false;
        }
        if (this.surveyPoint != benefit.surveyPoint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveyDesc, benefit.surveyDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveyTotalLimitYn, benefit.surveyTotalLimitYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveyGenderLimitYn, benefit.surveyGenderLimitYn)) {
            return false;
        }
        if (Intrinsics.areEqual(this.participationYn, benefit.participationYn)) {
            return true;
        }
        return false;
    }
}
