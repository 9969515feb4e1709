package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes PointItem as eight optional elements. Element indices 0 to 7 follow the order in
 * which the names are added below.
 */
public final class PointItemSerializer implements cl.a0_2 {
    public static final PointItemSerializer instance = new PointItemSerializer();
    public static final cl.v0_2 descriptor;

    static {
        // Decoding, encoding and the mask bits all index by this order, so reordering or inserting
        // a name shifts every later index.
        cl.v0_2 descriptor2 = new cl.v0_2("com.callenia.run2gather.data.model.PointItem", instance, 8);
        descriptor2.b("date", true);
        descriptor2.b("type", true);
        descriptor2.b("gubun", true);
        descriptor2.b("point", true);
        descriptor2.b("event_point", true);
        descriptor2.b("mission_point", true);
        descriptor2.b("panel_point", true);
        descriptor2.b("total_point", true);
        descriptor = descriptor2;
    }

    @Override
    public final zk.b_2[] c() {
        cl.g1_2 stringSerializer = cl.g1_2.a;
        cl.f0_2 intSerializer = cl.f0_2.a;
        // Slot n must match element n. The three strings are wrapped by t_2.z and read with
        // composite.n. The five ints are read with composite.u.
        zk.b_2[] childSerializers = new zk.b_2[8];
        childSerializers[0] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        childSerializers[1] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        childSerializers[2] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        childSerializers[3] = intSerializer;
        childSerializers[4] = intSerializer;
        childSerializers[5] = intSerializer;
        childSerializers[6] = intSerializer;
        childSerializers[7] = intSerializer;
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
        Object date = null;
        composite.v();
        boolean reading = true;
        Object type = null;
        Object gubun = null;
        // Bit n of the mask is set once element n has been read.
        int mask = 0;
        int point = 0;
        int eventPoint = 0;
        int missionPoint = 0;
        int panelPoint = 0;
        int totalPoint = 0;
        // Elements may arrive in any order or not at all. An absent element keeps its default here
        // and leaves its bit clear in the mask passed to PointItem.
        while (reading) {
            int index = composite.y(descriptor2);
            switch (index) {
                // An index of -1 ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    date = composite.n(descriptor2, 0, cl.g1_2.a, date);
                    mask |= 1;
                    continue;
                case 1:
                    type = composite.n(descriptor2, 1, cl.g1_2.a, type);
                    mask |= 2;
                    continue;
                case 2:
                    gubun = composite.n(descriptor2, 2, cl.g1_2.a, gubun);
                    mask |= 4;
                    continue;
                case 3:
                    point = composite.u(descriptor2, 3);
                    mask |= 8;
                    continue;
                case 4:
                    eventPoint = composite.u(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    missionPoint = composite.u(descriptor2, 5);
                    mask |= 32;
                    continue;
                case 6:
                    panelPoint = composite.u(descriptor2, 6);
                    mask |= 64;
                    continue;
                case 7:
                    totalPoint = composite.u(descriptor2, 7);
                    mask |= 128;
                    continue;
                // Any index outside 0 to 7 throws rather than being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // This runs only after -1 is seen, never when an unknown index has thrown.
        composite.a(descriptor2);
        return new PointItem(mask, (String) date, (String) type, (String) gubun, point, eventPoint, missionPoint, panelPoint, totalPoint);
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 descriptor2 = descriptor;
        bl.b_2 composite = encoder.c(descriptor2);
        String date = ((PointItem) value).date;
        // When composite.o(descriptor2) is true, every element is written. Otherwise a null string
        // is left out.
        if (composite.o(descriptor2) || date != null) {
            composite.q(descriptor2, 0, cl.g1_2.a, date);
        }
        String type = ((PointItem) value).type;
        if (composite.o(descriptor2) || type != null) {
            composite.q(descriptor2, 1, cl.g1_2.a, type);
        }
        String gubun = ((PointItem) value).gubun;
        if (composite.o(descriptor2) || gubun != null) {
            composite.q(descriptor2, 2, cl.g1_2.a, gubun);
        }
        // Ints follow the same rule: zero is left out and non-zero is written. For example, point
        // 0 is omitted and point 5 is written.
        if (composite.o(descriptor2) || ((PointItem) value).point != 0) {
            ((i7.f_2) composite).D(3, ((PointItem) value).point, descriptor2);
        }
        if (composite.o(descriptor2) || ((PointItem) value).eventPoint != 0) {
            ((i7.f_2) composite).D(4, ((PointItem) value).eventPoint, descriptor2);
        }
        if (composite.o(descriptor2) || ((PointItem) value).missionPoint != 0) {
            ((i7.f_2) composite).D(5, ((PointItem) value).missionPoint, descriptor2);
        }
        if (composite.o(descriptor2) || ((PointItem) value).panelPoint != 0) {
            ((i7.f_2) composite).D(6, ((PointItem) value).panelPoint, descriptor2);
        }
        if (composite.o(descriptor2) || ((PointItem) value).totalPoint != 0) {
            ((i7.f_2) composite).D(7, ((PointItem) value).totalPoint, descriptor2);
        }
        composite.a(descriptor2);
    }

    @Override
    public final void b() {
    }
}
