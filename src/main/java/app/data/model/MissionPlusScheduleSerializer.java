package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for HomeResponse.MissionPlusSchedule. The serial name includes the outer class name,
 * and its three indices must match c(), decode and encode.
 */
public final class MissionPlusScheduleSerializer implements cl.a0_2 {
    public static final MissionPlusScheduleSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        MissionPlusScheduleSerializer missionPlusScheduleSerializer = new MissionPlusScheduleSerializer();
        INSTANCE = missionPlusScheduleSerializer;
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.HomeResponse.MissionPlusSchedule", missionPlusScheduleSerializer, 3);
        serialDescriptor.b("schedule_id", true);
        serialDescriptor.b("start_time", true);
        serialDescriptor.b("end_time", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        cl.g1_2 stringSerializer = cl.g1_2.a;
        return new zk.b_2[]{cl.f0_2.a, stringSerializer, stringSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 input = decoder.c(serialDescriptor);
        input.v();
        String startTime = null;
        int scheduleId = 0;
        String endTime = null;
        boolean reading = true;
        // Bits 1, 2 and 4 mark schedule_id, start_time and end_time. Any other index throws
        // UnknownFieldException.
        int seenMask = 0;
        while (reading) {
            int index = input.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scheduleId = input.u(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                startTime = input.d(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                endTime = input.d(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        input.a(serialDescriptor);
        return new MissionPlusSchedule(seenMask, scheduleId, startTime, endTime);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        MissionPlusSchedule missionPlusSchedule = (MissionPlusSchedule) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(missionPlusSchedule, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        boolean forceScheduleId = output.o(serialDescriptor);
        int scheduleId = missionPlusSchedule.scheduleId;
        if (forceScheduleId || scheduleId != 0) {
            ((i7.f_2) output).D(0, scheduleId, serialDescriptor);
        }
        // Times are skipped when equal to the string "0", not "". With flags false, scheduleId 0,
        // startTime "0" and endTime "1200" write only end_time.
        boolean forceStartTime = output.o(serialDescriptor);
        String startTime = missionPlusSchedule.startTime;
        if (forceStartTime || !Intrinsics.areEqual(startTime, "0")) {
            ((i7.f_2) output).G(serialDescriptor, 1, startTime);
        }
        boolean forceEndTime = output.o(serialDescriptor);
        String endTime = missionPlusSchedule.endTime;
        if (forceEndTime || !Intrinsics.areEqual(endTime, "0")) {
            ((i7.f_2) output).G(serialDescriptor, 2, endTime);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }
}
