package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import java.util.ArrayList;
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

public final class CouponBrandResponseSerializer implements a0_2 {
    public static final CouponBrandResponseSerializer INSTANCE;
    public static final v0_2 descriptor;;

    static {
        CouponBrandResponseSerializer couponBrandResponseSerializer = new CouponBrandResponseSerializer();
        INSTANCE = couponBrandResponseSerializer;
        // The order of the b() calls fixes element indices 0 to 6. The key at index 3 is
        // result_msg, unlike result_message in PointHistoryResponse.
        v0_2 serialDescriptor = new v0_2("com.callenia.run2gather.data.model.CouponBrandResponse", couponBrandResponseSerializer, 7);
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_msg", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("brand_list", true);
        serialDescriptor.b("pages", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] c() {
        b_2[] serializers = CouponBrandResponse.serializers;
        g1_2 stringSerializer = g1_2.a;
        // This array must stay in element index order. Slots 5 and 6 are shared with d() and e()
        // through CouponBrandResponse.serializers.
        return new b_2[]{f0_2.a, t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), cl.g_2.a, serializers[5], serializers[6]};
    }

    @Override
    public final Object d(c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        v0_2 desc = descriptor;
        a_2 composite = decoder.c(desc);
        b_2[] serializers = CouponBrandResponse.serializers;
        composite.v();
        // bit n is set once field n has been read
        int mask = 0;
        Object pages = null;
        Object brandList = null;
        int errorCode = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMsg = null;
        boolean reading = true;
        boolean result = false;
        // Reading stops only when y() returns -1. Any index outside 0 to 6 throws
        // UnknownFieldException. A fully read response has mask 127, and brand_list plus pages
        // alone gives 32 | 64 = 96.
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
                    resultMsg = composite.n(desc, 3, g1_2.a, resultMsg);
                    mask |= 8;
                    break;
                case 4:
                    result = composite.F(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    brandList = composite.i(desc, 5, serializers[5], brandList);
                    mask |= 32;
                    break;
                case 6:
                    pages = composite.i(desc, 6, serializers[6], pages);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        // The constructor's argument order differs from element order: result (index 4) comes
        // before brandList and pages.
        return new CouponBrandResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMsg, result, (List) brandList, (List) pages);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    /**
     * Each field is omitted when it holds its default: 0, null, false, r_2.b for brandList, and a
     * new ArrayList for pages. The exception is when o() returns true.
     */
    @Override
    public final void e(d_2 encoder, Object obj) {
        CouponBrandResponse value = (CouponBrandResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        v0_2 desc = descriptor;
        bl.b_2 composite = encoder.c(desc);
        CouponBrandResponseCompanion companion = CouponBrandResponse.Companion;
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
        if (composite.o(desc) || value.resultMsg != null) {
            composite.q(desc, 3, g1_2.a, value.resultMsg);
        }
        if (composite.o(desc) || value.result) {
            ((f_2) composite).y(desc, 4, value.result);
        }
        if (composite.o(desc) || !Intrinsics.areEqual(value.brandList, r_2.b)) {
            ((f_2) composite).F(desc, 5, CouponBrandResponse.serializers[5], value.brandList);
        }
        if (composite.o(desc) || !Intrinsics.areEqual(value.pages, new ArrayList())) {
            ((f_2) composite).F(desc, 6, CouponBrandResponse.serializers[6], value.pages);
        }
        composite.a(desc);
    }

    @Override
    public final void b() {
    }


}
