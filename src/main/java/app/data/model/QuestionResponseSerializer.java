/*
 * Converts QuestionResponse objects to and from an encoded form with kotlinx.serialization, using
 * one shared descriptor of seven optional elements with snake_case names. deserialize reads
 * element indexes, stores each value and sets that element's bit in a mask, then passes everything
 * to the QuestionResponse constructor. serialize writes a field only when it differs from its
 * default or the encoder asks for defaults. Index 6, the question list, takes its serializer from
 * QuestionResponse.childSerializers in all three methods.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class QuestionResponseSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already set when the descriptor is
     * built with it as owner.
     */
    public static final QuestionResponseSerializer INSTANCE = new QuestionResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indexes 0 to 6 follow the order of addElement calls. The switch in deserialize
        // and the hard-coded indexes in serialize depend on this order. The second argument, true,
        // marks each element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.QuestionResponse", INSTANCE, 7);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        // Kept as its own element next to result_message, so both keys can arrive and be stored
        // separately.
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("question_list", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = QuestionResponse.childSerializers;
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = childSerializers[6];
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = QuestionResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = QuestionResponse.childSerializers;
        // Its return value is discarded, so decoding always takes the index loop below.
        input.decodeSequentially();
        Object resultCode = null;
        int seen = 0;
        int errorCode = 0;
        boolean result = false;
        boolean reading = true;
        Object resultMessage = null;
        Object questionList = null;
        Object resultMsg = null;
        Object errorMessage = null;
        while(reading) {
            // -1 means the structure has ended. Any index above 6 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    errorCode = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded against the earlier result.
                    errorMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                    break;
                }
                case 2: {
                    resultCode = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
                    seen |= 4;
                    break;
                }
                case 3: {
                    resultMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
                    seen |= 8;
                    break;
                }
                case 4: {
                    resultMsg = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, resultMsg);
                    // Bits 0x10, 0x20 and 0x40 cover elements 4 to 6. For example, input holding
                    // only result_code and question_list gives seen = 4 | 0x40 = 68.
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    result = input.decodeBooleanElement(desc, 5);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    // This element uses the list serializer declared on QuestionResponse, so both
                    // classes share one list serializer.
                    questionList = input.decodeSerializableElement(desc, 6, childSerializers[6], questionList);
                    seen |= 0x40;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        input.endStructure(desc);
        // Argument order differs from element order: the list comes before result. Elements that
        // were never read are passed as their starting null, 0 or false values, with the mask
        // showing which ones were real.
        return new QuestionResponse(seen, errorCode, ((String)errorMessage), ((String)resultCode), ((String)resultMessage), ((String)resultMsg), ((List)questionList), result);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuestionResponse response = (QuestionResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = QuestionResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        QuestionResponseCompanion companion = QuestionResponse.Companion;
        // Each field follows the same rule: it is written if the format asks for defaults or the
        // value differs from its default (0, null, false or the empty list). For example, result
        // false with defaults off leaves the result key out.
        boolean encodeErrorCode = output.shouldEncodeElementDefault(desc, 0);
        int errorCode = response.errorCode;
        if(encodeErrorCode || errorCode != 0) {
            output.encodeIntElement(desc, 0, errorCode);
        }

        boolean encodeErrorMessage = output.shouldEncodeElementDefault(desc, 1);
        String errorMessage = response.errorMessage;
        if(encodeErrorMessage || errorMessage != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
        }

        boolean encodeResultCode = output.shouldEncodeElementDefault(desc, 2);
        String resultCode = response.resultCode;
        if(encodeResultCode || resultCode != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
        }

        boolean encodeResultMessage = output.shouldEncodeElementDefault(desc, 3);
        String resultMessage = response.resultMessage;
        if(encodeResultMessage || resultMessage != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
        }

        boolean encodeResultMsg = output.shouldEncodeElementDefault(desc, 4);
        String resultMsg = response.resultMsg;
        if(encodeResultMsg || resultMsg != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, resultMsg);
        }

        boolean encodeResult = output.shouldEncodeElementDefault(desc, 5);
        boolean result = response.result;
        if(encodeResult || result) {
            output.encodeBooleanElement(desc, 5, result);
        }

        boolean encodeQuestionList = output.shouldEncodeElementDefault(desc, 6);
        List questionList = response.questionList;
        // Intrinsics.areEqual uses equals, so any empty question list matches the empty-list
        // default and is left out unless defaults are requested.
        if(encodeQuestionList || !Intrinsics.areEqual(questionList, EmptyList.INSTANCE)) {
            KSerializer listSerializer = QuestionResponse.childSerializers[6];
            output.encodeSerializableElement(desc, 6, listSerializer, questionList);
        }

        // endStructure must come after every element write so the encoder can close the structure.
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance that deserialize and serialize use.
        return QuestionResponseSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
