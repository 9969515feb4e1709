/*
 * Converts Question values to and from any kotlinx.serialization format. It uses a descriptor with
 * thirteen named elements whose positions, 0 to 12, are the indexes used by childSerializers,
 * deserialize and serialize alike. deserialize reads elements in whatever order the decoder
 * reports them, keeps each in a local, and sets one bit per element in a seen mask before passing
 * everything to Question's constructor. serialize goes the other way and leaves out any element
 * whose value equals its default, unless the encoder asks for defaults. Reordering or inserting an
 * element in the static block shifts every index, so all three methods must change with it.
 */
package app.data.model;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class QuestionSerializer implements GeneratedSerializer {
    /**
     * A single shared instance, created in the static block together with the descriptor that
     * points back to it.
     */
    public static final QuestionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QuestionSerializer serializer = new QuestionSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Question", serializer, 13);
        // The second argument marks each element optional, so input lacking any of these keys
        // still decodes instead of failing for a missing field.
        serialDescriptor.addElement("question_id", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("answer_list", true);
        serialDescriptor.addElement("answer_type", true);
        serialDescriptor.addElement("answer_type_count", true);
        serialDescriptor.addElement("sequence_name", true);
        serialDescriptor.addElement("index", true);
        serialDescriptor.addElement("enableDuplicate", true);
        serialDescriptor.addElement("isChoice", true);
        serialDescriptor.addElement("nextQuestion", true);
        serialDescriptor.addElement("prevQuestion", true);
        serialDescriptor.addElement("answer", true);
        serialDescriptor.addElement("enable", true);
        descriptor = serialDescriptor;
    }

    public QuestionSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry order must match the element indexes; index 2, answer_list, takes its serializer
        // from Question's own table rather than from a built-in one.
        KSerializer[] questionSerializers = Question.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, questionSerializers[2], StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = QuestionSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        KSerializer[] questionSerializers = Question.childSerializers;
        beginStructure.decodeSequentially();
        Object answerList = null;
        int reading = 1;
        String title = null;
        String answerType = null;
        String sequenceName = null;
        String answer = null;
        // seen collects one bit per decoded element, from 1 for index 0 up to 0x1000 for index 12.
        // For input holding only title and enable, it ends as 2 | 0x1000 = 0x1002.
        int seen = 0;
        // Locals start at 0, null or false; an element the input omits keeps this starting value,
        // and its seen bit stays clear.
        int questionId = 0;
        int answerTypeCount = 0;
        int index = 0;
        boolean enableDuplicate = false;
        boolean isChoice = false;
        int nextQuestion = 0;
        int prevQuestion = 0;
        boolean enable = false;
        while (reading != 0) {
            int element = beginStructure.decodeElementIndex(serialDesc);
            switch (element) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements,
                // so clearing reading ends the loop.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    questionId = beginStructure.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    title = beginStructure.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // The value decoded so far is passed as previousValue; it is null on the first
                    // occurrence of answer_list.
                    answerList = beginStructure.decodeSerializableElement(serialDesc, 2, questionSerializers[2], answerList);
                    seen |= 4;
                    continue;
                case 3:
                    answerType = beginStructure.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    continue;
                case 4:
                    answerTypeCount = beginStructure.decodeIntElement(serialDesc, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    sequenceName = beginStructure.decodeStringElement(serialDesc, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    index = beginStructure.decodeIntElement(serialDesc, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    enableDuplicate = beginStructure.decodeBooleanElement(serialDesc, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    isChoice = beginStructure.decodeBooleanElement(serialDesc, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    nextQuestion = beginStructure.decodeIntElement(serialDesc, 9);
                    seen |= 0x200;
                    continue;
                case 10:
                    prevQuestion = beginStructure.decodeIntElement(serialDesc, 10);
                    seen |= 0x400;
                    continue;
                case 11:
                    answer = beginStructure.decodeStringElement(serialDesc, 11);
                    seen |= 0x800;
                    continue;
                case 12:
                    enable = beginStructure.decodeBooleanElement(serialDesc, 12);
                    seen |= 0x1000;
                    continue;
                default:
                    // An index outside 0–12 means the decoder reported an element the descriptor
                    // does not define, and decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(element);
            }
        }
        beginStructure.endStructure(serialDesc);
        // The raw answerList object is cast to List here; it is still null when answer_list was
        // absent.
        return new Question(seen, questionId, title, (List) answerList, answerType, answerTypeCount, sequenceName, index, enableDuplicate, isChoice, nextQuestion, prevQuestion, answer, enable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QuestionSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Question questionValue = (Question) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(questionValue, "value");
        PluginGeneratedSerialDescriptor serialDesc = QuestionSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        ResultSerializerProvider companion = Question.Companion;
        // Each element below is written when shouldEncodeElementDefault returns true for it or
        // when its value differs from the default. Otherwise the element is left out, and a reader
        // of the output sees it as absent.
        boolean encodeQuestionId = beginStructure.shouldEncodeElementDefault(serialDesc, 0);
        int zero = 0;
        int questionId = questionValue.questionId;
        if ((encodeQuestionId || questionId != 0 ? 1 : 0) != 0) {
            beginStructure.encodeIntElement(serialDesc, 0, questionId);
        }
        boolean encodeTitle = beginStructure.shouldEncodeElementDefault(serialDesc, 1);
        String title = questionValue.title;
        if ((encodeTitle || !Intrinsics.areEqual(title, "") ? 1 : 0) != 0) {
            beginStructure.encodeStringElement(serialDesc, 1, title);
        }
        boolean encodeAnswerList = beginStructure.shouldEncodeElementDefault(serialDesc, 2);
        List answerList = questionValue.answerList;
        // Any empty list compares equal to EmptyList.INSTANCE through equals, so an empty
        // answer_list is left out just like the default, while a non-empty list is written.
        if ((encodeAnswerList || !Intrinsics.areEqual(answerList, EmptyList.INSTANCE) ? 1 : 0) != 0) {
            KSerializer answerListSerializer = Question.childSerializers[2];
            beginStructure.encodeSerializableElement(serialDesc, 2, answerListSerializer, answerList);
        }
        boolean encodeAnswerType = beginStructure.shouldEncodeElementDefault(serialDesc, 3);
        String answerType = questionValue.answerType;
        // answerType's default here is "D" rather than the empty string, and answerTypeCount's
        // default below is 4. For example, a count of 4 is omitted while 5 is written.
        if ((encodeAnswerType || !Intrinsics.areEqual(answerType, "D") ? 1 : 0) != 0) {
            beginStructure.encodeStringElement(serialDesc, 3, answerType);
        }
        boolean encodeAnswerTypeCount = beginStructure.shouldEncodeElementDefault(serialDesc, 4);
        int answerTypeCount = questionValue.answerTypeCount;
        if ((encodeAnswerTypeCount || answerTypeCount != 4 ? 1 : 0) != 0) {
            beginStructure.encodeIntElement(serialDesc, 4, answerTypeCount);
        }
        boolean encodeSequenceName = beginStructure.shouldEncodeElementDefault(serialDesc, 5);
        String sequenceName = questionValue.sequenceName;
        if ((encodeSequenceName || !Intrinsics.areEqual(sequenceName, "") ? 1 : 0) != 0) {
            beginStructure.encodeStringElement(serialDesc, 5, sequenceName);
        }
        if ((beginStructure.shouldEncodeElementDefault(serialDesc, 6) || questionValue.index != 0 ? 1 : 0) != 0) {
            int index = questionValue.index;
            beginStructure.encodeIntElement(serialDesc, 6, index);
        }
        // enableDuplicate defaults to false, so only true is written unless defaults are forced.
        if ((beginStructure.shouldEncodeElementDefault(serialDesc, 7) || questionValue.enableDuplicate ? 1 : 0) != 0) {
            boolean enableDuplicate = questionValue.enableDuplicate;
            beginStructure.encodeBooleanElement(serialDesc, 7, enableDuplicate);
        }
        // isChoice defaults to true, so it is written only when false unless defaults are forced.
        if ((beginStructure.shouldEncodeElementDefault(serialDesc, 8) || !questionValue.isChoice ? 1 : 0) != 0) {
            boolean isChoice = questionValue.isChoice;
            beginStructure.encodeBooleanElement(serialDesc, 8, isChoice);
        }
        // nextQuestion and prevQuestion both default to -1. For example, nextQuestion 3 is written
        // while -1 is left out.
        if ((beginStructure.shouldEncodeElementDefault(serialDesc, 9) || questionValue.nextQuestion != -1 ? 1 : 0) != 0) {
            int nextQuestion = questionValue.nextQuestion;
            beginStructure.encodeIntElement(serialDesc, 9, nextQuestion);
        }
        if ((beginStructure.shouldEncodeElementDefault(serialDesc, 10) || questionValue.prevQuestion != -1 ? 1 : 0) != 0) {
            int prevQuestion = questionValue.prevQuestion;
            beginStructure.encodeIntElement(serialDesc, 10, prevQuestion);
        }
        if ((beginStructure.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(questionValue.answer, "") ? 1 : 0) != 0) {
            String answer = questionValue.answer;
            beginStructure.encodeStringElement(serialDesc, 11, answer);
        }
        // enable, like isChoice, defaults to true and is written only when false unless defaults
        // are forced.
        if ((beginStructure.shouldEncodeElementDefault(serialDesc, 12) || !questionValue.enable ? 1 : zero) != 0) {
            boolean enable = questionValue.enable;
            beginStructure.encodeBooleanElement(serialDesc, 12, enable);
        }
        beginStructure.endStructure(serialDesc);
    }
}
