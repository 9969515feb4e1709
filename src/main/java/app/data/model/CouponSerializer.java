/*
 * Encodes and decodes Coupon as a structure of nineteen optional elements described by one shared
 * descriptor. The static block creates the singleton first because the descriptor is constructed
 * with a reference to it. Element positions are shared by the descriptor names, childSerializers,
 * the decode switch and the encode sequence, so they must stay aligned. Decoding gathers values
 * plus a bitmask of which positions were read and passes both to Coupon's mask constructor.
 * Encoding writes each element only when the format asks for defaults or the value differs from 0
 * or the empty string.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CouponSerializer implements GeneratedSerializer {

    public static final CouponSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CouponSerializer couponSerializer = new CouponSerializer();
        INSTANCE = couponSerializer;
        // The descriptor is created with capacity 19, and nineteen addElement calls follow. Each
        // passes true, marking the element optional so input lacking it still decodes. The names
        // given here are the keys the format reads and writes; several differ from the Coupon
        // property names, for example salePrice goes out as sale_price and dDay as
        // valid_prd_remind_day.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Coupon", couponSerializer, 19);
        pluginGeneratedSerialDescriptor.addElement("categoryId", true);
        pluginGeneratedSerialDescriptor.addElement("goods_code", true);
        pluginGeneratedSerialDescriptor.addElement("goods_name", true);
        pluginGeneratedSerialDescriptor.addElement("sale_price", true);
        pluginGeneratedSerialDescriptor.addElement("affiliate", true);
        pluginGeneratedSerialDescriptor.addElement("valid_prd_day", true);
        pluginGeneratedSerialDescriptor.addElement("thumnail_detail", true);
        pluginGeneratedSerialDescriptor.addElement("thumnail", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("brand_name", true);
        pluginGeneratedSerialDescriptor.addElement("product_price", true);
        pluginGeneratedSerialDescriptor.addElement("order_code", true);
        pluginGeneratedSerialDescriptor.addElement("product_name", true);
        pluginGeneratedSerialDescriptor.addElement("gifticon_status", true);
        pluginGeneratedSerialDescriptor.addElement("valid_prd_remind_day", true);
        pluginGeneratedSerialDescriptor.addElement("registered", true);
        pluginGeneratedSerialDescriptor.addElement("product_thumnail", true);
        pluginGeneratedSerialDescriptor.addElement("product_barcode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position k here must be the serializer for descriptor element k. The int serializer sits
        // at 0, 3, 9, 11 and 15 (categoryId, sale_price, id, product_price, valid_prd_remind_day)
        // and the string serializer fills the other fourteen slots.
        return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Its return value is not used. Decoding always goes through the index loop below, which
        // accepts elements in any order the decoder reports them.
        beginStructure.decodeSequentially();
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
        // i3 is the presence mask sent to Coupon, and i2, i4, i5, i6 and i7 hold the five int
        // elements. Strings start null and ints start 0 until their element is read.
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        boolean z = true;
        while (z) {
            // The loop ends when the decoder returns -1, which marks the end of the structure.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Reading element k sets bit 1 << k in the mask, so this case sets bit 1.
                    i2 = beginStructure.decodeIntElement(descriptor2, 0);
                    i3 |= 1;
                    break;
                case 1:
                    str = beginStructure.decodeStringElement(descriptor2, 1);
                    i3 |= 2;
                    break;
                case 2:
                    str2 = beginStructure.decodeStringElement(descriptor2, 2);
                    i3 |= 4;
                    break;
                case 3:
                    i4 = beginStructure.decodeIntElement(descriptor2, 3);
                    i3 |= 8;
                    break;
                case 4:
                    str3 = beginStructure.decodeStringElement(descriptor2, 4);
                    i3 |= 16;
                    break;
                case 5:
                    str4 = beginStructure.decodeStringElement(descriptor2, 5);
                    i3 |= 32;
                    break;
                case 6:
                    str5 = beginStructure.decodeStringElement(descriptor2, 6);
                    i3 |= 64;
                    break;
                case 7:
                    str6 = beginStructure.decodeStringElement(descriptor2, 7);
                    i3 |= 128;
                    break;
                case 8:
                    str7 = beginStructure.decodeStringElement(descriptor2, 8);
                    i3 |= 256;
                    break;
                case 9:
                    i5 = beginStructure.decodeIntElement(descriptor2, 9);
                    i3 |= 512;
                    break;
                case 10:
                    str8 = beginStructure.decodeStringElement(descriptor2, 10);
                    i3 |= 1024;
                    break;
                case 11:
                    i6 = beginStructure.decodeIntElement(descriptor2, 11);
                    i3 |= 2048;
                    break;
                case 12:
                    str9 = beginStructure.decodeStringElement(descriptor2, 12);
                    i3 |= 4096;
                    break;
                case 13:
                    str10 = beginStructure.decodeStringElement(descriptor2, 13);
                    i3 |= 8192;
                    break;
                case 14:
                    str11 = beginStructure.decodeStringElement(descriptor2, 14);
                    i3 |= 16384;
                    break;
                case 15:
                    i7 = beginStructure.decodeIntElement(descriptor2, 15);
                    // For index 15 the bit is 1 << 15 = 32768, and index 16 below uses 65536.
                    // Routing it through i changes nothing about the result.
                    i = 32768;
                    i3 |= i;
                    break;
                case 16:
                    str12 = beginStructure.decodeStringElement(descriptor2, 16);
                    i = 65536;
                    i3 |= i;
                    break;
                case 17:
                    str13 = beginStructure.decodeStringElement(descriptor2, 17);
                    i3 |= 131072;
                    break;
                case 18:
                    str14 = beginStructure.decodeStringElement(descriptor2, 18);
                    i3 |= 262144;
                    break;
                default:
                    // An index outside 0 to 18 means the decoder reported an element the
                    // descriptor does not define, and decoding stops with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must run before the object is built so the decoder can finish the
        // structure.
        beginStructure.endStructure(descriptor2);
        // Arguments follow element order after the mask. For input containing only id = 7, i3 is
        // 512 and every other slot keeps its initial null or 0, leaving Coupon to apply its own
        // defaults for the clear bits.
        return new Coupon(i3, i2, str, str2, i4, str3, str4, str5, str6, str7, i5, str8, i6, str9, str10, str11, i7, str12, str13, str14);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Coupon coupon = (Coupon) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coupon, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each element is skipped when the format does not force defaults and the value equals its
        // default. For example categoryId = 0 is omitted unless shouldEncodeElementDefault returns
        // true, while categoryId = 5 is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || coupon.categoryId != 0) {
            beginStructure.encodeIntElement(descriptor2, 0, coupon.categoryId);
        }
        // For strings the default is the empty string, so "" is omitted and any other value is
        // written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(coupon.code, "")) {
            beginStructure.encodeStringElement(descriptor2, 1, coupon.code);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(coupon.name, "")) {
            beginStructure.encodeStringElement(descriptor2, 2, coupon.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || coupon.salePrice != 0) {
            beginStructure.encodeIntElement(descriptor2, 3, coupon.salePrice);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(coupon.affiliate, "")) {
            beginStructure.encodeStringElement(descriptor2, 4, coupon.affiliate);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(coupon.validDay, "")) {
            beginStructure.encodeStringElement(descriptor2, 5, coupon.validDay);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(coupon.thumbnailDetail, "")) {
            beginStructure.encodeStringElement(descriptor2, 6, coupon.thumbnailDetail);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || !Intrinsics.areEqual(coupon.thumbnail, "")) {
            beginStructure.encodeStringElement(descriptor2, 7, coupon.thumbnail);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(coupon.content, "")) {
            beginStructure.encodeStringElement(descriptor2, 8, coupon.content);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || coupon.id != 0) {
            beginStructure.encodeIntElement(descriptor2, 9, coupon.id);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || !Intrinsics.areEqual(coupon.brandName, "")) {
            beginStructure.encodeStringElement(descriptor2, 10, coupon.brandName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || coupon.productPrice != 0) {
            beginStructure.encodeIntElement(descriptor2, 11, coupon.productPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || !Intrinsics.areEqual(coupon.orderCode, "")) {
            beginStructure.encodeStringElement(descriptor2, 12, coupon.orderCode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || !Intrinsics.areEqual(coupon.productName, "")) {
            beginStructure.encodeStringElement(descriptor2, 13, coupon.productName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 14) || !Intrinsics.areEqual(coupon.status, "")) {
            beginStructure.encodeStringElement(descriptor2, 14, coupon.status);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 15) || coupon.dDay != 0) {
            beginStructure.encodeIntElement(descriptor2, 15, coupon.dDay);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 16) || !Intrinsics.areEqual(coupon.orderDay, "")) {
            beginStructure.encodeStringElement(descriptor2, 16, coupon.orderDay);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 17) || !Intrinsics.areEqual(coupon.productThumbNail, "")) {
            beginStructure.encodeStringElement(descriptor2, 17, coupon.productThumbNail);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 18) || !Intrinsics.areEqual(coupon.productBarcode, "")) {
            beginStructure.encodeStringElement(descriptor2, 18, coupon.productBarcode);
        }
        // Closes the structure opened above, and every element write must come before it.
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor the encode and decode paths use, so index positions
        // agree everywhere.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
