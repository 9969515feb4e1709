package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import encoders.StructureWriter;
import kotlinx.serialization.UnknownFieldException;
import schema.TypeDescriptor;
import serial.ValueSerializer;
import serialsupport.BooleanValueSerializer;
import serialsupport.IntValueSerializer;
import serialsupport.ModelDescriptor;
import serialsupport.ModelSerializer;
import serialsupport.StringValueSerializer;

/**
 * Reads and writes HomeEventResponse as a structure of eight elements; each element's index is
 * fixed by the order of the addElement calls below.
 */
public final class HomeEventResponseSerializer implements ModelSerializer {

    public static final HomeEventResponseSerializer INSTANCE;
    public static final ModelDescriptor descriptor;

    static {
        HomeEventResponseSerializer homeEventResponseSerializer = new HomeEventResponseSerializer();
        INSTANCE = homeEventResponseSerializer;

        // The count 8 must match the number of addElement calls, the size of the childSerializers
        // array and the cases handled in deserialize.
        ModelDescriptor modelDescriptor = new ModelDescriptor("com.callenia.run2gather.data.model.HomeEventResponse", homeEventResponseSerializer, 8);
        // Every element is added with true, so any of them may be absent from the input; its bit
        // in seenMask then stays unset when read.
        modelDescriptor.addElement("error_code", true);
        modelDescriptor.addElement("error_message", true);
        modelDescriptor.addElement("result_code", true);
        modelDescriptor.addElement("result_message", true);
        modelDescriptor.addElement("result_msg", true);
        modelDescriptor.addElement("result", true);
        modelDescriptor.addElement("is_success", true);
        modelDescriptor.addElement("point", true);
        descriptor = modelDescriptor;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Slot n must hold the serializer for element n: 0 and 7 are ints, 1 to 4 are strings, and
        // 5 and 6 are booleans.
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        ValueSerializer[] array = new ValueSerializer[8];
        array[0] = intSerializer;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        array[1] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        array[2] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        array[3] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        array[4] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        array[5] = BooleanValueSerializer.INSTANCE;
        array[6] = BooleanValueSerializer.INSTANCE;
        array[7] = intSerializer;
        return array;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ModelDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        // Bit n is set once element n has been read.
        int seenMask = 0;
        int errorCode = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        Object resultMsg = null;
        boolean result = false;
        boolean isSuccess = false;
        int point = 0;
        while (reading) {
            // -1 marks the end of the structure; any index outside 0 to 7 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // Elements 1 to 4 are decoded as nullable strings, so a null in the input is
                    // stored as null.
                    errorMessage = input.decodeNullableSerializableElement(desc, 1, StringValueSerializer.INSTANCE, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(desc, 2, StringValueSerializer.INSTANCE, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(desc, 3, StringValueSerializer.INSTANCE, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    resultMsg = input.decodeNullableSerializableElement(desc, 4, StringValueSerializer.INSTANCE, resultMsg);
                    seenMask |= 16;
                    break;
                case 5:
                    result = input.decodeBooleanElement(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    isSuccess = input.decodeBooleanElement(desc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    point = input.decodeIntElement(desc, 7);
                    seenMask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // seenMask tells the constructor which arguments were read; for example, 129 (bits 0 and
        // 7) means only error_code and point were present.
        return new HomeEventResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (String) resultMsg, result, isSuccess, point);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        HomeEventResponse response = (HomeEventResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        ModelDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        // Each element is written only when the encoder asks for defaults or the value differs
        // from 0, null or false; a skipped element is absent on the next read and leaves its
        // seenMask bit unset.
        if (output.shouldEncodeElementDefault(desc) || response.errorCode != 0) {
            ((StructureWriter) output).encodeIntElement(0, response.errorCode, desc);
        }
        if (output.shouldEncodeElementDefault(desc) || response.errorMessage != null) {
            output.encodeNullableSerializableElement(desc, 1, StringValueSerializer.INSTANCE, response.errorMessage);
        }
        if (output.shouldEncodeElementDefault(desc) || response.resultCode != null) {
            output.encodeNullableSerializableElement(desc, 2, StringValueSerializer.INSTANCE, response.resultCode);
        }
        if (output.shouldEncodeElementDefault(desc) || response.resultMessage != null) {
            output.encodeNullableSerializableElement(desc, 3, StringValueSerializer.INSTANCE, response.resultMessage);
        }
        if (output.shouldEncodeElementDefault(desc) || response.resultMsg != null) {
            output.encodeNullableSerializableElement(desc, 4, StringValueSerializer.INSTANCE, response.resultMsg);
        }
        if (output.shouldEncodeElementDefault(desc) || response.result) {
            ((StructureWriter) output).encodeBooleanElement(desc, 5, response.result);
        }
        if (output.shouldEncodeElementDefault(desc) || response.isSuccess) {
            ((StructureWriter) output).encodeBooleanElement(desc, 6, response.isSuccess);
        }
        if (output.shouldEncodeElementDefault(desc) || response.point != 0) {
            ((StructureWriter) output).encodeIntElement(7, response.point, desc);
        }
        output.endStructure(desc);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
