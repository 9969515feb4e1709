package app.data.model;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * One survey question with its answers. Every field is optional; the defaults are those that
 * QuestionSerializer leaves out when writing: questionId 0, title "", no answers, answerType "D",
 * answerTypeCount 4, sequenceName "", index 0, enableDuplicate false, isChoice true,
 * nextQuestion and prevQuestion -1, answer "" and enable true.
 */
@Serializable
public final class Question {
    public static final ResultSerializerProvider Companion = new ResultSerializerProvider();
    // Only slot 2, answerList, needs its own serializer.
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(AnswerSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, null};

    public final int questionId;

    public final String title;

    public final List answerList;

    public final String answerType;

    public final int answerTypeCount;

    public final String sequenceName;

    public final int index;

    public final boolean enableDuplicate;

    public final boolean isChoice;

    public final int nextQuestion;

    public final int prevQuestion;

    public final String answer;

    public final boolean enable;

    // Bit n of seen is set when element n was present in the decoded input.
    public Question(int seen, int questionId, String title, List answerList, String answerType, int answerTypeCount, String sequenceName, int index, boolean enableDuplicate, boolean isChoice, int nextQuestion, int prevQuestion, String answer, boolean enable) {
        this.questionId = (seen & 1) == 0 ? 0 : questionId;
        this.title = (seen & 2) == 0 ? "" : title;
        this.answerList = (seen & 4) == 0 ? EmptyList.INSTANCE : answerList;
        this.answerType = (seen & 8) == 0 ? "D" : answerType;
        this.answerTypeCount = (seen & 16) == 0 ? 4 : answerTypeCount;
        this.sequenceName = (seen & 32) == 0 ? "" : sequenceName;
        this.index = (seen & 64) == 0 ? 0 : index;
        this.enableDuplicate = (seen & 128) != 0 && enableDuplicate;
        this.isChoice = (seen & 256) == 0 || isChoice;
        this.nextQuestion = (seen & 512) == 0 ? -1 : nextQuestion;
        this.prevQuestion = (seen & 1024) == 0 ? -1 : prevQuestion;
        this.answer = (seen & 2048) == 0 ? "" : answer;
        this.enable = (seen & 4096) == 0 || enable;
    }
}
