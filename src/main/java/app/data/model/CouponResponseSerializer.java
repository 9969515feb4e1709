/*
 * Converts CouponResponse objects to and from any kotlinx.serialization format through one shared
 * singleton. A static block builds the eight-element descriptor, with every element optional.
 * childSerializers, deserialize and serialize all rely on its index order, from 0 (error_code) to
 * 7 (total_count). deserialize reads elements in whatever order the decoder yields, marks each one
 * read in a bit mask and hands the mask to the CouponResponse constructor. serialize writes an
 * element only when it differs from its default or the encoder asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * CouponResponse 직렬화/역직렬화를 담당하는 GeneratedSerializer 구현체
 */
public final class CouponResponseSerializer implements GeneratedSerializer {
    /**
     * Singleton created in the static block before the descriptor, which receives it as its owning
     * serializer.
     */
    public static final CouponResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CouponResponseSerializer serializer = new CouponResponseSerializer();
        INSTANCE = serializer;
        // The element count 8 must equal the number of addElement calls below. The true flag marks
        // each element optional, so a missing key does not fail decoding here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.CouponResponse", serializer, 8);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("goods_list", true);
        serialDescriptor.addElement("orders", true);
        serialDescriptor.addElement("total_count", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Shared per-element serializers from CouponResponse; only slots 5 and 6, the two lists,
        // are taken from it.
        KSerializer[] serializers = CouponResponse.serializers;
        KSerializer[] result = new KSerializer[8];
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer instance serves both int elements, error_code here and total_count at
        // index 7. These two and result are non-nullable, while the three message strings are
        // wrapped to accept null.
        result[0] = intSerializer;
        result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE); // error_message
        result[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE); // result_code
        result[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE); // result_msg
        result[4] = BooleanSerializer.INSTANCE; // result
        result[5] = serializers[5]; // goods_list
        result[6] = serializers[6]; // orders
        result[7] = intSerializer;  // total_count
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CouponResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = CouponResponse.serializers;
        // The return value is ignored, so the index loop below runs in every case, even for
        // decoders that support sequential reading.
        compositeDecoder.decodeSequentially();

        int errorCode = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMsg = null;
        boolean result = false;
        Object goodsList = null;
        Object orders = null;
        int totalCount = 0;
        // Bit i is set when element i was read. For input holding only result and total_count the
        // mask ends as 0x10 | 0x80 = 0x90, and every other argument keeps its initial value.
        int bitMask = 0;
        boolean continueReading = true;

        while (continueReading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
                case -1:
                    continueReading = false;
                    break;
                case 0:
                    errorCode = compositeDecoder.decodeIntElement(descriptor, 0);
                    bitMask |= 0x00000001;
                    break;
                case 1:
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded again starting from it.
                    errorMessage = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    bitMask |= 0x00000002;
                    break;
                case 2:
                    resultCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, resultCode);
                    bitMask |= 0x00000004;
                    break;
                case 3:
                    resultMsg = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resultMsg);
                    bitMask |= 0x00000008;
                    break;
                case 4:
                    result = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    bitMask |= 0x00000010;
                    break;
                case 5:
                    goodsList = compositeDecoder.decodeSerializableElement(descriptor, 5, serializers[5], goodsList);
                    bitMask |= 0x00000020;
                    break;
                case 6:
                    orders = compositeDecoder.decodeSerializableElement(descriptor, 6, serializers[6], orders);
                    bitMask |= 0x00000040;
                    break;
                case 7:
                    totalCount = compositeDecoder.decodeIntElement(descriptor, 7);
                    bitMask |= 0x00000080;
                    break;
                // An index outside 0 to 7 means the descriptor and the decoder disagree, and
                // decoding stops with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop and come before the object is built, so the decoder
        // can finish the structure.
        compositeDecoder.endStructure(descriptor);
        return new CouponResponse(
                bitMask,
                errorCode,
                (String) errorMessage,
                (String) resultCode,
                (String) resultMsg,
                result,
                (List) goodsList,
                (List) orders,
                totalCount
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CouponResponse data = (CouponResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor descriptor = CouponResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        ResultCompanion companion = CouponResponse.Companion;

        // Each element is written only when shouldEncodeElementDefault asks for defaults or the
        // value differs from its default. The defaults are 0 for the ints, null for the strings,
        // false for result and an empty list for the lists.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 0)) || data.errorCode != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, data.errorCode);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 1)) || data.errorMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, data.errorMessage);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 2)) || data.resultCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.resultCode);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 3)) || data.resultMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, data.resultMessage);
        }

        // result is left out when false unless the encoder wants defaults.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 4)) || data.result) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, data.result);
        }

        // Intrinsics.areEqual uses List equality, so any empty list counts as the default and is
        // left out, not only EmptyList.INSTANCE.
        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 5)) || !Intrinsics.areEqual(data.items, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, CouponResponse.serializers[5], data.items);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 6)) || !Intrinsics.areEqual(data.myItems, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 6, CouponResponse.serializers[6], data.myItems);
        }

        if ((compositeEncoder.shouldEncodeElementDefault(descriptor, 7)) || data.totalCount != 0) {
            compositeEncoder.encodeIntElement(descriptor, 7, data.totalCount);
        }

        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Returns the descriptor built once in the static block.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
