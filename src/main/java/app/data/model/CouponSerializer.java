package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Coupon is read and written as 19 elements at fixed indices. That index order ties together the
 * descriptor, c(), the decode switch, the Coupon constructor arguments and the encode calls. A
 * field that is added or moved must change in all five places together.
 */
public final class CouponSerializer implements cl.a0_2 {

    public static final CouponSerializer INSTANCE;

    public static final cl.v0_2 descriptor;

    static {
        CouponSerializer couponSerializer = new CouponSerializer();
        INSTANCE = couponSerializer;
        // The names added below are the keys used on the wire, including spellings like thumnail.
        // Renaming one changes the key that is read and written.
        cl.v0_2 pluginGeneratedSerialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.Coupon", couponSerializer, 19);
        pluginGeneratedSerialDescriptor.b("categoryId", true);
        pluginGeneratedSerialDescriptor.b("goods_code", true);
        pluginGeneratedSerialDescriptor.b("goods_name", true);
        pluginGeneratedSerialDescriptor.b("sale_price", true);
        pluginGeneratedSerialDescriptor.b("affiliate", true);
        pluginGeneratedSerialDescriptor.b("valid_prd_day", true);
        pluginGeneratedSerialDescriptor.b("thumnail_detail", true);
        pluginGeneratedSerialDescriptor.b("thumnail", true);
        pluginGeneratedSerialDescriptor.b("content", true);
        pluginGeneratedSerialDescriptor.b("id", true);
        pluginGeneratedSerialDescriptor.b("brand_name", true);
        pluginGeneratedSerialDescriptor.b("product_price", true);
        pluginGeneratedSerialDescriptor.b("order_code", true);
        pluginGeneratedSerialDescriptor.b("product_name", true);
        pluginGeneratedSerialDescriptor.b("gifticon_status", true);
        pluginGeneratedSerialDescriptor.b("valid_prd_remind_day", true);
        pluginGeneratedSerialDescriptor.b("registered", true);
        pluginGeneratedSerialDescriptor.b("product_thumnail", true);
        pluginGeneratedSerialDescriptor.b("product_barcode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        return new zk.b_2[]{intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 descriptor2 = descriptor;
        bl.a_2 beginStructure = decoder.c(descriptor2);
        beginStructure.v();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        boolean z = true;
        // The switch accepts indices in any order and loops until the index is -1. Each case
        // records bit 1 << index in i3; for example, index 15 sets 32768.
        while (z) {
            int decodeElementIndex = beginStructure.y(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i2 = beginStructure.u(descriptor2, 0);
                    i3 |= 1;
                    break;
                case 1:
                    str = beginStructure.d(descriptor2, 1);
                    i3 |= 2;
                    break;
                case 2:
                    str2 = beginStructure.d(descriptor2, 2);
                    i3 |= 4;
                    break;
                case 3:
                    i4 = beginStructure.u(descriptor2, 3);
                    i3 |= 8;
                    break;
                case 4:
                    str3 = beginStructure.d(descriptor2, 4);
                    i3 |= 16;
                    break;
                case 5:
                    str4 = beginStructure.d(descriptor2, 5);
                    i3 |= 32;
                    break;
                case 6:
                    str5 = beginStructure.d(descriptor2, 6);
                    i3 |= 64;
                    break;
                case 7:
                    str6 = beginStructure.d(descriptor2, 7);
                    i3 |= 128;
                    break;
                case 8:
                    str7 = beginStructure.d(descriptor2, 8);
                    i3 |= 256;
                    break;
                case 9:
                    i5 = beginStructure.u(descriptor2, 9);
                    i3 |= 512;
                    break;
                case 10:
                    str8 = beginStructure.d(descriptor2, 10);
                    i3 |= 1024;
                    break;
                case 11:
                    i6 = beginStructure.u(descriptor2, 11);
                    i3 |= 2048;
                    break;
                case 12:
                    str9 = beginStructure.d(descriptor2, 12);
                    i3 |= 4096;
                    break;
                case 13:
                    str10 = beginStructure.d(descriptor2, 13);
                    i3 |= 8192;
                    break;
                case 14:
                    str11 = beginStructure.d(descriptor2, 14);
                    i3 |= 16384;
                    break;
                case 15:
                    i7 = beginStructure.u(descriptor2, 15);
                    i = 32768;
                    i3 |= i;
                    break;
                case 16:
                    str12 = beginStructure.d(descriptor2, 16);
                    i = 65536;
                    i3 |= i;
                    break;
                case 17:
                    str13 = beginStructure.d(descriptor2, 17);
                    i3 |= 131072;
                    break;
                case 18:
                    str14 = beginStructure.d(descriptor2, 18);
                    i3 |= 262144;
                    break;
                default:
                    // Any index outside 0 to 18 stops decoding with UnknownFieldException instead
                    // of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.a(descriptor2);
        // i3 is passed first as the record of which of the 19 values were actually read. Values
        // that were not read are still 0 or null at this point.
        return new Coupon(i3, i2, str, str2, i4, str3, str4, str5, str6, str7, i5, str8, i6, str9, str10, str11, i7, str12, str13, str14);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        // Passing anything but a Coupon throws ClassCastException here.
        Coupon coupon = (Coupon) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coupon, "value");
        cl.v0_2 descriptor2 = descriptor;
        bl.b_2 beginStructure = encoder.c(descriptor2);
        // Each element is written only when the check on beginStructure.o(descriptor2) passes, or
        // when the value differs from 0 (for ints) or "" (for strings). Unless that check passes,
        // a value equal to its literal is left out and a reader never sees it. These literals must
        // therefore match what a reader assumes for a missing element.
        if (beginStructure.o(descriptor2) || coupon.categoryId != 0) {
            ((i7.f_2) beginStructure).D(0, coupon.categoryId, descriptor2);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.code, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 1, coupon.code);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.name, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 2, coupon.name);
        }
        if (beginStructure.o(descriptor2) || coupon.salePrice != 0) {
            ((i7.f_2) beginStructure).D(3, coupon.salePrice, descriptor2);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.affiliate, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 4, coupon.affiliate);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.validDay, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 5, coupon.validDay);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.thumbnailDetail, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 6, coupon.thumbnailDetail);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.thumbnail, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 7, coupon.thumbnail);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.content, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 8, coupon.content);
        }
        if (beginStructure.o(descriptor2) || coupon.id != 0) {
            ((i7.f_2) beginStructure).D(9, coupon.id, descriptor2);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.brandName, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 10, coupon.brandName);
        }
        if (beginStructure.o(descriptor2) || coupon.productPrice != 0) {
            ((i7.f_2) beginStructure).D(11, coupon.productPrice, descriptor2);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.orderCode, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 12, coupon.orderCode);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.productName, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 13, coupon.productName);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.status, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 14, coupon.status);
        }
        if (beginStructure.o(descriptor2) || coupon.dDay != 0) {
            ((i7.f_2) beginStructure).D(15, coupon.dDay, descriptor2);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.orderDay, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 16, coupon.orderDay);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.productThumbNail, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 17, coupon.productThumbNail);
        }
        if (beginStructure.o(descriptor2) || !Intrinsics.areEqual(coupon.productBarcode, "")) {
            ((i7.f_2) beginStructure).G(descriptor2, 18, coupon.productBarcode);
        }
        beginStructure.a(descriptor2);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }
}
