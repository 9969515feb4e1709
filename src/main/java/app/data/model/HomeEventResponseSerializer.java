/*
 * Converts HomeEventResponse to and from any kotlinx.serialization format through one shared
 * serializer object and its eight-element descriptor. deserialize opens a structure and pulls
 * element indices until the decoder signals the end. It stores each value in a local and sets one
 * bit per index read, then hands that mask and all eight values to the HomeEventResponse
 * constructor. serialize writes each field only when the encoder asks for defaults or the value
 * differs from 0, null or false. childSerializers lists the per-element serializers in the same
 * index order that both directions use.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Has no instance fields, so the single INSTANCE and the static descriptor serve every conversion.
 */
public final class HomeEventResponseSerializer implements GeneratedSerializer {

    public static final HomeEventResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HomeEventResponseSerializer homeEventResponseSerializer = new HomeEventResponseSerializer();
        INSTANCE = homeEventResponseSerializer;

        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer as its owner; the 8 is the element count and must match the addElement calls
        // below.
        PluginGeneratedSerialDescriptor modelDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeEventResponse", homeEventResponseSerializer, 8);
        // The true flag marks each element optional, so input lacking it still decodes; indices
        // follow call order, making error_code index 0 and point index 7.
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
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each entry must sit at the same index as its descriptor element: 0 and 7 are ints, 1 to
        // 4 are nullable strings, and 5 and 6 are booleans.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer[] array = new KSerializer[8];
        array[0] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        array[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        array[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        array[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        array[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        array[5] = BooleanSerializer.INSTANCE;
        array[6] = BooleanSerializer.INSTANCE;
        array[7] = intSerializer;
        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws at once on a null decoder instead of failing later inside beginStructure.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        // Bit n is set once element n has been read.
        int seenMask = 0;
        // Locals start at 0, null or false; any element absent from the input keeps that value
        // when passed on, and its bit in seenMask stays clear.
        int errorCode = 0;
        // The four strings are held as Object because decodeNullableSerializableElement returns
        // Object; they are cast back to String when the response is built.
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        Object resultMsg = null;
        boolean result = false;
        boolean isSuccess = false;
        int point = 0;
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, and otherwise
            // the descriptor index of the next one, in whatever order the input holds them.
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
                    // The current value is passed as the previous one, so a repeated key simply
                    // replaces it; an explicit null yields null here while still setting bit 1.
                    errorMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    resultMsg = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, resultMsg);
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
                    // An index outside 0..7 means the decoder reported an element this descriptor
                    // does not know, and decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can close the object before the result
        // is built.
        input.endStructure(desc);
        // Example: input holding only is_success true and point 50 gives seenMask 64 | 128 = 192,
        // errorCode 0, the four strings null and result false.
        return new HomeEventResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (String) resultMsg, result, isSuccess, point);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes first, so a value of another type fails with ClassCastException before
        // the null checks run.
        HomeEventResponse response = (HomeEventResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // shouldEncodeElementDefault lets the format force output of default-valued fields;
        // otherwise errorCode is written only when nonzero, so 0 is omitted.
        if (output.shouldEncodeElementDefault(desc, 0) || response.errorCode != 0) {
            output.encodeIntElement(desc, 0, response.errorCode);
        }
        // A null string is left out unless defaults are forced; a non-null empty string is still
        // written.
        if (output.shouldEncodeElementDefault(desc, 1) || response.errorMessage != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, response.errorMessage);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || response.resultCode != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, response.resultCode);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || response.resultMessage != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, response.resultMessage);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || response.resultMsg != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, response.resultMsg);
        }
        // A false result or isSuccess is skipped like the other defaults, so only true values
        // appear unless the format forces defaults.
        if (output.shouldEncodeElementDefault(desc, 5) || response.result) {
            output.encodeBooleanElement(desc, 5, response.result);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || response.isSuccess) {
            output.encodeBooleanElement(desc, 6, response.isSuccess);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || response.point != 0) {
            output.encodeIntElement(desc, 7, response.point);
        }
        output.endStructure(desc);
    }

    /**
     * Returns the same static descriptor that both directions use, so element names and indices
     * stay aligned.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
