/*
 * Converts StatisticResponse objects to and from a structured format through
 * kotlinx.serialization. A static descriptor lists eight optional elements in field-index order,
 * and childSerializers, deserialize and serialize all rely on that same index order. Decoding
 * gathers values and a presence mask in a loop, then hands both to StatisticResponse's mask
 * constructor. Encoding writes each element unless it holds its default and the encoder does not
 * ask for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StatisticResponseSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; it is declared before the static block, so it already exists
     * when the descriptor is built with a reference to it.
     */
    public static final StatisticResponseSerializer INSTANCE = new StatisticResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.StatisticResponse", INSTANCE, 8);
        // true marks each element optional, so input may omit it and decoding keeps the default;
        // the order here fixes the indices 0 to 7 used by the switch below.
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
    public final KSerializer[] childSerializers() {
        // Only the items serializer at index 7 comes from StatisticResponse, and the three message
        // strings are wrapped as nullable.
        KSerializer[] serializers = StatisticResponse.childSerializers;
        IntSerializer intCodec = IntSerializer.INSTANCE;
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        return new KSerializer[]{intCodec, BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec), BooleanSerializer.INSTANCE, intCodec, intCodec, serializers[7]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = StatisticResponseSerializer.descriptor;
        // beginStructure is paired with endStructure after the loop; the decoder returned here
        // reads the individual elements.
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = StatisticResponse.childSerializers;
        structureDecoder.decodeSequentially();
        Object resultCode = null;
        // Mirrors the field indices: decoding element i sets bit 1 << i, and the constructor uses
        // these bits to choose between decoded values and defaults.
        int seen = 0;
        int errorCode = 0;
        int height = 0;
        int weight = 0;
        boolean result = false;
        boolean reading = true;
        Object errorMessage = null;
        // The object-typed holders start null and are cast to String or List only when the
        // response is built; a field never seen stays null here and its bit stays clear.
        Object items = null;
        Object resultMessage = null;
        while (reading) {
            // Returns -1 once no elements remain; any index outside 0 to 7 reaches the default
            // branch and throws UnknownFieldException.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = structureDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    errorMessage = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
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
                    // Decoded with the list serializer taken from StatisticResponse, so both
                    // directions agree on the element type.
                    items = structureDecoder.decodeSerializableElement(serialDescriptor, 7, serializers[7], items);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The constructor's argument order differs from the index order: height and weight come
        // right after errorCode, and items before result, so keep this call in step with that
        // signature.
        return new StatisticResponse(seen, errorCode, height, weight, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Fields holding their default value are written only when the encoder asks for defaults.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        StatisticResponse response = (StatisticResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = StatisticResponseSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        StatisticResponseCompanion companion = StatisticResponse.Companion;
        // shouldEncodeElementDefault decides whether a default is still written; when it returns
        // false, errorCode 0 is skipped but errorCode 5 is written.
        boolean writeErrorCode = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        int errorCode = response.errorCode;
        if (writeErrorCode || errorCode != 0) {
            structureEncoder.encodeIntElement(serialDescriptor, 0, errorCode);
        }
        boolean writeErrorMessage = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String errorMessage = response.errorMessage;
        // For the nullable strings the default is null, so a non-null value is always written and
        // a null is written only when defaults are requested.
        if (writeErrorMessage || errorMessage != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
        }
        boolean writeResultCode = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        String resultCode = response.resultCode;
        if (writeResultCode || resultCode != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
        }
        boolean writeResultMessage = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        String resultMessage = response.resultMessage;
        if (writeResultMessage || resultMessage != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
        }
        boolean writeResult = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        boolean result = response.result;
        // result is written when true or when defaults are requested; false alone counts as the
        // default.
        if (writeResult || result) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 4, result);
        }
        boolean writeHeight = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
        int height = response.height;
        if (writeHeight || height != 0) {
            structureEncoder.encodeIntElement(serialDescriptor, 5, height);
        }
        boolean writeWeight = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
        int weight = response.weight;
        if (writeWeight || weight != 0) {
            structureEncoder.encodeIntElement(serialDescriptor, 6, weight);
        }
        boolean writeItems = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
        List items = response.items;
        // Intrinsics.areEqual calls the list's equals, so any empty list matches EmptyList and is
        // omitted unless defaults are requested.
        if (writeItems || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            KSerializer itemsSerializer = StatisticResponse.childSerializers[7];
            structureEncoder.encodeSerializableElement(serialDescriptor, 7, itemsSerializer, items);
        }
        // Closes the structure opened at the start; every element written before this belongs to
        // the same object.
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
