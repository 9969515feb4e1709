package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import codec.BooleanCodec;
import codec.ClassDescriptor;
import codec.IntCodec;
import codec.ModelSerializer;
import codec.StringCodec;
import collections.EmptyItems;
import descriptors.TypeDescriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import kotlinx.serialization.UnknownFieldException;
import output.ElementWriter;
import serial.ValueSerializer;

/**
 * Reads and writes StatisticResponse field by field. The element order set up below fixes the
 * indices 0 to 7 used in both directions.
 */
public final class StatisticResponseSerializer implements ModelSerializer {
    public static final StatisticResponseSerializer INSTANCE = new StatisticResponseSerializer();
    public static final ClassDescriptor descriptor;

    static {
        // The count 8 must equal the number of addElement calls. The names are the keys read from
        // and written to the input.
        ClassDescriptor serialDescriptor = new ClassDescriptor("com.callenia.run2gather.data.model.StatisticResponse", INSTANCE, 8);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("height", true);
        serialDescriptor.addElement("weight", true);
        serialDescriptor.addElement("items", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = StatisticResponse.childSerializers;
        IntCodec intCodec = IntCodec.INSTANCE;
        StringCodec stringCodec = StringCodec.INSTANCE;
        // Entries follow element order. Slot 7 reuses StatisticResponse.childSerializers[7], so
        // items is decoded and encoded with one codec.
        return new ValueSerializer[]{intCodec, com.google.crypto.tink.internal.t_2.z(stringCodec), com.google.crypto.tink.internal.t_2.z(stringCodec), com.google.crypto.tink.internal.t_2.z(stringCodec), BooleanCodec.INSTANCE, intCodec, intCodec, serializers[7]};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDescriptor = StatisticResponseSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        ValueSerializer[] serializers = StatisticResponse.childSerializers;
        // The result of decodeSequentially is ignored; the loop below accepts elements in any
        // order.
        structureDecoder.decodeSequentially();
        Object resultCode = null;
        int seen = 0;
        int errorCode = 0;
        int height = 0;
        int weight = 0;
        boolean result = false;
        boolean reading = true;
        Object errorMessage = null;
        Object items = null;
        Object resultMessage = null;
        while (reading) {
            // -1 ends the object, and an index outside 0 to 7 throws UnknownFieldException.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = structureDecoder.decodeIntElement(serialDescriptor, 0);
                    // Each case sets bit n for element n. Input holding only error_code and items
                    // gives seen = 1 | 128 = 129, so every other field takes its default.
                    seen |= 1;
                    break;
                case 1:
                    // The earlier value is passed in, so a repeated key is simply read again and
                    // its bit set once more.
                    errorMessage = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringCodec.INSTANCE, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringCodec.INSTANCE, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringCodec.INSTANCE, resultMessage);
                    seen |= 8;
                    break;
                case 4:
                    result = structureDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    height = structureDecoder.decodeIntElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    weight = structureDecoder.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    items = structureDecoder.decodeSerializableElement(serialDescriptor, 7, serializers[7], items);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Arguments follow the StatisticResponse constructor, not element order: height and weight
        // come before the three strings, and result comes last.
        return new StatisticResponse(seen, errorCode, height, weight, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    // Fields holding their default value are written only when the encoder asks for defaults.
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        StatisticResponse response = (StatisticResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        ClassDescriptor serialDescriptor = StatisticResponseSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        StatisticResponseCompanion companion = StatisticResponse.Companion;
        boolean writeErrorCode = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        int errorCode = response.errorCode;
        // Defaults checked against are 0 for the ints, null for the strings, false for result and
        // EmptyItems.INSTANCE for items. encodeIntElement takes the index first and the descriptor
        // last, unlike encodeBooleanElement.
        if (writeErrorCode || errorCode != 0) {
            ((ElementWriter) structureEncoder).encodeIntElement(0, errorCode, serialDescriptor);
        }
        boolean writeErrorMessage = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        String errorMessage = response.errorMessage;
        if (writeErrorMessage || errorMessage != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringCodec.INSTANCE, errorMessage);
        }
        boolean writeResultCode = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        String resultCode = response.resultCode;
        if (writeResultCode || resultCode != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringCodec.INSTANCE, resultCode);
        }
        boolean writeResultMessage = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        String resultMessage = response.resultMessage;
        if (writeResultMessage || resultMessage != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringCodec.INSTANCE, resultMessage);
        }
        boolean writeResult = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        boolean result = response.result;
        if (writeResult || result) {
            ((ElementWriter) structureEncoder).encodeBooleanElement(serialDescriptor, 4, result);
        }
        boolean writeHeight = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        int height = response.height;
        if (writeHeight || height != 0) {
            ((ElementWriter) structureEncoder).encodeIntElement(5, height, serialDescriptor);
        }
        boolean writeWeight = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        int weight = response.weight;
        if (writeWeight || weight != 0) {
            ((ElementWriter) structureEncoder).encodeIntElement(6, weight, serialDescriptor);
        }
        boolean writeItems = structureEncoder.shouldEncodeElementDefault(serialDescriptor);
        List items = response.items;
        if (writeItems || !Intrinsics.areEqual(items, EmptyItems.INSTANCE)) {
            ValueSerializer itemsSerializer = StatisticResponse.childSerializers[7];
            ((ElementWriter) structureEncoder).encodeSerializableElement(serialDescriptor, 7, itemsSerializer, items);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
