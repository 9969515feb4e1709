package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class CouponCategorySerializer implements cl.a0_2 {
    public static final CouponCategorySerializer INSTANCE = new CouponCategorySerializer();
    public static final cl.v0_2 descriptor;

    static {
        // Five elements, each marked optional, so a missing key keeps that field's default instead
        // of failing.
        cl.v0_2 td2 = new cl.v0_2("com.callenia.run2gather.data.model.CouponCategory", INSTANCE, 5);

        td2.b("category_id", true);
        td2.b("brand_count", true);
        td2.b("display_sequence", true);
        td2.b("title", true);
        // The key is spelled "thumnail" and maps to the thumbnail field. It must match the input
        // exactly as written.
        td2.b("thumnail", true);

        descriptor = td2;
    }

    @Override
    public final void b() {
    }

    @Override
    public final zk.b_2[] c() {
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // Order must match element indices 0–4: three ints, then title and thumbnail as strings.
        return new zk.b_2[]{intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 td2 = descriptor;
        bl.a_2 bVarC = decoder.c(td2);
        bVarC.v();
        int i9 = 0;
        int i10 = 0;
        int i11 = 0;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        int i12 = 0;
        // Elements arrive in whatever order the decoder yields them, and -1 ends the object. Each
        // read sets bit n, so input with only category_id and title gives mask 1 | 8 = 9.
        while (z) {
            int iY = bVarC.y(td2);
            if (iY == -1) {
                z = false;
            } else if (iY == 0) {
                i11 = bVarC.u(td2, 0);
                i12 |= 1;
            } else if (iY == 1) {
                i10 = bVarC.u(td2, 1);
                i12 |= 2;
            } else if (iY == 2) {
                i9 = bVarC.u(td2, 2);
                i12 |= 4;
            } else if (iY == 3) {
                str3 = bVarC.d(td2, 3);
                i12 |= 8;
            } else {
                if (iY != 4) {
                    // Any index outside 0–4 raises UnknownFieldException.
                    throw new UnknownFieldException(iY);
                }
                str4 = bVarC.d(td2, 4);
                i12 |= 16;
            }
        }
        bVarC.a(td2);
        int i13 = i9;
        return new CouponCategory(i12, i11, i10, i13, str3, str4);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object object) {
        CouponCategory value = (CouponCategory) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 serialDesc = descriptor;
        bl.b_2 cVarC = encoder.c(serialDesc);
        // An element is written only when the encoder asks for defaults or the value differs from
        // its default (0 for ints, "" for strings). Default values are therefore left out of the
        // output.
        if (cVarC.o(serialDesc) || value.categoryId != 0) {
            int i2 = value.categoryId;
            ((i7.f_2) cVarC).D(0, i2, serialDesc);
        }
        if (cVarC.o(serialDesc) || value.brandCount != 0) {
            int i3 = value.brandCount;
            ((i7.f_2) cVarC).D(1, i3, serialDesc);
        }
        if (cVarC.o(serialDesc) || value.sequence != 0) {
            int i4 = value.sequence;
            ((i7.f_2) cVarC).D(2, i4, serialDesc);
        }
        if (cVarC.o(serialDesc) || !Intrinsics.areEqual(value.title, "")) {
            String string = value.title;
            ((i7.f_2) cVarC).G(serialDesc, 3, string);
        }
        if (cVarC.o(serialDesc) || !Intrinsics.areEqual(value.thumbnail, "")) {
            String string2 = value.thumbnail;
            ((i7.f_2) cVarC).G(serialDesc, 4, string2);
        }
        cVarC.a(serialDesc);
    }
}
