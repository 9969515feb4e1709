package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for CouponBrand with four optional keys. Index n must name the same field in the
 * descriptor, in c(), in the decode loop and in the encoder.
 */
public final class CouponBrandSerializer implements cl.a0_2 {
    public static final CouponBrandSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        CouponBrandSerializer couponBrandSerializer = new CouponBrandSerializer();
        INSTANCE = couponBrandSerializer;
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.CouponBrand", couponBrandSerializer, 4);
        serialDescriptor.b("category_id", true);
        serialDescriptor.b("brand_code", true);
        serialDescriptor.b("brand_name", true);
        // The key is read under the spelling "thumnail" exactly as written here; changing it
        // changes which key is read.
        serialDescriptor.b("thumnail", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        cl.g1_2 stringSerializer = cl.g1_2.a;
        return new zk.b_2[]{cl.f0_2.a, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 input = decoder.c(serialDescriptor);
        input.v();
        String brandCode = null;
        String brandName = null;
        String thumbnail = null;
        // Bits 1, 2, 4 and 8 record that index 0 to 3 was read. For example, input with only
        // brand_name gives 4.
        int seenMask = 0;
        int categoryId = 0;
        boolean reading = true;
        while (reading) {
            int index = input.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                categoryId = input.u(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                brandCode = input.d(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                brandName = input.d(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                // Any index other than -1 or 0 to 3 throws UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                thumbnail = input.d(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        input.a(serialDescriptor);
        return new CouponBrand(seenMask, categoryId, brandCode, brandName, thumbnail);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        CouponBrand couponBrand = (CouponBrand) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(couponBrand, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        // Each field is written only when its flag is set or it differs from its default: 0 for
        // categoryId, "" for the strings. With all flags false, a brand with categoryId 0 and
        // three empty strings encodes as an empty object.
        boolean forceCategoryId = output.o(serialDescriptor);
        int categoryId = couponBrand.categoryId;
        if (forceCategoryId || categoryId != 0) {
            ((i7.f_2) output).D(0, categoryId, serialDescriptor);
        }
        boolean forceBrandCode = output.o(serialDescriptor);
        String brandCode = couponBrand.brandCode;
        if (forceBrandCode || !Intrinsics.areEqual(brandCode, "")) {
            ((i7.f_2) output).G(serialDescriptor, 1, brandCode);
        }
        boolean forceBrandName = output.o(serialDescriptor);
        String brandName = couponBrand.brandName;
        if (forceBrandName || !Intrinsics.areEqual(brandName, "")) {
            ((i7.f_2) output).G(serialDescriptor, 2, brandName);
        }
        boolean forceThumbnail = output.o(serialDescriptor);
        String thumbnail = couponBrand.thumbnail;
        if (forceThumbnail || !Intrinsics.areEqual(thumbnail, "")) {
            ((i7.f_2) output).G(serialDescriptor, 3, thumbnail);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }
}
