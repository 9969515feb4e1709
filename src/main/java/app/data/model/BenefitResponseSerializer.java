/*
 * Converts BenefitResponse objects to and from an encoded form with kotlinx.serialization, using
 * one shared descriptor of eight optional elements with snake_case names. deserialize reads
 * element indexes from the decoder, stores each value in a local and sets that element's bit in a
 * mask, then hands the values and the mask to the BenefitResponse constructor. serialize writes
 * each field only when it differs from its default, or when the encoder asks for defaults. Index
 * 7, the list element, takes its serializer from BenefitResponse.childSerializers in all three
 * methods.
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

public final class BenefitResponseSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already set when the descriptor is
     * built with it as owner.
     */
    public static final BenefitResponseSerializer INSTANCE = new BenefitResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indexes follow the order of addElement calls, from 0 to 7. The switch in
        // deserialize and the hard-coded indexes in serialize depend on that order, so adding or
        // moving an element means changing all three. The second argument, true, marks each
        // element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.BenefitResponse", INSTANCE, 8);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        // Kept as its own element next to result_message, so both keys can arrive and are stored
        // in separate fields.
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("data_list", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = BenefitResponse.childSerializers;
        KSerializer[] serializers = new KSerializer[8];
        // This single assignment fills slot 0 and also keeps the serializer in a local so slot 6
        // can reuse it.
        IntSerializer intSerializer = (IntSerializer) (serializers[0] = IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = intSerializer;
        serializers[7] = childSerializers[7];
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = BenefitResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = BenefitResponse.childSerializers;
        // Its return value is discarded, so decoding always takes the index loop below, which
        // accepts elements in any order.
        input.decodeSequentially();
        Object resultCode = null;
        int seen = 0;
        int errorCode = 0;
        boolean result = false;
        int point = 0;
        boolean reading = true;
        Object errorMessage = null;
        Object resultMessage = null;
        Object dataList = null;
        Object resultMsg = null;
        while(reading) {
            // -1 means the structure has ended. Any index above 7 throws UnknownFieldException, so
            // an element the descriptor does not declare stops decoding.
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
                    // Bits 0x10, 0x20, 0x40 and 0x80 cover elements 4 to 7. For example, input
                    // with only result and point gives seen = 0x20 | 0x40 = 96, and errorCode and
                    // the strings stay at their starting 0 and null.
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    result = input.decodeBooleanElement(desc, 5);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    point = input.decodeIntElement(desc, 6);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    dataList = input.decodeSerializableElement(desc, 7, childSerializers[7], dataList);
                    seen |= 0x80;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        input.endStructure(desc);
        // Argument order differs from element order: result and point come after the four strings,
        // and the list comes last. Elements that were never read are passed as their starting
        // values, and the mask lets the constructor tell them apart from real input.
        return new BenefitResponse(seen, errorCode, ((String)errorMessage), ((String)resultCode), ((String)resultMessage), ((String)resultMsg), result, point, ((List)dataList));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BenefitResponse response = (BenefitResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = BenefitResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ResponseSerializerProvider companion = BenefitResponse.Companion;
        // Each field follows the same rule: it is written if the format asks for defaults or the
        // value differs from its default (0, null, false or the empty list). For example,
        // errorCode 0 with defaults off leaves error_code out of the output.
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

        boolean encodePoint = output.shouldEncodeElementDefault(desc, 6);
        // The model's winningPoint field is written under the element name point, index 6.
        int winningPoint = response.winningPoint;
        if(encodePoint || winningPoint != 0) {
            output.encodeIntElement(desc, 6, winningPoint);
        }

        boolean encodeEventList = output.shouldEncodeElementDefault(desc, 7);
        List eventList = response.eventList;
        // Intrinsics.areEqual uses equals, so any empty list matches the empty-list default and is
        // left out unless defaults are requested.
        if(encodeEventList || !Intrinsics.areEqual(eventList, EmptyList.INSTANCE)) {
            KSerializer listSerializer = BenefitResponse.childSerializers[7];
            output.encodeSerializableElement(desc, 7, listSerializer, eventList);
        }

        // endStructure must come after every element write so the encoder can close the structure
        // it opened.
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance that deserialize and serialize use.
        return BenefitResponseSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
