package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for HomeResponse.Panel: six optional string fields that may be null. Indexes 0 to 5
 * follow the order the names are registered in the static block.
 */
public final class HomeResponsePanelSerializer implements cl.a0_2 {
    public static final HomeResponsePanelSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    @Override
    public final zk.b_2[] c() {
        cl.g1_2 g1_2Var = cl.g1_2.a;
        // All six child serializers are built from cl.g1_2.a, the same serializer that e uses to
        // write each field.
        return new zk.b_2[]{com.google.crypto.tink.internal.t_2.z(g1_2Var), com.google.crypto.tink.internal.t_2.z(g1_2Var), com.google.crypto.tink.internal.t_2.z(g1_2Var), com.google.crypto.tink.internal.t_2.z(g1_2Var), com.google.crypto.tink.internal.t_2.z(g1_2Var), com.google.crypto.tink.internal.t_2.z(g1_2Var)};
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        Panel value = (Panel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 output = encoder.c(desc);
        // null fields are written only when the format asks for defaults
        if (output.o(desc) || value.panelYn != null) {
            // Null values go through q with the same serializer, so a null is written only when
            // defaults are requested.
            output.q(desc, 0, cl.g1_2.a, value.panelYn);
        }
        if (output.o(desc) || value.panelRejoinYn != null) {
            output.q(desc, 1, cl.g1_2.a, value.panelRejoinYn);
        }
        if (output.o(desc) || value.joinDisplayYn != null) {
            output.q(desc, 2, cl.g1_2.a, value.joinDisplayYn);
        }
        if (output.o(desc) || value.joinComment != null) {
            output.q(desc, 3, cl.g1_2.a, value.joinComment);
        }
        if (output.o(desc) || value.attendanceComment != null) {
            output.q(desc, 4, cl.g1_2.a, value.attendanceComment);
        }
        if (output.o(desc) || value.introduceUrl != null) {
            output.q(desc, 5, cl.g1_2.a, value.introduceUrl);
        }
        output.a(desc);
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 compositeDecoder = decoder.c(desc);
        compositeDecoder.v();
        boolean z12 = true;
        int i10 = 0;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        // Each index read sets its bit: 1, 2, 4, 8, 16 and 32, from panel_yn through
        // introduce_url. For example, reading only join_comment and introduce_url gives mask 8|32
        // = 40.
        while (z12) {
            int y10 = compositeDecoder.y(desc);
            switch (y10) {
                case -1:
                    z12 = false;
                    break;
                case 0:
                    obj = compositeDecoder.n(desc, 0, cl.g1_2.a, obj);
                    i10 |= 1;
                    break;
                case 1:
                    obj2 = compositeDecoder.n(desc, 1, cl.g1_2.a, obj2);
                    i10 |= 2;
                    break;
                case 2:
                    obj3 = compositeDecoder.n(desc, 2, cl.g1_2.a, obj3);
                    i10 |= 4;
                    break;
                case 3:
                    obj4 = compositeDecoder.n(desc, 3, cl.g1_2.a, obj4);
                    i10 |= 8;
                    break;
                case 4:
                    obj5 = compositeDecoder.n(desc, 4, cl.g1_2.a, obj5);
                    i10 |= 16;
                    break;
                case 5:
                    obj6 = compositeDecoder.n(desc, 5, cl.g1_2.a, obj6);
                    i10 |= 32;
                    break;
                default:
                    // Indexes outside 0 to 5, other than -1, throw instead of being skipped.
                    throw new UnknownFieldException(y10);
            }
        }
        compositeDecoder.a(desc);
        // Values are held as Object while reading and cast to String only here. Fields that were
        // never read stay null.
        return new Panel(i10, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5, (String) obj6);
    }

    @Override
    public final void b() {
    }

    static {
        HomeResponsePanelSerializer homeResponsePanelSerializer = new HomeResponsePanelSerializer();
        INSTANCE = homeResponsePanelSerializer;
        // The field count of 6 and the order of the names below must match the indexes used in e
        // and d.
        cl.v0_2 v0_2Var = new cl.v0_2("com.callenia.run2gather.data.model.HomeResponse.Panel", homeResponsePanelSerializer, 6);
        v0_2Var.b("panel_yn", true);
        v0_2Var.b("panel_rejoin_yn", true);
        v0_2Var.b("join_display_yn", true);
        v0_2Var.b("join_comment", true);
        v0_2Var.b("attendance_comment", true);
        v0_2Var.b("introduce_url", true);
        descriptor = v0_2Var;
    }
}
