/*
 * Converts the MissionPlus entry of a home response to and from kotlinx.serialization formats,
 * using one shared serializer and a six-element descriptor built at class load. deserialize reads
 * element indices until the decoder signals the end. It keeps each value in a local and records
 * arrivals as bits in a mask given to the MissionPlus constructor. serialize walks the elements in
 * index order and skips any that still hold its default unless the format requests defaults.
 * Indices must agree across the descriptor, childSerializers and both methods.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MissionPlusSerializer implements GeneratedSerializer {
    public static final MissionPlusSerializer INSTANCE = new MissionPlusSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Six must match the number of addElement calls. The true flag marks every element
        // optional, and the call order fixes indices 0 to 5.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.MissionPlus", INSTANCE, 6);
        serialDescriptor.addElement("mission_plus_id", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("image_url", true);
        serialDescriptor.addElement("current_mission_plus_completed_yn", true);
        serialDescriptor.addElement("mission_plus_total_point", true);
        serialDescriptor.addElement("schedule_list", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * mission_plus_id is the only non-nullable element, and the middle four are nullable strings.
     * schedule_list wraps MissionPlus's own list serializer in a nullable one, so an explicit null
     * can be read.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = MissionPlus.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[5])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = MissionPlus.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        // Strings and the list are kept as Object because the nullable decode calls return Object.
        // They are cast when MissionPlus is built.
        Object title = null;
        // Each bit marks an element that was present in the input.
        int fieldMask = 0;
        String missionPlusId = null;
        Object imageUrl = null;
        Object completedYn = null;
        Object totalPoint = null;
        Object scheduleList = null;
        // Input with only title and schedule_list gives fieldMask 2 + 32 = 34, and missionPlusId
        // stays null.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    missionPlusId = input.decodeStringElement(serialDescriptor, 0);
                    fieldMask |= 1;
                    break;
                case 1:
                    title = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    fieldMask |= 2;
                    break;
                case 2:
                    imageUrl = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, imageUrl);
                    fieldMask |= 4;
                    break;
                case 3:
                    completedYn = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, completedYn);
                    fieldMask |= 8;
                    break;
                case 4:
                    totalPoint = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, totalPoint);
                    fieldMask |= 16;
                    break;
                case 5:
                    // Because this list is read as nullable, an explicit null and an absent key
                    // both leave scheduleList null. Only mask bit 32 tells them apart.
                    scheduleList = input.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], scheduleList);
                    fieldMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new MissionPlus(fieldMask, missionPlusId, (String) title, (String) imageUrl, (String) completedYn, (String) totalPoint, (List) scheduleList);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MissionPlus mission = (MissionPlus) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mission, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ListSerializerHolder companion = MissionPlus.Companion;
        // Elements holding their default value are only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(mission.id, "0")) {
            output.encodeStringElement(serialDescriptor, 0, mission.id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || mission.title != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mission.title);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || mission.imgUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mission.imgUrl);
        }
        // The completion flag and total point are carried as nullable strings, so null is their
        // default.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || mission.isCurrentCompleteYn != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, mission.isCurrentCompleteYn);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || mission.missionTotalPoint != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, mission.missionTotalPoint);
        }
        // An empty list equals EmptyList and is skipped. A null scheduleList does not equal it, so
        // it is written as null through the nullable serializer.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(mission.scheduleList, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, MissionPlus.childSerializers[5], mission.scheduleList);
        }
        output.endStructure(serialDescriptor);
    }

    /**
     * Uses the GeneratedSerializer default instead of its own type-argument serializers.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
