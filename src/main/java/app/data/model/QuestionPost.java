/*
 * Holds one answer being sent for a question: the question id, two integer lists of chosen answers
 * and their order, a free-text answer and an answer type. The no-arg constructor and the masked
 * constructor give the same defaults: -1, new empty ArrayLists and empty strings. The id and both
 * strings can be reassigned, and the lists are mutable ArrayLists when defaulted, so callers can
 * fill an instance step by step. equals and hashCode both cover all five fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import common.CommonHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import text.TextHelpers;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class QuestionPost {
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Filled by the static block at the end of the class: slots 1 and 2 hold integer list
     * serializers for the two list fields, and the other slots are null.
     */
    public static final KSerializer[] childSerializers;

    public int questionId;
    public final List<Integer> answerList;
    public final List<Integer> answerSequenceList;
    public String answer;
    public String answerType;

    /**
     * Bits 1, 2, 4, 8 and 16 stand for questionId, answerList, answerSequenceList, answer and
     * answerType. For example, seen = 9 (1 + 8) keeps questionId and answer, creates two new empty
     * lists and sets answerType to the empty string.
     */
    public QuestionPost(int seen, int questionId, List answerList, List answerSequenceList, String answer, String answerType) {
        // The required-field mask is 0 because every field has a fallback below, so this check
        // never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, QuestionPostSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            // A missing id becomes -1, the same value the no-arg constructor uses, rather than 0.
            this.questionId = -1;
        } else {
            this.questionId = questionId;
        }

        if ((seen & 2) == 0) {
            // Each instance gets its own new list, so adding to one instance's list never changes
            // another's.
            this.answerList = new ArrayList();
        } else {
            this.answerList = answerList;
        }

        if ((seen & 4) == 0) {
            this.answerSequenceList = new ArrayList();
        } else {
            this.answerSequenceList = answerSequenceList;
        }

        if ((seen & 8) == 0) {
            this.answer = "";
        } else {
            this.answer = answer;
        }

        if ((seen & 16) == 0) {
            this.answerType = "";
        } else {
            this.answerType = answerType;
        }

    }

    /**
     * Gives the same state as the masked constructor with seen = 0.
     */
    public QuestionPost() {
        ArrayList answerList = new ArrayList();
        ArrayList answerSequenceList = new ArrayList();
        this.questionId = -1;
        this.answerList = answerList;
        this.answerSequenceList = answerSequenceList;
        this.answer = "";
        this.answerType = "";
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out: it starts at questionId·31, then CommonHelpers
        // folds in answerList, answerSequenceList and answer, and answerType's hash is added last.
        return this.answerType.hashCode() + CommonHelpers.mixStringHash(this.answer, CommonHelpers.mixListHash(this.answerSequenceList, CommonHelpers.mixListHash(this.answerList, Integer.hashCode(this.questionId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int questionId = this.questionId;
        String answer = this.answer;
        String answerType = this.answerType;
        // Fields are printed in declaration order, and answerType goes last together with the
        // closing parenthesis.
        StringBuilder sb = TextHelpers.builderWithInt("QuestionPost(questionId=", questionId, ", answerList=");
        sb.append(this.answerList);
        sb.append(", answerSequenceList=");
        sb.append(this.answerSequenceList);
        sb.append(", answer=");
        sb.append(answer);
        sb.append(", answerType=");
        return TextHelpers.appendAndClose(sb, answerType, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionPost)) {
            return false;
        }
        if (this.questionId != ((QuestionPost)other).questionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerList, ((QuestionPost)other).answerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerSequenceList, ((QuestionPost)other).answerSequenceList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, ((QuestionPost)other).answer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerType, ((QuestionPost)other).answerType)) {
            return false;
        }
        return true;
    }

    static {
        // One IntSerializer instance is shared by both list serializers.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(intSerializer), new ArrayListSerializer(intSerializer), null, null};
    }
}
