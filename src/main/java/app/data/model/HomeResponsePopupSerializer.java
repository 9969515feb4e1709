package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import bl.a_2;
import bl.c_2;
import bl.d_2;
import cl.a0_2;
import cl.f0_2;
import cl.g1_2;
import cl.v0_2;
import i7.f_2;
import kotlinx.serialization.UnknownFieldException;
import zk.b_2;

public final class HomeResponsePopupSerializer implements a0_2 {
    public static final HomeResponsePopupSerializer INSTANCE;
    public static final v0_2 descriptor;

    static {
        HomeResponsePopupSerializer homeResponsePopupSerializer = new HomeResponsePopupSerializer();
        INSTANCE = homeResponsePopupSerializer;
        // The order of the b() calls fixes element indices 0 to 4. id and reward_point are plain
        // ints; the three strings are wrapped by t_2.z.
        v0_2 serialDescriptor = new v0_2("com.callenia.run2gather.data.model.HomeResponse.Popup", homeResponsePopupSerializer, 5);
        serialDescriptor.b("id", true);
        serialDescriptor.b("popup_type", true);
        serialDescriptor.b("reward_point", true);
        serialDescriptor.b("reward_product", true);
        serialDescriptor.b("description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] c() {
        f0_2 intSerializer = f0_2.a;
        g1_2 stringSerializer = g1_2.a;
        return new b_2[]{intSerializer, t_2.z(stringSerializer), intSerializer, t_2.z(stringSerializer), t_2.z(stringSerializer)};
    }

    @Override
    public final Object d(
            c_2 decoder
    ) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        v0_2 desc = descriptor;
        a_2 composite = decoder.c(desc);
        composite.v();
        boolean reading = true;
        Object description = null;
        Object rewardProduct = null;
        // bit n is set once field n has been read
        int mask = 0;
        int id = 0;
        Object popupType = null;
        int rewardPoint = 0;
        // Reading stops only when y() returns -1, and any index outside 0 to 4 throws
        // UnknownFieldException. A fully read popup has mask 31, and id plus description alone
        // gives 1 | 16 = 17.
        while (reading) {
            int index = composite.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    popupType = composite.n(desc, 1, g1_2.a, popupType);
                    mask |= 2;
                    break;
                case 2:
                    rewardPoint = composite.u(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    rewardProduct = composite.n(desc, 3, g1_2.a, rewardProduct);
                    mask |= 8;
                    break;
                case 4:
                    description = composite.n(desc, 4, g1_2.a, description);
                    mask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        return new Popup(mask, id, (String) popupType, rewardPoint, (String) rewardProduct, (String) description);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    /**
     * Unless o() returns true, an id or reward_point of 0 and any null string are left out of the
     * output entirely. A popup with reward_point 0 therefore sends no reward_point key.
     */
    @Override
    public final void e(d_2 encoder, Object obj) {
        Popup value = (Popup) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        v0_2 desc = descriptor;
        bl.b_2 composite = encoder.c(desc);
        // a field is written when it differs from its default or when o() asks for defaults too
        if (composite.o(desc) || value.id != 0) {
            ((f_2) composite).D(0, value.id, desc);
        }
        if (composite.o(desc) || value.popupType != null) {
            composite.q(desc, 1, g1_2.a, value.popupType);
        }
        if (composite.o(desc) || value.rewardPoint != 0) {
            ((f_2) composite).D(2, value.rewardPoint, desc);
        }
        if (composite.o(desc) || value.rewardProduct != null) {
            composite.q(desc, 3, g1_2.a, value.rewardProduct);
        }
        if (composite.o(desc) || value.description != null) {
            composite.q(desc, 4, g1_2.a, value.description);
        }
        composite.a(desc);
    }

    @Override
    public final void b() {
    }


}
