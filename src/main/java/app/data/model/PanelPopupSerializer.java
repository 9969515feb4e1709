package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PanelPopup with two optional fields, "popup_type" at index 0 and "reward" at
 * index 1. The indexes must match the order the names are registered in the static block.
 */
public final class PanelPopupSerializer implements cl.a0_2 {
    public static final PanelPopupSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    @Override
    public final zk.b_2[] c() {
        return new zk.b_2[]{cl.g1_2.a, cl.f0_2.a};
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        PanelPopup value = (PanelPopup) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 output = encoder.c(desc);
        // a field that holds its default is written only when the format asks for defaults
        if (output.o(desc) || !Intrinsics.areEqual(value.type, "")) {
            ((i7.f_2) output).G(desc, 0, value.type);
        }
        if (output.o(desc) || value.reward != 0) {
            ((i7.f_2) output).D(1, value.reward, desc);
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
        int i10 = 0;
        int i12 = 0;
        while (z12) {
            int y10 = compositeDecoder.y(desc);
            // -1 ends the loop. Each known index sets its bit in i10 (1 for type, 2 for reward),
            // so the constructor learns which fields were actually read.
            if (y10 == -1) {
                z12 = false;
            } else if (y10 == 0) {
                str = compositeDecoder.d(desc, 0);
                i10 |= 1;
            } else if (y10 != 1) {
                // Any index other than -1, 0 or 1 throws instead of being skipped.
                throw new UnknownFieldException(y10);
            } else {
                i12 = compositeDecoder.u(desc, 1);
                i10 |= 2;
            }
        }
        compositeDecoder.a(desc);
        // The arguments go in the order mask, reward, type, which is not the descriptor order.
        return new PanelPopup(i10, i12, str);
    }

    @Override
    public final void b() {
    }

    static {
        PanelPopupSerializer panelPopupSerializer = new PanelPopupSerializer();
        INSTANCE = panelPopupSerializer;
        cl.v0_2 v0_2Var = new cl.v0_2("com.callenia.run2gather.data.model.PanelPopup", panelPopupSerializer, 2);
        v0_2Var.b("popup_type", true);
        v0_2Var.b("reward", true);
        descriptor = v0_2Var;
    }
}
