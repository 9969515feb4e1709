package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import java.util.List;

import bl.a_2;
import bl.c_2;
import bl.d_2;
import cl.a0_2;
import cl.f0_2;
import cl.g1_2;
import cl.v0_2;
import i7.f_2;
import kotlinx.serialization.UnknownFieldException;
import ph.r_2;
import zk.b_2;

public final class PointHistoryResponseSerializer implements a0_2 {
    public static final PointHistoryResponseSerializer INSTANCE;
    public static final v0_2 descriptor;;

    static {
        PointHistoryResponseSerializer pointHistoryResponseSerializer = new PointHistoryResponseSerializer();
        INSTANCE = pointHistoryResponseSerializer;
        // The order of the b() calls fixes element indices 0 to 5, which d() and e() use by
        // number. Every element is passed true, so each key may be absent from the input.
        v0_2 serialDescriptor = new v0_2("com.callenia.run2gather.data.model.PointHistoryResponse", pointHistoryResponseSerializer, 6);
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_message", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("items", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] c() {
        b_2[] serializers = PointHistoryResponse.serializers;
        g1_2 stringSerializer = g1_2.a;
        // This array must stay in element index order. Slot 5 is shared with d() and e() through
        // PointHistoryResponse.serializers.
        return new b_2[]{f0_2.a, t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), cl.g_2.a, serializers[5]};
    }

    @Override
    public final Object d(c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        v0_2 desc = descriptor;
        a_2 composite = decoder.c(desc);
        b_2[] serializers = PointHistoryResponse.serializers;
        composite.v();
        // bit n is set once field n has been read
        int mask = 0;
        int errorCode = 0;
        Object errorMessage = null;
        boolean result = false;
        Object resultCode = null;
        Object resultMessage = null;
        Object items = null;
        boolean reading = true;
        // Reading stops only when y() returns -1. Any index outside 0 to 5 throws
        // UnknownFieldException, so a descriptor with extra elements needs matching cases here.
        while (reading) {
            int index = composite.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = composite.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    errorMessage = composite.n(desc, 1, g1_2.a, errorMessage);
                    mask |= 2;
                    break;
                case 2:
                    resultCode = composite.n(desc, 2, g1_2.a, resultCode);
                    mask |= 4;
                    break;
                case 3:
                    resultMessage = composite.n(desc, 3, g1_2.a, resultMessage);
                    mask |= 8;
                    break;
                case 4:
                    result = composite.F(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    items = composite.i(desc, 5, serializers[5], items);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        // The mask lets the constructor tell a field that was read from one that was never sent.
        // For example, reading only error_code and items gives 1 | 32 = 33. Note that result, at
        // index 4, is passed after items.
        return new PointHistoryResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    /**
     * Skipping a field is lossless only when the value tested here equals what the decoding
     * constructor fills in for a missing bit.
     */
    @Override
    public final void e(d_2 encoder, Object obj) {
        PointHistoryResponse value = (PointHistoryResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        v0_2 desc = descriptor;
        bl.b_2 composite = encoder.c(desc);
        PointHistoryResponseCompanion companion = PointHistoryResponse.Companion;
        // a field is written when it differs from its default or when o() asks for defaults too
        if (composite.o(desc) || value.errorCode != 0) {
            ((f_2) composite).D(0, value.errorCode, desc);
        }
        if (composite.o(desc) || value.errorMessage != null) {
            composite.q(desc, 1, g1_2.a, value.errorMessage);
        }
        if (composite.o(desc) || value.resultCode != null) {
            composite.q(desc, 2, g1_2.a, value.resultCode);
        }
        if (composite.o(desc) || value.resultMessage != null) {
            composite.q(desc, 3, g1_2.a, value.resultMessage);
        }
        if (composite.o(desc) || value.result) {
            ((f_2) composite).y(desc, 4, value.result);
        }
        if (composite.o(desc) || !Intrinsics.areEqual(value.items, r_2.b)) {
            ((f_2) composite).F(desc, 5, PointHistoryResponse.serializers[5], value.items);
        }
        composite.a(desc);
    }

    @Override
    public final void b() {
    }


}
