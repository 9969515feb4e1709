/*
 * Holds one answer option with nine properties, which kotlinx.serialization builds through a
 * constructor that takes a presence mask. Properties missing from the input get fixed defaults:
 * questionIndex -1, an empty title and linkQuestion, a null nextQuestion, checked false and enable
 * true. index, nextQuestion, checked and enable stay mutable. equals, hashCode and toString cover
 * all nine properties, so changing a mutable one changes equality and the hash.
 */
package app.data.model;

import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import helpers.DataClassHelpers;
import kotlinx.serialization.Serializable;

@Serializable
public final class Answer {
    public static final AnswerSerializerProvider Companion = new AnswerSerializerProvider();
    public final int answerId;
    public final int questionIndex;
    public int index;
    public final int answerSequence;
    public final String title;
    public Integer nextQuestion;
    public final String linkQuestion;
    public boolean checked;
    public boolean enable;

    // Each bit of seen marks a property that was present in the input; absent ones get their defaults.
    public Answer(int seen, int answerId, int questionIndex, int index, int answerSequence, String title, Integer nextQuestion, String linkQuestion, boolean checked, boolean enable) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AnswerSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.answerId = 0;
        } else {
            this.answerId = answerId;
        }
        if ((seen & 2) == 0) {
            // The default is -1 rather than 0, so an Answer decoded without questionIndex differs
            // from one whose questionIndex really is 0.
            this.questionIndex = -1;
        } else {
            this.questionIndex = questionIndex;
        }
        if ((seen & 4) == 0) {
            this.index = 0;
        } else {
            this.index = index;
        }
        if ((seen & 8) == 0) {
            this.answerSequence = 0;
        } else {
            this.answerSequence = answerSequence;
        }
        if ((seen & 16) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 32) == 0) {
            this.nextQuestion = null;
        } else {
            this.nextQuestion = nextQuestion;
        }
        if ((seen & 64) == 0) {
            this.linkQuestion = "";
        } else {
            this.linkQuestion = linkQuestion;
        }
        if ((seen & 128) == 0) {
            this.checked = false;
        } else {
            this.checked = checked;
        }
        if ((seen & 256) == 0) {
            // Unlike checked, enable defaults to true; for example, a seen value of 0x1F takes
            // answerId through title from the input and leaves nextQuestion null, linkQuestion
            // empty, checked false and enable true.
            this.enable = true;
        } else {
            this.enable = enable;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them: each one is added and the
        // running sum is multiplied by 31, and enable at the end is added without a multiply.
        int result = Integer.hashCode(answerId) * 31;
        result = DataClassHelpers.hashInt(this.questionIndex, result, 31);
        result = DataClassHelpers.hashInt(this.index, result, 31);
        result = DataClassHelpers.hashInt(this.answerSequence, result, 31);
        result = DataClassHelpers.hashString(this.title, result, 31);
        Integer num = this.nextQuestion;
        // A null nextQuestion contributes 0.
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        result = DataClassHelpers.hashString(this.linkQuestion, result, 31);
        // Booleans contribute 1 for true and 0 for false.
        int boolHash = this.checked ? 1 : 0;
        result = (result + boolHash) * 31;
        boolHash = this.enable ? 1 : 0;
        return result + boolHash;
    }

    @Override
    public final String toString() {
        int answerId = this.answerId;
        int questionIndex = this.questionIndex;
        int index = this.index;
        int answerSequence = this.answerSequence;
        String title = this.title;
        Integer nextQuestion = this.nextQuestion;
        String linkQuestion = this.linkQuestion;
        boolean checked = this.checked;
        boolean enable = this.enable;
        StringBuilder sb = new StringBuilder();
        // The text labels answerId as "id".
        sb.append("Answer(id=");
        sb.append(answerId);
        sb.append(", questionIndex=");
        StringBuilders.appendFields(sb, questionIndex, ", index=", index, ", answerSequence=");
        sb.append(answerSequence);
        sb.append(", title=");
        sb.append(title);
        sb.append(", nextQuestion=");
        sb.append(nextQuestion);
        sb.append(", linkQuestion=");
        sb.append(linkQuestion);
        sb.append(", checked=");
        sb.append(checked);
        sb.append(", enable=");
        sb.append(enable);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) obj;
        int answerId = answer.answerId;
        if (this.answerId != answerId) {
            return false;
        }
        if (this.questionIndex != answer.questionIndex) {
            return false;
        }
        if (this.index != answer.index) {
            return false;
        }
        if (this.answerSequence != answer.answerSequence) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so the reference fields compare without
        // null checks.
        if (!Intrinsics.areEqual(this.title, answer.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextQuestion, answer.nextQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkQuestion, answer.linkQuestion)) {
            return false;
        }
        if (this.checked != answer.checked) {
            return false;
        }
        return this.enable == answer.enable;
    }
}
