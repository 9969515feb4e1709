/*
 * Holds a mission card reply: error and result codes with their messages, a success flag, a sign
 * string and two advantage numbers. The constructor takes a bit mask saying which values were
 * supplied and falls back to 0, null or false for the rest. Equality, hashing and the text form
 * cover all eight fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MissionCardResponse {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final int advantageStep;
    public final int advantageValue;
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    /**
     * sign may be null, and it is null whenever bit 32 is missing; equals and hashCode treat null
     * as an ordinary value.
     */
    public final String sign;

    /**
     * Mask bits follow the parameters after the mask: 1 errorCode, 2 errorMessage, 4 resultCode, 8
     * resultMessage, 16 result, 32 sign, 64 advantageValue and 128 advantageStep.
     */
    public MissionCardResponse(int seenMask, int errorCode, String errorMessage, String resultCode, String resultMessage, boolean result, String sign, int advantageValue, int advantageStep) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, MissionCardResponseSerializer.descriptor);
            throw null;
        }
        // Each block ignores the passed argument when its bit is clear, so a mask of 16 with
        // result true keeps only result and leaves every other field at its default.
        if ((seenMask & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seenMask & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenMask & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((seenMask & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((seenMask & 16) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seenMask & 32) == 0) {
            this.sign = null;
        } else {
            this.sign = sign;
        }
        if ((seenMask & 64) == 0) {
            this.advantageValue = 0;
        } else {
            this.advantageValue = advantageValue;
        }
        if ((seenMask & 128) == 0) {
            this.advantageStep = 0;
        } else {
            this.advantageStep = advantageStep;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissionCardResponse)) {
            return false;
        }
        MissionCardResponse other = (MissionCardResponse) obj;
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
        // result must match before sign and the advantage numbers are compared; a mismatch falls
        // through to false.
        if (this.result == other.result) {
            if (!Intrinsics.areEqual(this.sign, other.sign)) {
                return false;
            }
            return this.advantageValue == other.advantageValue && this.advantageStep == other.advantageStep;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them: add each field's hash,
        // then multiply by 31, with a null string adding 0.
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        int hashCode2 = (hashCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int hashCode3 = (hashCode2 + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int hashCode4 = (hashCode3 + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
        // The flag contributes 1 when true and 0 when false.
        int resultHash = this.result ? 1 : 0;
        int hashCode5 = (hashCode4 + resultHash) * 31;
        String sign = this.sign;
        return Integer.hashCode(this.advantageStep) + common.AdSlotNames.f(this.advantageValue, (hashCode5 + (sign != null ? sign.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MissionCardResponse(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", resultMessage=");
        sb.append(this.resultMessage);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", sign=");
        sb.append(this.sign);
        // The text form labels the advantage fields advantage_value and advantage_step, unlike the
        // camel-case labels of the other fields.
        sb.append(", advantage_value=");
        sb.append(this.advantageValue);
        sb.append(", advantage_step=");
        return common.AdSlotNames.k(sb, this.advantageStep, ")");
    }
}
