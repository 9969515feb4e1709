/*
 * Converts MissionCardResponse to and from any kotlinx.serialization format. A static descriptor
 * lists eight optional elements by their wire names. deserialize walks the elements the decoder
 * reports, records each one in a bit of seen, and passes the values plus that mask to the
 * MissionCardResponse constructor. serialize writes an element only when it differs from its
 * default or the format asks for defaults. The descriptor, childSerializers, and the index
 * handling in both directions must keep the same index order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

public final class MissionCardResponseSerializer implements GeneratedSerializer {
    /**
     * A single shared instance, created in the static block together with the descriptor that
     * references it.
     */
    public static final MissionCardResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MissionCardResponseSerializer missionCardResponseSerializer = new MissionCardResponseSerializer();
        INSTANCE = missionCardResponseSerializer;
        // The descriptor gets 8 elements, and the true flag marks each one as optional, so input
        // lacking any of these keys still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.MissionCardResponse", missionCardResponseSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        pluginGeneratedSerialDescriptor.addElement("result_code", true);
        pluginGeneratedSerialDescriptor.addElement("result_message", true);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("sign", true);
        pluginGeneratedSerialDescriptor.addElement("advantage_value", true);
        pluginGeneratedSerialDescriptor.addElement("advantage_step", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = MissionCardResponseSerializer.descriptor;
        // beginStructure here and endStructure after the loop bracket all element reads.
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean reading = true;
        reader.decodeSequentially();
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        Object sign = null;
        int errorCode = 0;
        int advantageValue = 0;
        int advantageStep = 0;
        // seen gains bit 1 << index for each element read. For example, input holding only
        // error_code and result gives seen = 1 | 16 = 17.
        int seen = 0;
        boolean result = false;
        while (reading) {
            // -1 is the decoder's end-of-structure marker; any other value is an element index
            // into the descriptor.
            int index = reader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                switch (index) {
                    case 0:
                        errorCode = reader.decodeIntElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // These string elements are nullable: a key present with a null value
                        // still sets its bit, here bit 2.
                        errorMessage = reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                        seen |= 2;
                        continue;
                    case 2:
                        resultCode = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
                        seen |= 4;
                        continue;
                    case 3:
                        resultMessage = reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
                        seen |= 8;
                        continue;
                    case 4:
                        result = reader.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        sign = reader.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, sign);
                        seen |= 32;
                        continue;
                    case 6:
                        advantageValue = reader.decodeIntElement(desc, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        advantageStep = reader.decodeIntElement(desc, 7);
                        seen |= 128;
                        continue;
                    default:
                        // An index outside 0..7 means the decoder and the descriptor disagree, so
                        // decoding fails.
                        throw new UnknownFieldException(index);
                }
            }
        }
        reader.endStructure(desc);
        // The Object locals are cast to String. Any element never read is still null and is passed
        // with its bit clear in seen.
        return new MissionCardResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (String) sign, advantageValue, advantageStep);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order matches the descriptor: ints at 0, 6 and 7, nullable strings at 1, 2, 3 and
        // 5, and the boolean at 4.
        KSerializer[] serializers = new KSerializer[8];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = intSerializer;
        serializers[7] = intSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes first, so a value of another type fails with ClassCastException before
        // anything is written.
        MissionCardResponse response = (MissionCardResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = MissionCardResponseSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        // An element is written when the encoder wants defaults at that index or the value differs
        // from its default (0, null, false). For example, errorCode 0 and result false are both
        // omitted by a format that skips defaults.
        if (writer.shouldEncodeElementDefault(desc, 0) || response.errorCode != 0) {
            writer.encodeIntElement(desc, 0, response.errorCode);
        }
        if (writer.shouldEncodeElementDefault(desc, 1) || response.errorMessage != null) {
            writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, response.errorMessage);
        }
        if (writer.shouldEncodeElementDefault(desc, 2) || response.resultCode != null) {
            writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, response.resultCode);
        }
        if (writer.shouldEncodeElementDefault(desc, 3) || response.resultMessage != null) {
            writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, response.resultMessage);
        }
        if (writer.shouldEncodeElementDefault(desc, 4) || response.result) {
            writer.encodeBooleanElement(desc, 4, response.result);
        }
        if (writer.shouldEncodeElementDefault(desc, 5) || response.sign != null) {
            writer.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, response.sign);
        }
        if (writer.shouldEncodeElementDefault(desc, 6) || response.advantageValue != 0) {
            writer.encodeIntElement(desc, 6, response.advantageValue);
        }
        if (writer.shouldEncodeElementDefault(desc, 7) || response.advantageStep != 0) {
            writer.encodeIntElement(desc, 7, response.advantageStep);
        }
        writer.endStructure(desc);
    }

    /**
     * MissionCardResponse has no type parameters, so this uses the library default.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
