package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for CouponBrandPage. Index 0 is "index" as an int. Index 1 is "page9Items" as a list,
 * using the serializer held in CouponBrandPage.childSerializers[1].
 */
public final class CouponBrandPageSerializer implements cl.a0_2 {
    public static final CouponBrandPageSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    @Override
    public final zk.b_2[] c() {
        return new zk.b_2[]{cl.f0_2.a, CouponBrandPage.childSerializers[1]};
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        CouponBrandPage value = (CouponBrandPage) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 output = encoder.c(desc);
        CouponBrandPageCompanion couponBrandPageCompanion = CouponBrandPage.Companion;
        // a field that holds its default is written only when the format asks for defaults
        if (output.o(desc) || value.index != 0) {
            ((i7.f_2) output).D(0, value.index, desc);
        }
        // The list is compared against a fresh empty ArrayList, and when they match it is treated
        // as the default.
        if (output.o(desc) || !Intrinsics.areEqual(value.page9Items, new ArrayList())) {
            zk.b_2 b_2Var = CouponBrandPage.childSerializers[1];
            ((i7.f_2) output).F(desc, 1, b_2Var, value.page9Items);
        }
        output.a(desc);
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 compositeDecoder = decoder.c(desc);
        zk.b_2[] b_2VarArr = CouponBrandPage.childSerializers;
        compositeDecoder.v();
        boolean z12 = true;
        List list = null;
        int i10 = 0;
        int i12 = 0;
        while (z12) {
            int y10 = compositeDecoder.y(desc);
            if (y10 == -1) {
                z12 = false;
            } else if (y10 == 0) {
                i12 = compositeDecoder.u(desc, 0);
                i10 |= 1;
            } else if (y10 != 1) {
                throw new UnknownFieldException(y10);
            } else {
                // Bit 2 marks the list as read. When no list arrives, null is passed with bit 2
                // clear.
                list = (List) compositeDecoder.i(desc, 1, b_2VarArr[1], list);
                i10 |= 2;
            }
        }
        compositeDecoder.a(desc);
        // The arguments go in the order mask, index, list.
        return new CouponBrandPage(i10, i12, list);
    }

    @Override
    public final void b() {
    }

    static {
        CouponBrandPageSerializer couponBrandPageSerializer = new CouponBrandPageSerializer();
        INSTANCE = couponBrandPageSerializer;
        cl.v0_2 v0_2Var = new cl.v0_2("com.callenia.run2gather.data.model.CouponBrandPage", couponBrandPageSerializer, 2);
        v0_2Var.b("index", true);
        v0_2Var.b("page9Items", true);
        descriptor = v0_2Var;
    }
}
