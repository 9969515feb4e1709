package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes CouponCategoryResponse as six optional elements: error_code, error_message,
 * result_code, result_msg, result and category_list, in that index order.
 */
public final class CouponCategoryResponseSerializer implements internal.GeneratedSerializer {
    public static final CouponCategoryResponseSerializer INSTANCE;
    public static final internal.GeneratedDescriptor descriptor;

    static {
        CouponCategoryResponseSerializer couponCategoryResponseSerializer = new CouponCategoryResponseSerializer();
        INSTANCE = couponCategoryResponseSerializer;
        internal.GeneratedDescriptor serialDescriptor = new internal.GeneratedDescriptor("com.callenia.run2gather.data.model.CouponCategoryResponse", couponCategoryResponseSerializer, 6);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("category_list", true);
        descriptor = serialDescriptor;
    }

    @Override
    public serialization.Serializer[] childSerializers() {
        serialization.Serializer[] responseSerializers;
        responseSerializers = CouponCategoryResponse.childSerializers;
        internal.IntSerializer intSerializer = internal.IntSerializer.INSTANCE;
        internal.StringSerializer stringSerializer = internal.StringSerializer.INSTANCE;
        // Position must equal element index: an int, three wrapped strings, a boolean, then the
        // list serializer from CouponCategoryResponse.childSerializers[5].
        return new serialization.Serializer[]{intSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), internal.BooleanSerializer.INSTANCE, responseSerializers[5]};
    }

    @Override
    public Object deserialize(encoding.Decoder decoder) {
        serialization.Serializer[] responseSerializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        internal.GeneratedDescriptor serialDescriptor = descriptor;
        encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        responseSerializers = CouponCategoryResponse.childSerializers;
        // Its result is ignored; the index loop below handles every element in any order.
        composite.decodeSequentially();
        boolean running = true;
        int errorCode = 0;
        Object errorMessage = null;
        Object categoryList = null;
        Object resultMsg = null;
        Object resultCode = null;
        int seenMask = 0;
        boolean result = false;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                errorCode = composite.decodeIntElement(serialDescriptor, 0);
                // Bits are set after each read, in element order: 1, 2, 4, 8, 16, 32. error_code
                // and result alone give 1 | 16 = 17.
                seenMask |= 1;
            } else if (index == 1) {
                // An explicit null and an absent element both leave this local null; only bit 2
                // tells them apart.
                errorMessage = composite.decodeNullableSerializableElement(serialDescriptor, 1, internal.StringSerializer.INSTANCE, errorMessage);
                seenMask |= 2;
            } else if (index == 2) {
                resultCode = composite.decodeNullableSerializableElement(serialDescriptor, 2, internal.StringSerializer.INSTANCE, resultCode);
                seenMask |= 4;
            } else if (index == 3) {
                resultMsg = composite.decodeNullableSerializableElement(serialDescriptor, 3, internal.StringSerializer.INSTANCE, resultMsg);
                seenMask |= 8;
            } else if (index == 4) {
                result = composite.decodeBooleanElement(serialDescriptor, 4);
                seenMask |= 16;
            } else {
                // Any index past 5 throws UnknownFieldException.
                if (index != 5) {
                    throw new UnknownFieldException(index);
                }
                categoryList = composite.decodeSerializableElement(serialDescriptor, 5, responseSerializers[5], categoryList);
                seenMask |= 32;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes categoryList before result, which differs from element order.
        return new CouponCategoryResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMsg, (List) categoryList, result);
    }

    @Override
    public descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(encoding.Encoder encoder, Object value) {
        CouponCategoryResponse couponCategoryResponse = (CouponCategoryResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(couponCategoryResponse, "value");
        internal.GeneratedDescriptor serialDescriptor = descriptor;
        encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        CouponCategoryResponseCompanion companion = CouponCategoryResponse.Companion;
        // Elements equal to their default are written only when the format asks for defaults.
        int errorCode = couponCategoryResponse.errorCode;
        if (composite.shouldEncodeDefaults(serialDescriptor) || errorCode != 0) {
            ((output.ElementEncoder) composite).encodeIntElement(0, errorCode, serialDescriptor);
        }
        String errorMessage = couponCategoryResponse.errorMessage;
        if (composite.shouldEncodeDefaults(serialDescriptor) || errorMessage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, internal.StringSerializer.INSTANCE, errorMessage);
        }
        String resultCode = couponCategoryResponse.resultCode;
        if (composite.shouldEncodeDefaults(serialDescriptor) || resultCode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, internal.StringSerializer.INSTANCE, resultCode);
        }
        String resultMsg = couponCategoryResponse.resultMsg;
        if (composite.shouldEncodeDefaults(serialDescriptor) || resultMsg != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, internal.StringSerializer.INSTANCE, resultMsg);
        }
        boolean result = couponCategoryResponse.result;
        // The boolean is written only when true, unless defaults are requested.
        if (composite.shouldEncodeDefaults(serialDescriptor) || result) {
            ((output.ElementEncoder) composite).encodeBooleanElement(serialDescriptor, 4, result);
        }
        List categoryList = couponCategoryResponse.categoryList;
        // category_list is compared against collections.EmptyList as its default.
        if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(categoryList, collections.EmptyList.INSTANCE)) {
            serialization.Serializer listSerializer = CouponCategoryResponse.childSerializers[5];
            ((output.ElementEncoder) composite).encodeSerializableElement(serialDescriptor, 5, listSerializer, categoryList);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public void prepare() {
    }
}
