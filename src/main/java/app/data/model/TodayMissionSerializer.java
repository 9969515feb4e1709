package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class TodayMissionSerializer implements cl.a0_2 {
    public static final TodayMissionSerializer INSTANCE = new TodayMissionSerializer();
    public static final cl.v0_2 descriptor;

    static {
        // The serial name nests TodayMission under HomeResponse. All five keys are optional.
        cl.v0_2 td2 = new cl.v0_2("com.callenia.run2gather.data.model.HomeResponse.TodayMission", INSTANCE, 5);

        td2.b("is_earn_point", true);
        td2.b("is_mission_card_opened", true);
        td2.b("is_success", true);
        td2.b("point", true);
        td2.b("target", true);

        descriptor = td2;
    }

    @Override
    public final void b() {
    }

    @Override
    public final zk.b_2[] c() {
        cl.g_2 booleanSerializer = cl.g_2.a;
        cl.f0_2 intSerializer = cl.f0_2.a;
        // Order is fixed by element index: three booleans, then point and target as ints.
        return new zk.b_2[]{booleanSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        cl.v0_2 td2 = descriptor;
        bl.a_2 bVarC = decoder.c(td2);

        bVarC.v();

        int i2 = 0;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        int i3 = 0;
        int i4 = 0;
        boolean z7 = true;
        // Each decoded element sets bit n in the mask. For example, input with only is_success and
        // target gives 4 | 16 = 20.
        while (z7) {
            int iY = bVarC.y(td2);

            switch (iY) {
                case -1:
                    z7 = false;
                    break;
                case 0:
                    z4 = bVarC.F(td2, 0);
                    i2 |= 1;
                    break;
                case 1:
                    i2 |= 2;
                    z5 = bVarC.F(td2, 1);
                    break;
                case 2:
                    i2 |= 4;
                    z6 = bVarC.F(td2, 2);
                    break;
                case 3:
                    i3 = bVarC.u(td2, 3);
                    i2 |= 8;

                     break;
                case 4:
                    i4 = bVarC.u(td2, 4);
                    i2 |= 16;
                     break;
                default:
                    // An index outside 0–4 raises UnknownFieldException.
                    throw new UnknownFieldException(iY);
            }
        }
        bVarC.a(td2);
         return new TodayMission(i2, z4, z5, z6, i3, i4);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object object) {
        TodayMission value = (TodayMission) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        cl.v0_2 td2 = descriptor;
        bl.b_2 cVarC = encoder.c(td2);

        // Booleans are written only when true or when defaults are requested, since false is the
        // default. The ints below are skipped when 0.
        if (cVarC.o(td2) || value.isEarnPoint) {
            ((i7.f_2) cVarC).y(td2, 0, value.isEarnPoint);
        }
        if (cVarC.o(td2) || value.isMissionOpened) {
            ((i7.f_2) cVarC).y(td2, 1, value.isMissionOpened);
        }
        if (cVarC.o(td2) || value.isSuccess) {
            ((i7.f_2) cVarC).y(td2, 2, value.isSuccess);
        }
        if (cVarC.o(td2) || value.point != 0) {
            ((i7.f_2) cVarC).D(3, value.point, td2);
        }
        if (cVarC.o(td2) || value.target != 0) {
            ((i7.f_2) cVarC).D(4, value.target, td2);
        }

        cVarC.a(td2);
    }
}
