package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import descriptors.ModelDescriptor;
import encoding.ModelDecoder;
import encoding.ModelEncoder;
import encoding.StructureReader;
import encoding.StructureWriter;
import generated.BooleanFieldSerializer;
import generated.GeneratedDescriptor;
import generated.GeneratedModelSerializer;
import generated.IntFieldSerializer;
import generated.StringFieldSerializer;
import kotlinx.serialization.UnknownFieldException;
import output.FieldWriter;
import serialization.ModelSerializer;

/**
 * Single shared serializer for MissionCardResponse. Field indexes 0 to 7 are fixed by the order of
 * the addField calls. They must match the deserialize switch, the childSerializers array, the
 * indexes used in serialize and the bit order of the MissionCardResponse constructor.
 */
public final class MissionCardResponseSerializer implements GeneratedModelSerializer {
    public static final MissionCardResponseSerializer INSTANCE;

    public static final GeneratedDescriptor descriptor;

    static {
        MissionCardResponseSerializer missionCardResponseSerializer = new MissionCardResponseSerializer();
        INSTANCE = missionCardResponseSerializer;
        // The count 8 matches the eight addField calls below and the eight childSerializers
        // entries.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.callenia.run2gather.data.model.MissionCardResponse", missionCardResponseSerializer, 8);
        pluginGeneratedSerialDescriptor.addField("error_code", true);
        pluginGeneratedSerialDescriptor.addField("error_message", true);
        pluginGeneratedSerialDescriptor.addField("result_code", true);
        pluginGeneratedSerialDescriptor.addField("result_message", true);
        pluginGeneratedSerialDescriptor.addField("result", true);
        pluginGeneratedSerialDescriptor.addField("sign", true);
        pluginGeneratedSerialDescriptor.addField("advantage_value", true);
        pluginGeneratedSerialDescriptor.addField("advantage_step", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor desc = MissionCardResponseSerializer.descriptor;
        StructureReader reader = decoder.beginReading(desc);
        boolean reading = true;
        reader.prepare();
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        Object sign = null;
        int errorCode = 0;
        int advantageValue = 0;
        int advantageStep = 0;
        int seen = 0;
        boolean result = false;
        // Reads fields in whatever order the input gives, until nextFieldIndex returns -1. If a
        // field appears twice, an int or boolean keeps the value read last. Each case sets bit 1
        // << index in seen so the constructor can tell absent fields from present ones. For
        // example, input with only result and advantage_step gives seen = 16 | 128 = 144.
        while (reading) {
            int index = reader.nextFieldIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                switch (index) {
                    case 0:
                        errorCode = reader.readInt(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        errorMessage = reader.readNullable(desc, 1, StringFieldSerializer.INSTANCE, errorMessage);
                        seen |= 2;
                        continue;
                    case 2:
                        resultCode = reader.readNullable(desc, 2, StringFieldSerializer.INSTANCE, resultCode);
                        seen |= 4;
                        continue;
                    case 3:
                        resultMessage = reader.readNullable(desc, 3, StringFieldSerializer.INSTANCE, resultMessage);
                        seen |= 8;
                        continue;
                    case 4:
                        result = reader.readBoolean(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        sign = reader.readNullable(desc, 5, StringFieldSerializer.INSTANCE, sign);
                        seen |= 32;
                        continue;
                    case 6:
                        advantageValue = reader.readInt(desc, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        advantageStep = reader.readInt(desc, 7);
                        seen |= 128;
                        continue;
                    // An index outside 0 to 7 has no field in the descriptor and aborts decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Paired with beginReading above and called only after the loop has ended.
        reader.endReading(desc);
        return new MissionCardResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (String) sign, advantageValue, advantageStep);
    }

    /**
     * Entry i is the serializer for descriptor field i. The four string fields (1, 2, 3, 5) take
     * the t_2.z form, matching the nullable reads and writes.
     */
    @Override
    public final ModelSerializer[] childSerializers() {
        ModelSerializer[] serializers = new ModelSerializer[8];
        IntFieldSerializer intSerializer = IntFieldSerializer.INSTANCE;
        serializers[0] = intSerializer;
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        serializers[1] = t_2.z(stringSerializer);
        serializers[2] = t_2.z(stringSerializer);
        serializers[3] = t_2.z(stringSerializer);
        serializers[4] = BooleanFieldSerializer.INSTANCE;
        serializers[5] = t_2.z(stringSerializer);
        serializers[6] = intSerializer;
        serializers[7] = intSerializer;
        return serializers;
    }

    /**
     * Writes a field only when the writer asks for defaults or the value differs from what the
     * constructor assigns to an absent field (0, null, false). An omitted field therefore decodes
     * back to the same value.
     */
    @Override
    public final void serialize(ModelEncoder encoder, Object value) {
        MissionCardResponse response = (MissionCardResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        GeneratedDescriptor desc = MissionCardResponseSerializer.descriptor;
        StructureWriter writer = encoder.beginWriting(desc);
        // writeInt takes the index first and the descriptor last, unlike writeBoolean and
        // writeNullable, which take the descriptor first.
        if (writer.shouldWriteDefaults(desc) || response.errorCode != 0) {
            ((FieldWriter) writer).writeInt(0, response.errorCode, desc);
        }
        if (writer.shouldWriteDefaults(desc) || response.errorMessage != null) {
            writer.writeNullable(desc, 1, StringFieldSerializer.INSTANCE, response.errorMessage);
        }
        if (writer.shouldWriteDefaults(desc) || response.resultCode != null) {
            writer.writeNullable(desc, 2, StringFieldSerializer.INSTANCE, response.resultCode);
        }
        if (writer.shouldWriteDefaults(desc) || response.resultMessage != null) {
            writer.writeNullable(desc, 3, StringFieldSerializer.INSTANCE, response.resultMessage);
        }
        if (writer.shouldWriteDefaults(desc) || response.result) {
            ((FieldWriter) writer).writeBoolean(desc, 4, response.result);
        }
        if (writer.shouldWriteDefaults(desc) || response.sign != null) {
            writer.writeNullable(desc, 5, StringFieldSerializer.INSTANCE, response.sign);
        }
        if (writer.shouldWriteDefaults(desc) || response.advantageValue != 0) {
            ((FieldWriter) writer).writeInt(6, response.advantageValue, desc);
        }
        if (writer.shouldWriteDefaults(desc) || response.advantageStep != 0) {
            ((FieldWriter) writer).writeInt(7, response.advantageStep, desc);
        }
        writer.endWriting(desc);
    }

    @Override
    public final void typeParametersSerializers() {}
}
