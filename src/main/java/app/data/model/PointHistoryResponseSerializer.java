/*
 * Converts PointHistoryResponse values to and from a six-element structure keyed error_code,
 * error_message, result_code, result_message, result and items. The static block builds a shared
 * instance and its descriptor, which deserialize and serialize both use. Decoding takes elements
 * by index in input order, keeps a bit mask of the ones seen and passes it with the values to the
 * PointHistoryResponse constructor, whose argument order differs from the element order. Encoding
 * omits elements at their defaults unless the encoder asks for defaults. Element indices must
 * match across the descriptor, childSerializers, the switch and the encode calls.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

public final class PointHistoryResponseSerializer implements GeneratedSerializer {
    public static final PointHistoryResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;;

    static {
        PointHistoryResponseSerializer pointHistoryResponseSerializer = new PointHistoryResponseSerializer();
        INSTANCE = pointHistoryResponseSerializer;
        // Six optional elements; unlike the coupon response, the key at index 3 is result_message,
        // not result_msg.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.PointHistoryResponse", pointHistoryResponseSerializer, 6);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("items", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = PointHistoryResponse.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot n types element n: an int, three nullable strings and a boolean, and for items the
        // serializer at slot 5 of PointHistoryResponse.serializers.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, serializers[5]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = PointHistoryResponse.serializers;
        composite.decodeSequentially();
        // bit n is set once field n has been read
        int mask = 0;
        // Each local holds 0, false or null until its key is read.
        int errorCode = 0;
        Object errorMessage = null;
        boolean result = false;
        Object resultCode = null;
        Object resultMessage = null;
        Object items = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; indices above 5 or below -1 throw UnknownFieldException.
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
                    resultMessage = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
                    mask |= 8;
                    break;
                case 4:
                    result = composite.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    // Uses the same slot-5 serializer that childSerializers reports for items.
                    items = composite.decodeSerializableElement(desc, 5, serializers[5], items);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // items is passed before result although result is element 4 and items is element 5, so a
        // new field must follow the constructor's order, not the switch's. All six keys read give
        // mask 63; only result and items give 16 + 32 = 48.
        return new PointHistoryResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PointHistoryResponse value = (PointHistoryResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        PointHistoryResponseCompanion companion = PointHistoryResponse.Companion;
        // a field is written when it differs from its default or when o() asks for defaults too
        if (composite.shouldEncodeElementDefault(desc, 0) || value.errorCode != 0) {
            // An error_code of 0 counts as the default, so a response with code 0 has no
            // error_code key unless defaults are requested.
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
        // A false result is the default and is written only when defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 4) || value.result) {
            composite.encodeBooleanElement(desc, 4, value.result);
        }
        // The field is named list while its key is items. An empty list equals the empty-list
        // default and is skipped unless defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.list, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 5, PointHistoryResponse.serializers[5], value.list);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }


}
