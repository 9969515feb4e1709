package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes AttendEvent as seven optional elements. Indices and mask bits follow the order in
 * which the names are added below.
 */
public final class AttendEventSerializer implements cl.a0_2 {
    public static final AttendEventSerializer instance = new AttendEventSerializer();
    public static final cl.v0_2 descriptor;

    static {
        cl.v0_2 descriptor2 = new cl.v0_2("com.callenia.run2gather.data.model.AttendEvent", instance, 7);
        descriptor2.b("attendance_info_id", true);
        descriptor2.b("start_time", true);
        descriptor2.b("end_time", true);
        descriptor2.b("saving_time", true);
        descriptor2.b("saving_point", true);
        descriptor2.b("max_pay_point", true);
        descriptor2.b("title", true);
        descriptor = descriptor2;
    }

    /**
     * startTime and endTime in slots 1 and 2 use the plain string serializer and are read with
     * composite.d. savingTime and title are wrapped and read with composite.n.
     */
    @Override
    public final zk.b_2[] c() {
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        zk.b_2[] childSerializers = new zk.b_2[7];
        childSerializers[0] = intSerializer;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        childSerializers[3] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        childSerializers[4] = intSerializer;
        childSerializers[5] = intSerializer;
        childSerializers[6] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        return childSerializers;
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 descriptor2 = descriptor;
        bl.a_2 composite = decoder.c(descriptor2);
        composite.v();
        boolean reading = true;
        // Bit n of the mask is set once element n has been read.
        int mask = 0;
        // Both times stay null if absent, and their bits stay clear in the mask passed to
        // AttendEvent.
        String startTime = null;
        String endTime = null;
        Object savingTime = null;
        int maxPoint = 0;
        // Local order differs from element order. The switch maps index 0 to id, 4 to savingPoint
        // and 5 to maxPoint.
        int id = 0;
        int savingPoint = 0;
        Object name = null;
        while (reading) {
            int index = composite.y(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.u(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    startTime = composite.d(descriptor2, 1);
                    mask |= 2;
                    continue;
                case 2:
                    endTime = composite.d(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    savingTime = composite.n(descriptor2, 3, cl.g1_2.a, savingTime);
                    mask |= 8;
                    continue;
                case 4:
                    savingPoint = composite.u(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    maxPoint = composite.u(descriptor2, 5);
                    mask |= 32;
                    continue;
                // Element 6 has the serial name "title" but is held in name.
                case 6:
                    name = composite.n(descriptor2, 6, cl.g1_2.a, name);
                    mask |= 64;
                    continue;
                // An unknown index throws before composite.a runs.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(descriptor2);
        return new AttendEvent(mask, id, startTime, endTime, (String) savingTime, savingPoint, maxPoint, (String) name);
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 descriptor2 = descriptor;
        bl.b_2 composite = encoder.c(descriptor2);
        // A zero id is left out unless composite.o(descriptor2) is true.
        if (composite.o(descriptor2) || ((AttendEvent) value).id != 0) {
            ((i7.f_2) composite).D(0, ((AttendEvent) value).id, descriptor2);
        }
        // A time equal to "00:00" is left out unless composite.o(descriptor2) is true. For
        // example, "07:30" is written.
        if (composite.o(descriptor2) || !Intrinsics.areEqual(((AttendEvent) value).startTime, "00:00")) {
            ((i7.f_2) composite).G(descriptor2, 1, ((AttendEvent) value).startTime);
        }
        if (composite.o(descriptor2) || !Intrinsics.areEqual(((AttendEvent) value).endTime, "00:00")) {
            ((i7.f_2) composite).G(descriptor2, 2, ((AttendEvent) value).endTime);
        }
        if (composite.o(descriptor2) || ((AttendEvent) value).savingTime != null) {
            composite.q(descriptor2, 3, cl.g1_2.a, ((AttendEvent) value).savingTime);
        }
        if (composite.o(descriptor2) || ((AttendEvent) value).savingPoint != 0) {
            ((i7.f_2) composite).D(4, ((AttendEvent) value).savingPoint, descriptor2);
        }
        if (composite.o(descriptor2) || ((AttendEvent) value).maxPoint != 0) {
            ((i7.f_2) composite).D(5, ((AttendEvent) value).maxPoint, descriptor2);
        }
        String name = ((AttendEvent) value).name;
        if (composite.o(descriptor2) || name != null) {
            composite.q(descriptor2, 6, cl.g1_2.a, name);
        }
        composite.a(descriptor2);
    }

    @Override
    public final void b() {
    }
}
