/*
 * Converts CouponBrandResponse values to and from a seven-element structured form with the keys
 * error_code, error_message, result_code, result_msg, result, brand_list and pages. A shared
 * instance and its descriptor are created in the static block, and the other methods read that
 * descriptor. Decoding walks element indices in whatever order the input supplies, records which
 * ones appeared in a bit mask and passes mask and values to the CouponBrandResponse constructor.
 * Encoding writes an element only when it differs from its default or the encoder wants defaults.
 * Element indices 0 to 6 must line up across the descriptor, childSerializers, the decode switch
 * and the encode calls.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

public final class CouponBrandResponseSerializer implements GeneratedSerializer {
    public static final CouponBrandResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;;

    static {
        CouponBrandResponseSerializer couponBrandResponseSerializer = new CouponBrandResponseSerializer();
        INSTANCE = couponBrandResponseSerializer;
        // The element count of 7 must equal the number of addElement calls below. Each element is
        // flagged optional, so the input may omit any key, and the call order fixes the indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.CouponBrandResponse", couponBrandResponseSerializer, 7);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("brand_list", true);
        serialDescriptor.addElement("pages", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array slot n gives the type of element n: an int, three nullable strings and a boolean,
        // then the two list serializers taken from slots 5 and 6 of
        // CouponBrandResponse.serializers.
        KSerializer[] serializers = CouponBrandResponse.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, serializers[5], serializers[6]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = CouponBrandResponse.serializers;
        composite.decodeSequentially();
        // bit n is set once field n has been read
        int mask = 0;
        // Until a key is read, its local keeps 0, false or null, and its mask bit stays clear.
        Object pages = null;
        Object brandList = null;
        int errorCode = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMsg = null;
        boolean reading = true;
        boolean result = false;
        while (reading) {
            // A return of -1 ends the loop; any index other than -1 to 6 is rejected with
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = composite.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    errorMessage = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                    mask |= 2;
                    break;
                case 2:
                    resultCode = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
                    mask |= 4;
                    break;
                case 3:
                    resultMsg = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMsg);
                    mask |= 8;
                    break;
                case 4:
                    result = composite.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The list serializer comes from the same slot that childSerializers reports,
                    // so decoding and the reported element types stay in step.
                    brandList = composite.decodeSerializableElement(desc, 5, serializers[5], brandList);
                    mask |= 32;
                    break;
                case 6:
                    pages = composite.decodeSerializableElement(desc, 6, serializers[6], pages);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Arguments follow element order after the mask. With all seven keys read the mask is 1 +
        // 2 + 4 + 8 + 16 + 32 + 64 = 127; with only result and pages it is 16 + 64 = 80.
        return new CouponBrandResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMsg, result, (List) brandList, (List) pages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CouponBrandResponse value = (CouponBrandResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CouponBrandResponseCompanion companion = CouponBrandResponse.Companion;
        // a field is written when it differs from its default or when o() asks for defaults too
        if (composite.shouldEncodeElementDefault(desc, 0) || value.errorCode != 0) {
            composite.encodeIntElement(desc, 0, value.errorCode);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.errorMessage != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.errorMessage);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.resultCode != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.resultCode);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.resultMessage != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.resultMessage);
        }
        // false is the default for result, so it is written only when the encoder asks for
        // defaults.
        if (composite.shouldEncodeElementDefault(desc, 4) || value.result) {
            composite.encodeBooleanElement(desc, 4, value.result);
        }
        // An empty brand list compares equal to the empty-list default and is skipped unless
        // defaults are requested. The field is named items while its key is brand_list.
        if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 5, CouponBrandResponse.serializers[5], value.items);
        }
        // pages is checked against a fresh empty ArrayList, so an empty pages list is skipped the
        // same way.
        if (composite.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.pages, new ArrayList())) {
            composite.encodeSerializableElement(desc, 6, CouponBrandResponse.serializers[6], value.pages);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }


}
