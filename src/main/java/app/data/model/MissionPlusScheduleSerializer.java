/*
 * Converts MissionPlusSchedule to and from kotlinx.serialization structures using three optional
 * keys: schedule_id as an int, and start_time and end_time as strings. The shared INSTANCE owns
 * the descriptor built once in the static block. deserialize reads keys in any order, records
 * which arrived in a bitmask and hands the mask and values to the MissionPlusSchedule constructor.
 * serialize omits a value equal to its default unless the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MissionPlusScheduleSerializer implements GeneratedSerializer {
    public static final MissionPlusScheduleSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MissionPlusScheduleSerializer missionPlusScheduleSerializer = new MissionPlusScheduleSerializer();
        INSTANCE = missionPlusScheduleSerializer;
        // Three elements, each marked optional by the true flag, so a missing key does not fail
        // decoding.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.MissionPlusSchedule", missionPlusScheduleSerializer, 3);
        serialDescriptor.addElement("schedule_id", true);
        serialDescriptor.addElement("start_time", true);
        serialDescriptor.addElement("end_time", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indexes: the int serializer for schedule_id, then the two
        // time strings.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String startTime = null;
        int scheduleId = 0;
        String endTime = null;
        boolean reading = true;
        // Bits 1, 2 and 4 mark schedule_id, start_time and end_time. For example, input with only
        // end_time yields 4, and the null start time is left for the constructor to replace.
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scheduleId = input.decodeIntElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                startTime = input.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 to 2 has no element and aborts decoding.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                endTime = input.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        return new MissionPlusSchedule(seenMask, scheduleId, startTime, endTime);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MissionPlusSchedule missionPlusSchedule = (MissionPlusSchedule) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(missionPlusSchedule, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        boolean forceScheduleId = output.shouldEncodeElementDefault(serialDescriptor, 0);
        int scheduleId = missionPlusSchedule.scheduleId;
        // A scheduleId of 0 is omitted unless defaults are forced.
        if (forceScheduleId || scheduleId != 0) {
            output.encodeIntElement(serialDescriptor, 0, scheduleId);
        }
        boolean forceStartTime = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String startTime = missionPlusSchedule.startTime;
        // The default compared against is the string "0", not an empty string. A start or end time
        // of "0" is therefore left out unless defaults are forced, while an empty string is still
        // written.
        if (forceStartTime || !Intrinsics.areEqual(startTime, "0")) {
            output.encodeStringElement(serialDescriptor, 1, startTime);
        }
        boolean forceEndTime = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String endTime = missionPlusSchedule.endTime;
        if (forceEndTime || !Intrinsics.areEqual(endTime, "0")) {
            output.encodeStringElement(serialDescriptor, 2, endTime);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
