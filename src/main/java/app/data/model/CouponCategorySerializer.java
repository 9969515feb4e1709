/*
 * Converts coupon-category objects to and from a structured format through kotlinx.serialization.
 * The static descriptor lists five optional elements in a fixed order, and that order ties
 * together childSerializers, the decode loop's indexes, the presence-mask bits and the constructor
 * arguments. deserialize reads elements in any order and records which ones arrived in a mask that
 * it passes to the model's constructor. serialize writes back only the fields whose values differ
 * from their defaults, unless the format asks for defaults.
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

public final class CouponCategorySerializer implements GeneratedSerializer {
    public static final CouponCategorySerializer INSTANCE = new CouponCategorySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 5 must match the addElement calls below; the true flag marks each
        // element as optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor td2 = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.CouponCategory", INSTANCE, 5);

        td2.addElement("category_id", true);
        td2.addElement("brand_count", true);
        td2.addElement("display_sequence", true);
        td2.addElement("title", true);
        // The key is spelled thumnail, and input keys must match this spelling exactly to fill
        // element 4.
        td2.addElement("thumnail", true);

        descriptor = td2;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The types line up with element indexes 0 to 4: three ints, then two non-nullable
        // strings.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor td2 = descriptor;
        CompositeDecoder bVarC = decoder.beginStructure(td2);
        bVarC.decodeSequentially();
        int i9 = 0;
        int i10 = 0;
        int i11 = 0;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        int i12 = 0;
        // decodeElementIndex returns -1 once the structure is exhausted; otherwise each recognized
        // index stores its value and sets bit n of the mask. Input with only category_id and title
        // ends with a mask of 1 | 8 = 9.
        while (z) {
            int iY = bVarC.decodeElementIndex(td2);
            if (iY == -1) {
                z = false;
            } else if (iY == 0) {
                i11 = bVarC.decodeIntElement(td2, 0);
                i12 |= 1;
            } else if (iY == 1) {
                i10 = bVarC.decodeIntElement(td2, 1);
                i12 |= 2;
            } else if (iY == 2) {
                i9 = bVarC.decodeIntElement(td2, 2);
                i12 |= 4;
            } else if (iY == 3) {
                str3 = bVarC.decodeStringElement(td2, 3);
                i12 |= 8;
            } else {
                if (iY != 4) {
                    // Any index outside 0..4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iY);
                }
                str4 = bVarC.decodeStringElement(td2, 4);
                i12 |= 16;
            }
        }
        bVarC.endStructure(td2);
        int i13 = i9;
        // Arguments follow element order: mask, category id, brand count, sequence, title,
        // thumbnail. Locals that were never decoded keep 0 or null, and their mask bits stay
        // clear.
        return new CouponCategory(i12, i11, i10, i13, str3, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CouponCategory value = (CouponCategory) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder cVarC = encoder.beginStructure(serialDesc);
        // Each element is written when the format encodes defaults or when the value differs from
        // 0 or the empty string, so a category with id 0 and an empty title omits both. These
        // comparison values must agree with the model's defaults; otherwise an omitted field would
        // come back with a different value.
        if (cVarC.shouldEncodeElementDefault(serialDesc, 0) || value.categoryId != 0) {
            int i2 = value.categoryId;
            cVarC.encodeIntElement(serialDesc, 0, i2);
        }
        if (cVarC.shouldEncodeElementDefault(serialDesc, 1) || value.brandCount != 0) {
            int i3 = value.brandCount;
            cVarC.encodeIntElement(serialDesc, 1, i3);
        }
        if (cVarC.shouldEncodeElementDefault(serialDesc, 2) || value.sequence != 0) {
            int i4 = value.sequence;
            cVarC.encodeIntElement(serialDesc, 2, i4);
        }
        if (cVarC.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.title, "")) {
            String string = value.title;
            cVarC.encodeStringElement(serialDesc, 3, string);
        }
        if (cVarC.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.thumbnail, "")) {
            String string2 = value.thumbnail;
            cVarC.encodeStringElement(serialDesc, 4, string2);
        }
        cVarC.endStructure(serialDesc);
    }
}
