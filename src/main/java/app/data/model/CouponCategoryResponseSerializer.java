/*
 * Converts a response made of an integer error code, three nullable strings, a success flag and a
 * category list between object form and a kotlinx.serialization format, through one shared
 * INSTANCE. The static block fixes six element names and their index order. childSerializers,
 * deserialize and serialize all refer to elements by those indexes, so they must change together.
 * Decoding takes elements in whatever order the decoder reports them and records each one seen as
 * a bit in a mask, which goes to the model's constructor. Encoding writes elements in index order
 * and leaves out any still at its default unless the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class CouponCategoryResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, created before the descriptor because the descriptor constructor
     * takes it as an argument.
     */
    public static final CouponCategoryResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CouponCategoryResponseSerializer couponCategoryResponseSerializer = new CouponCategoryResponseSerializer();
        INSTANCE = couponCategoryResponseSerializer;
        // Six is the element count. Each addElement call below takes the next index from 0 upward,
        // and true marks the element optional, so an absent key falls back to its default instead
        // of failing the decode.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.CouponCategoryResponse", couponCategoryResponseSerializer, 6);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("category_list", true);
        descriptor = serialDescriptor;
    }

    /**
     * Entries line up with descriptor indexes: 0 is a plain int, 1 to 3 accept null strings, 4 is
     * a boolean, and 5 reuses the model's own serializer from its childSerializers array at that
     * same index.
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] responseSerializers;
        responseSerializers = CouponCategoryResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, responseSerializers[5]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer[] responseSerializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // This beginStructure is paired with the endStructure after the loop, and every element
        // read in between goes through this composite decoder.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        responseSerializers = CouponCategoryResponse.childSerializers;
        composite.decodeSequentially();
        boolean running = true;
        // Locals start at the zero values used when an element never appears, and the constructor
        // also receives the mask saying which ones were actually read.
        int errorCode = 0;
        Object errorMessage = null;
        Object categoryList = null;
        Object resultMsg = null;
        Object resultCode = null;
        int seenMask = 0;
        boolean result = false;
        while (running) {
            // The decoder returns -1 once no elements remain, and any index outside 0 to 5 is
            // rejected with UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                errorCode = composite.decodeIntElement(serialDescriptor, 0);
                // Bit n of seenMask is 1 << n. Input holding only result and category_list ends
                // with a mask of 16 | 32 = 48.
                seenMask |= 1;
            } else if (index == 1) {
                errorMessage = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                seenMask |= 2;
            } else if (index == 2) {
                resultCode = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
                seenMask |= 4;
            } else if (index == 3) {
                resultMsg = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMsg);
                seenMask |= 8;
            } else if (index == 4) {
                result = composite.decodeBooleanElement(serialDescriptor, 4);
                seenMask |= 16;
            } else {
                if (index != 5) {
                    throw new UnknownFieldException(index);
                }
                // The list serializer is the one childSerializers exposes for index 5, so both
                // directions agree on its format.
                categoryList = composite.decodeSerializableElement(serialDescriptor, 5, responseSerializers[5], categoryList);
                seenMask |= 32;
            }
        }
        composite.endStructure(serialDescriptor);
        // Constructor argument order differs from index order here: the category list comes before
        // the result flag, so edits must follow the model's constructor signature.
        return new CouponCategoryResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMsg, (List) categoryList, result);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CouponCategoryResponse couponCategoryResponse = (CouponCategoryResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(couponCategoryResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        CouponCategoryResponseCompanion companion = CouponCategoryResponse.Companion;
        // Elements equal to their default are written only when the format asks for defaults.
        int errorCode = couponCategoryResponse.errorCode;
        // For error_code the default is 0. A value of 7 is written regardless of format settings,
        // while 0 appears only when shouldEncodeElementDefault returns true.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || errorCode != 0) {
            composite.encodeIntElement(serialDescriptor, 0, errorCode);
        }
        String errorMessage = couponCategoryResponse.errorMessage;
        // The nullable strings count as default only when null.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || errorMessage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
        }
        String resultCode = couponCategoryResponse.resultCode;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || resultCode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
        }
        String resultMsg = couponCategoryResponse.resultMessage;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || resultMsg != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMsg);
        }
        boolean result = couponCategoryResponse.result;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || result) {
            composite.encodeBooleanElement(serialDescriptor, 4, result);
        }
        List categoryList = couponCategoryResponse.items;
        // The list is compared with the empty list through List.equals, so any empty list,
        // whatever its class, is skipped. A null list does not match and is passed to the list
        // serializer.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(categoryList, EmptyList.INSTANCE)) {
            KSerializer listSerializer = CouponCategoryResponse.childSerializers[5];
            composite.encodeSerializableElement(serialDescriptor, 5, listSerializer, categoryList);
        }
        // endStructure must follow the beginStructure above for the format to finish the object.
        composite.endStructure(serialDescriptor);
    }

    /**
     * The model takes no type parameters, so the interface's default answer is used.
     */
    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
