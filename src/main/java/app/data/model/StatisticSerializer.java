package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Statistic with six optional fields: date as a long at index 0, duration and step
 * as ints, isSnapped as a boolean, and dateString and uiDate as strings. The child serializers in
 * c follow the same order.
 */
public final class StatisticSerializer implements cl.a0_2 {
    public static final StatisticSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    @Override
    public final zk.b_2[] c() {
        return new zk.b_2[]{cl.m0_2.a, cl.f0_2.a, cl.f0_2.a, cl.g_2.a, cl.g1_2.a, cl.g1_2.a};
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        Statistic value = (Statistic) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 output = encoder.c(desc);
        // a field that holds its default is written only when the format asks for defaults
        if (output.o(desc) || value.date != 0) {
            ((i7.f_2) output).E(desc, 0, value.date);
        }
        if (output.o(desc) || value.duration != 0) {
            ((i7.f_2) output).D(1, value.duration, desc);
        }
        if (output.o(desc) || value.step != 0) {
            ((i7.f_2) output).D(2, value.step, desc);
        }
        if (output.o(desc) || value.isSnapped) {
            ((i7.f_2) output).y(desc, 3, value.isSnapped);
        }
        if (output.o(desc) || !Intrinsics.areEqual(value.dateString, "")) {
            ((i7.f_2) output).G(desc, 4, value.dateString);
        }
        if (output.o(desc) || !Intrinsics.areEqual(value.uiDate, "")) {
            ((i7.f_2) output).G(desc, 5, value.uiDate);
        }
        output.a(desc);
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 compositeDecoder = decoder.c(desc);
        compositeDecoder.v();
        String str = null;
        boolean z12 = true;
        String str2 = null;
        long j12 = 0;
        int i10 = 0;
        boolean z13 = false;
        int i12 = 0;
        int i13 = 0;
        while (z12) {
            int y10 = compositeDecoder.y(desc);
            switch (y10) {
                case -1:
                    z12 = false;
                    break;
                case 0:
                    j12 = compositeDecoder.D(desc, 0);
                    i10 |= 1;
                    break;
                case 1:
                    // The locals are swapped: duration goes into i13 and step into i12. The
                    // constructor call passes i13 before i12, so duration still comes before step.
                    i10 |= 2;
                    i13 = compositeDecoder.u(desc, 1);
                    break;
                case 2:
                    i10 |= 4;
                    i12 = compositeDecoder.u(desc, 2);
                    break;
                case 3:
                    z13 = compositeDecoder.F(desc, 3);
                    i10 |= 8;
                    break;
                case 4:
                    str = compositeDecoder.d(desc, 4);
                    i10 |= 16;
                    break;
                case 5:
                    str2 = compositeDecoder.d(desc, 5);
                    i10 |= 32;
                    break;
                default:
                    // Indexes outside 0 to 5, other than -1, throw instead of being skipped.
                    throw new UnknownFieldException(y10);
            }
        }
        compositeDecoder.a(desc);
        // The arguments go in the order mask, date, duration, step, isSnapped, dateString, uiDate.
        return new Statistic(i10, j12, i13, i12, z13, str, str2);
    }

    @Override
    public final void b() {
    }

    static {
        StatisticSerializer statisticSerializer = new StatisticSerializer();
        INSTANCE = statisticSerializer;
        cl.v0_2 v0_2Var = new cl.v0_2("com.callenia.run2gather.data.model.Statistic", statisticSerializer, 6);
        v0_2Var.b("date", true);
        v0_2Var.b("duration", true);
        v0_2Var.b("step", true);
        v0_2Var.b("isSnapped", true);
        v0_2Var.b("dateString", true);
        v0_2Var.b("uiDate", true);
        descriptor = v0_2Var;
    }
}
