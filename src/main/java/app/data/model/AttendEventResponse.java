/*
 * Holds one decoded attendance-check event response: error and result fields, two point counters,
 * an event list and a user type. The constructor takes a bitmask of which elements the decoder
 * actually saw and puts defaults into the rest, so absent strings become null, numbers 0, the flag
 * false and the list empty. equals, hashCode and toString each cover all ten fields in declaration
 * order. childSerializers lines up with that same order and gives a serializer only for the list
 * slot.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import common.AdSlotNames;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import text.StringUtils;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * 출석체크 이벤트 API 응답
 */
@Serializable
public final class AttendEventResponse {
    public static final AttendEventResponseCompanion Companion = new AttendEventResponseCompanion();

    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final String resultMsg;
    public final boolean result;
    /**
     * Unlike the other fields these two counters are not final, so they can change after
     * construction, and equals and hashCode results change with them.
     */
    public int todayTotalPoint;
    public int lastSavingPoint;
    public final List eventList;
    public final String userType;

    /**
     * One slot per field in declaration order; index 8 is eventList, the only element needing a
     * non-primitive serializer, and the null slots need none from here.
     */
    public static final KSerializer[] childSerializers = {
            null, null, null, null, null, null, null, null,
            new ArrayListSerializer(AttendEvent.Companion.serializer()),  // eventList
            null
    };

    /**
     * Bit i of seen (value 1 << i) is set when element i was decoded; for example seen = 257 keeps
     * only errorCode (bit 1) and eventList (bit 256), and every other field takes its default.
     */
    public AttendEventResponse(int seen, int errorCode, String errorMessage,
                               String resultCode, String resultMessage, String resultMsg,
                               boolean result, int todayTotalPoint, int lastSavingPoint,
                               List eventList, String userType) {
        // The required mask is 0, so no element is mandatory and a missing field never raises an
        // exception here.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AttendEventResponseSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) { this.errorCode = 0; } else { this.errorCode = errorCode; }
        if ((seen & 2) == 0) { this.errorMessage = null; } else { this.errorMessage = errorMessage; }
        if ((seen & 4) == 0) { this.resultCode = null; } else { this.resultCode = resultCode; }
        if ((seen & 8) == 0) { this.resultMessage = null; } else { this.resultMessage = resultMessage; }
        if ((seen & 16) == 0) { this.resultMsg = null; } else { this.resultMsg = resultMsg; }
        if ((seen & 32) == 0) { this.result = false; } else { this.result = result; }
        if ((seen & 64) == 0) { this.todayTotalPoint = 0; } else { this.todayTotalPoint = todayTotalPoint; }
        if ((seen & 128) == 0) { this.lastSavingPoint = 0; } else { this.lastSavingPoint = lastSavingPoint; }
        // An absent list becomes the shared empty list rather than null, so readers can iterate
        // eventList without a null check.
        if ((seen & 256) == 0) { this.eventList = EmptyList.INSTANCE; } else { this.eventList = eventList; }
        if ((seen & 512) == 0) { this.userType = null; } else { this.userType = userType; }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash chain; each null string contributes 0 before the running
        // total is multiplied by 31.
        int result = Integer.hashCode(this.errorCode) * 31;
        String text = this.errorMessage;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.resultCode;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.resultMessage;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.resultMsg;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        // The boolean adds 1 or 0, and the sum times 31 becomes the accumulator that
        // AdSlotNames.combineHash folds the point fields into.
        fieldHash = this.result ? 1 : 0;
        int todayPoint = AdSlotNames.combineHash(this.todayTotalPoint, (result + fieldHash) * 31, 31);
        int lastPoint = AdSlotNames.combineHash(this.lastSavingPoint, todayPoint, 31);
        int listHash = AdSlotNames.combineListHash(this.eventList, lastPoint, 31);
        text = this.userType;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // userType is added last without a further multiply, which ends the chain.
        return listHash + fieldHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AttendEventResponse(errorCode=")
                .append(this.errorCode)
                .append(", errorMessage=")
                .append(this.errorMessage)
                .append(", resultCode=")
                .append(this.resultCode)
                .append(", resultMessage=")
                .append(this.resultMessage)
                .append(", resultMsg=")
                .append(this.resultMsg)
                .append(", result=")
                .append(this.result)
                .append(", todayTotalPoint=")
                .append(this.todayTotalPoint)
                .append(", lastSavingPoint=")
                .append(this.lastSavingPoint)
                .append(", eventList=")
                .append(this.eventList)
                .append(", userType=");
        return StringUtils.appendClose(builder, this.userType, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as equal
        // and otherwise uses equals.
        if (this == other) return true;
        if (!(other instanceof AttendEventResponse)) return false;

        AttendEventResponse response = (AttendEventResponse) other;
        if (this.errorCode != response.errorCode) return false;
        if (!Intrinsics.areEqual(this.errorMessage, response.errorMessage)) return false;
        if (!Intrinsics.areEqual(this.resultCode, response.resultCode)) return false;
        if (!Intrinsics.areEqual(this.resultMessage, response.resultMessage)) return false;
        if (!Intrinsics.areEqual(this.resultMsg, response.resultMsg)) return false;
        if (this.result != response.result) return false;
        if (this.todayTotalPoint != response.todayTotalPoint) return false;
        if (this.lastSavingPoint != response.lastSavingPoint) return false;
        // List equality is element-wise, so a decoded empty list and the default empty list
        // compare equal.
        if (!Intrinsics.areEqual(this.eventList, response.eventList)) return false;
        return Intrinsics.areEqual(this.userType, response.userType);
    }
}
