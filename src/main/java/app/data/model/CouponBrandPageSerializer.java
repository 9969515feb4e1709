/*
 * Converts a CouponBrandPage to and from any kotlinx.serialization format as a two-element
 * structure: an int index and a list of items. The static block builds the descriptor once, and
 * its element order (index at 0, page9Items at 1) is the numbering serialize and deserialize use,
 * so the three must change together. Both elements are optional, so input may omit either.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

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

public final class CouponBrandPageSerializer implements GeneratedSerializer {
    public static final CouponBrandPageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is taken from CouponBrandPage's own static table, so both places use
        // the same object.
        return new KSerializer[]{IntSerializer.INSTANCE, CouponBrandPage.childSerializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CouponBrandPage value = (CouponBrandPage) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CouponBrandPageCompanion couponBrandPageCompanion = CouponBrandPage.Companion;
        // a field that holds its default is written only when the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || value.index != 0) {
            output.encodeIntElement(desc, 0, value.index);
        }
        // Any empty list counts as the default here, because list equality ignores the list's
        // class; a non-empty list is always written.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.page9Items, new ArrayList())) {
            KSerializer b_2Var = CouponBrandPage.childSerializers[1];
            output.encodeSerializableElement(desc, 1, b_2Var, value.page9Items);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        KSerializer[] b_2VarArr = CouponBrandPage.childSerializers;
        compositeDecoder.decodeSequentially();
        boolean z12 = true;
        List list = null;
        int i10 = 0;
        int i12 = 0;
        while (z12) {
            // Reads element numbers until the decoder returns -1 for the end of the structure; an
            // index other than 0 or 1 throws UnknownFieldException.
            int y10 = compositeDecoder.decodeElementIndex(desc);
            if (y10 == -1) {
                z12 = false;
            } else if (y10 == 0) {
                i12 = compositeDecoder.decodeIntElement(desc, 0);
                // Each bit records an element that was actually read: 1 for index, 2 for the list;
                // for input with only the list the mask is 2 and index stays 0.
                i10 |= 1;
            } else if (y10 != 1) {
                throw new UnknownFieldException(y10);
            } else {
                // The list read so far is passed back as the previous value for this element.
                list = (List) compositeDecoder.decodeSerializableElement(desc, 1, b_2VarArr[1], list);
                i10 |= 2;
            }
        }
        compositeDecoder.endStructure(desc);
        // Mask first, then index, then the list, which stays null when the input had none.
        return new CouponBrandPage(i10, i12, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        CouponBrandPageSerializer couponBrandPageSerializer = new CouponBrandPageSerializer();
        INSTANCE = couponBrandPageSerializer;
        PluginGeneratedSerialDescriptor v0_2Var = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.CouponBrandPage", couponBrandPageSerializer, 2);
        // The true flag marks each element optional, which is why a missing key is not a decoding
        // error.
        v0_2Var.addElement("index", true);
        v0_2Var.addElement("page9Items", true);
        descriptor = v0_2Var;
    }
}
