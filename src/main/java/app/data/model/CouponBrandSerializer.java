/*
 * Converts CouponBrand to and from kotlinx.serialization structures. It uses four optional keys:
 * category_id as an int, and brand_code, brand_name and thumnail as strings. Only the shared
 * INSTANCE holds the descriptor built in the static block. deserialize reads keys in any order,
 * records which ones arrived in a bitmask, and passes the mask with the values to CouponBrand's
 * constructor. serialize skips each value that equals its default (0 or the empty string) unless
 * the output format asks for defaults.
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

public final class CouponBrandSerializer implements GeneratedSerializer {
    public static final CouponBrandSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CouponBrandSerializer couponBrandSerializer = new CouponBrandSerializer();
        INSTANCE = couponBrandSerializer;
        // Element indexes follow the addElement order below. The true flag marks each element
        // optional, so a missing key does not fail decoding.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.CouponBrand", couponBrandSerializer, 4);
        serialDescriptor.addElement("category_id", true);
        serialDescriptor.addElement("brand_code", true);
        serialDescriptor.addElement("brand_name", true);
        serialDescriptor.addElement("thumnail", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indexes: the int serializer first, then three strings.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String brandCode = null;
        String brandName = null;
        String thumbnail = null;
        // Bit i is set when element i is read. For example, input holding only brand_name yields
        // mask 4 and leaves the other locals at null or 0 for the constructor to replace.
        int seenMask = 0;
        int categoryId = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop and leads to endStructure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                categoryId = input.decodeIntElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                brandCode = input.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                brandName = input.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    // An index above 3 has no element in the descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
                thumbnail = input.decodeStringElement(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        input.endStructure(serialDescriptor);
        return new CouponBrand(seenMask, categoryId, brandCode, brandName, thumbnail);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CouponBrand couponBrand = (CouponBrand) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(couponBrand, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An element is written when the format forces defaults or the value differs from its
        // default. A categoryId of 0 is therefore left out of ordinary output.
        boolean forceCategoryId = output.shouldEncodeElementDefault(serialDescriptor, 0);
        int categoryId = couponBrand.categoryId;
        if (forceCategoryId || categoryId != 0) {
            output.encodeIntElement(serialDescriptor, 0, categoryId);
        }
        boolean forceBrandCode = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String brandCode = couponBrand.brandCode;
        // The three string elements are compared against the empty string, so an empty brand code,
        // name or thumbnail is omitted unless defaults are forced.
        if (forceBrandCode || !Intrinsics.areEqual(brandCode, "")) {
            output.encodeStringElement(serialDescriptor, 1, brandCode);
        }
        boolean forceBrandName = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String brandName = couponBrand.brandName;
        if (forceBrandName || !Intrinsics.areEqual(brandName, "")) {
            output.encodeStringElement(serialDescriptor, 2, brandName);
        }
        boolean forceThumbnail = output.shouldEncodeElementDefault(serialDescriptor, 3);
        String thumbnail = couponBrand.thumbnail;
        if (forceThumbnail || !Intrinsics.areEqual(thumbnail, "")) {
            output.encodeStringElement(serialDescriptor, 3, thumbnail);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
