/*
 * Converts QuestionPost to and from a five-element structure: an int question id, two lists and
 * two strings. The static descriptor fixes the element names and indices. deserialize reads
 * elements in any order into locals and records each one in a bit mask that it passes to the
 * model's constructor. serialize writes each element only when it differs from its default or the
 * format asks for defaults. Both list serializers come from the model's childSerializers table, so
 * its slots 1 and 2 must match these indices.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class QuestionPostSerializer implements GeneratedSerializer {
    public static final QuestionPostSerializer INSTANCE = new QuestionPostSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = QuestionPost.childSerializers;
        // Slots 3 and 4 are plain non-null strings, so unlike the lists they need no entry from
        // the model's table.
        return new KSerializer[]{IntSerializer.INSTANCE, childSerializers[1], childSerializers[2], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = QuestionPostSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = QuestionPost.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        int questionId = 0;
        // Bit i marks element i as decoded; if only question_id and answer arrive, seen is 1|8 =
        // 9.
        int seen = 0;
        List answerList = null;
        List answerSequenceList = null;
        String answer = null;
        String answerType = null;

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    questionId = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Passing the current local as the previous value means a repeated key
                    // replaces the earlier list.
                    answerList = (List) input.decodeSerializableElement(descriptor, 1, childSerializers[1], answerList);
                    seen |= 2;
                    break;
                case 2:
                    answerSequenceList = (List) input.decodeSerializableElement(descriptor, 2, childSerializers[2], answerSequenceList);
                    seen |= 4;
                    break;
                case 3:
                    // answer and answer_type are read as plain strings, not through a nullable
                    // serializer.
                    answer = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    answerType = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with an exception carrying that
                    // index.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Here the constructor arguments follow element order directly.
        return new QuestionPost(seen, questionId, answerList, answerSequenceList, answer, answerType);
    }

    // Each field is written only when defaults are encoded or its value differs from the default.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuestionPost post = (QuestionPost) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(post, "value");
        PluginGeneratedSerialDescriptor descriptor = QuestionPostSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerializerProvider companion = QuestionPost.Companion;
        boolean encodeQuestionId = output.shouldEncodeElementDefault(descriptor, 0);
        // The default question id is -1, so an id of -1 is left out unless defaults are encoded,
        // while 0 is written.
        if (encodeQuestionId || post.questionId != -1) {
            int questionId = post.questionId;
            output.encodeIntElement(descriptor, 0, questionId);
        }

        boolean encodeAnswerList = output.shouldEncodeElementDefault(descriptor, 1);
        List answerList = post.answerList;
        // Comparing with a fresh empty ArrayList is list equality, so any empty list counts as the
        // default and is skipped.
        boolean writeAnswerList = encodeAnswerList || !Intrinsics.areEqual(answerList, new ArrayList<>());
        KSerializer[] childSerializers = QuestionPost.childSerializers;
        if (writeAnswerList) {
            KSerializer listSerializer = childSerializers[1];
            output.encodeSerializableElement(descriptor, 1, listSerializer, answerList);
        }

        boolean encodeSequenceList = output.shouldEncodeElementDefault(descriptor, 2);
        List answerSequenceList = post.answerSequenceList;
        if (encodeSequenceList || !Intrinsics.areEqual(answerSequenceList, new ArrayList<>())) {
            KSerializer listSerializer = childSerializers[2];
            output.encodeSerializableElement(descriptor, 2, listSerializer, answerSequenceList);
        }

        // The empty string is the default for answer and answer_type; only non-empty values are
        // written, or every value when defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(post.answer, "")) {
            String answer = post.answer;
            output.encodeStringElement(descriptor, 3, answer);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(post.answerType, "")) {
            String answerType = post.answerType;
            output.encodeStringElement(descriptor, 4, answerType);
        }

        output.endStructure(descriptor);
    }

    static {
        // Each element is added with optional set to true, so the input may leave out any of the
        // five.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.QuestionPost", INSTANCE, 5);
        generated.addElement("question_id", true);
        generated.addElement("answer_id_list", true);
        generated.addElement("answer_sequence_list", true);
        generated.addElement("answer", true);
        generated.addElement("answer_type", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
