/*
 * Holds a question reply: error and result fields plus a list of questions. Its one constructor
 * takes a presence mask in which bit n marks element n as read, and each unread field falls back
 * to 0, null, false or an empty list. equals, hashCode and toString cover all seven fields.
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
public final class QuestionResponse {
    public static final QuestionResponseCompanion Companion = new QuestionResponseCompanion();
    /**
     * Only slot 6, the question list, carries a serializer, a list of QuestionSerializer items;
     * the other six slots are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(QuestionSerializer.INSTANCE)};
    public final int errorCode;
    public final String errorMessage;
    public final List questionList;
    public final boolean result;
    public final String resultCode;
    public final String resultMessage;
    public final String resultMsg;

    /**
     * Bits are 1 errorCode, 2 errorMessage, 4 resultCode, 8 resultMessage, 16 resultMsg, 32
     * result, 64 questionList. The list argument comes before the boolean even though result has
     * the lower bit, so callers must follow the parameter order, not the bit order. A mask of 33
     * keeps errorCode and result and defaults the rest.
     */
    public QuestionResponse(int i10, int i12, String str, String str2, String str3, String str4, List list, boolean z12) {
        // no field is required, so this check never throws
        if ((i10 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i10, 0, QuestionResponseSerializer.descriptor);
            throw null;
        }
        if ((i10 & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = i12;
        }
        if ((i10 & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        if ((i10 & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = str2;
        }
        if ((i10 & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = str3;
        }
        if ((i10 & 16) == 0) {
            this.resultMsg = null;
        } else {
            this.resultMsg = str4;
        }
        if ((i10 & 32) == 0) {
            this.result = false;
        } else {
            this.result = z12;
        }
        if ((i10 & 64) == 0) {
            // A missing list becomes the shared empty list rather than null.
            this.questionList = EmptyList.INSTANCE;
        } else {
            this.questionList = list;
        }
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionResponse)) {
            return false;
        }
        QuestionResponse questionResponse = (QuestionResponse) obj;
        if (this.errorCode != questionResponse.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, questionResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, questionResponse.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, questionResponse.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMsg, questionResponse.resultMsg)) {
            return false;
        }
        if (this.result != questionResponse.result) {
            return false;
        }
        // Lists compare element by element, so two responses with equal questions in the same
        // order are equal.
        if (Intrinsics.areEqual(this.questionList, questionResponse.questionList)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses 31 as the multiplier at each step, null strings adding 0 and result adding 1 or 0;
        // the list's hash is added last without a further multiply.
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        int i10 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resultCode;
        int i12 = (i10 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resultMessage;
        int i13 = (i12 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.resultMsg;
        int d10 = (i13 + (str4 == null ? 0 : str4.hashCode())) * 31;
        boolean z12 = this.result;
        return this.questionList.hashCode() + ((d10 + (z12 ? 1 : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("QuestionResponse(errorCode=");
        sb2.append(this.errorCode);
        sb2.append(", errorMessage=");
        sb2.append(this.errorMessage);
        sb2.append(", resultCode=");
        sb2.append(this.resultCode);
        sb2.append(", resultMessage=");
        sb2.append(this.resultMessage);
        sb2.append(", resultMsg=");
        sb2.append(this.resultMsg);
        sb2.append(", result=");
        sb2.append(this.result);
        sb2.append(", questionList=");
        return common.AdSlotNames.n(sb2, this.questionList, ")");
    }
}
