/*
 * Converts AttendResponse objects to and from any kotlinx.serialization format through a fixed
 * seven-element descriptor. The static block builds the singleton and the descriptor once.
 * deserialize, serialize and childSerializers all address elements by the same indices 0 to 6, so
 * the order of the addElement calls, the childSerializers array and the switch cases must stay
 * aligned. Decoding records which elements were read in a bit mask that it passes to the
 * AttendResponse constructor. Encoding writes an element only when it differs from 0, null or
 * false, or when the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state, so every caller can share INSTANCE.
 */
public final class AttendSerializer implements GeneratedSerializer {
    public static final AttendSerializer INSTANCE;
    /**
     * The element names are the exact wire keys. Each is added as optional (true), so a decoder
     * does not fail when a key is absent.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AttendSerializer attendSerializer = new AttendSerializer();
        INSTANCE = attendSerializer;
        // The count 7 must equal the number of addElement calls below, and the order of those
        // calls fixes each element's index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Attend", attendSerializer, 7);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("attendance_date", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index i of this array serializes element i: slots 0, 5 and 6 are plain ints, 1 to 3 are
        // nullable strings and 4 is a boolean. The one IntSerializer local is reused for all three
        // int slots.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The loop below asks the decoder for the next index on each pass, so elements may arrive
        // in any order, and absent elements are never visited.
        input.decodeSequentially();
        // Every local starts at 0, null or false. An element missing from the input keeps that
        // value, and its mask bit stays clear.
        Object errorMessage = null;
        int errorCode = 0;
        Object resultCode = null;
        Object resultMessage = null;
        boolean result = false;
        // bit mask of the elements that were present in the input
        int mask = 0;
        int point = 0;
        boolean reading = true;
        int attendDate = 0;
        while (reading) {
            // -1 is the decoder's end-of-structure signal. Any index outside 0..6 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The previous value is passed in, so a repeated key replaces the earlier one.
                    // The bit is set even when the decoded value is null.
                    errorMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                    mask |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
                    mask |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
                    mask |= 8;
                    break;
                case 4:
                    result = input.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    point = input.decodeIntElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    attendDate = input.decodeIntElement(desc, 6);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input holding only error_code and point gives mask 1 | 32 = 33; all seven keys
        // give 127.
        return new AttendResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, point, attendDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AttendResponse self = (AttendResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // shouldEncodeElementDefault reports whether the format wants values written even when
        // they equal their default. Without that, an error code of 0 is left out.
        boolean errorCodeForced = output.shouldEncodeElementDefault(desc, 0);
        int errorCode = self.errorCode;
        if (errorCodeForced || errorCode != 0) {
            CompositeEncoder outputImpl = output;
            outputImpl.encodeIntElement(desc, 0, errorCode);
        }
        boolean errorMessageForced = output.shouldEncodeElementDefault(desc, 1);
        String errorMessage = self.errorMessage;
        if (errorMessageForced || errorMessage != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
        }
        boolean resultCodeForced = output.shouldEncodeElementDefault(desc, 2);
        String resultCode = self.resultCode;
        if (resultCodeForced || resultCode != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
        }
        boolean resultMessageForced = output.shouldEncodeElementDefault(desc, 3);
        String resultMessage = self.resultMessage;
        if (resultMessageForced || resultMessage != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
        }
        boolean resultForced = output.shouldEncodeElementDefault(desc, 4);
        boolean result = self.result;
        // A false result is omitted unless forced, so a decoder reading that output finds the key
        // missing rather than false.
        if (resultForced || result) {
            output.encodeBooleanElement(desc, 4, result);
        }
        boolean pointForced = output.shouldEncodeElementDefault(desc, 5);
        int point = self.point;
        // Example: with no forcing, point 0 and attendDate 0 leave both keys out; point 10 with
        // attendDate 0 writes only point.
        if (pointForced || point != 0) {
            output.encodeIntElement(desc, 5, point);
        }
        boolean attendDateForced = output.shouldEncodeElementDefault(desc, 6);
        int attendDate = self.attendDate;
        if (attendDateForced || attendDate != 0) {
            output.encodeIntElement(desc, 6, attendDate);
        }
        // endStructure closes the structure opened by beginStructure; both the encode path and the
        // decode path pair these two calls.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
