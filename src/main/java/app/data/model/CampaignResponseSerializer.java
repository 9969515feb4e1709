/*
 * Converts CampaignResponse objects to and from kotlinx.serialization formats through a
 * six-element descriptor whose last element, result_data, holds a list. The list serializer is not
 * built here; it is read from CampaignResponse.childSerializers at index 5. childSerializers,
 * deserialize and serialize all take it from that shared array, so that index must keep matching
 * the descriptor. Decoding fills locals in any order and passes a presence bit mask to the
 * constructor. Encoding skips elements equal to 0, null, false or the empty list unless the format
 * asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CampaignResponseSerializer implements GeneratedSerializer {
    public static final CampaignResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CampaignResponseSerializer campaignResponseSerializer = new CampaignResponseSerializer();
        INSTANCE = campaignResponseSerializer;
        // There are six elements, all optional, so any key may be absent from the input without
        // error.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.CampaignResponse", campaignResponseSerializer, 6);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("result_data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = CampaignResponse.childSerializers;
        // The slot order mirrors the descriptor. Only slot 5 depends on CampaignResponse, whose
        // array must hold a serializer at that position.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializers[5]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Fetched before the loop so that every result_data occurrence is decoded with the same
        // list serializer.
        KSerializer[] serializers = CampaignResponse.childSerializers;
        input.decodeSequentially();
        // If result_data never appears, items stays null, and that null is cast and passed to the
        // constructor as the list.
        Object items = null;
        // bit mask of the elements that were present in the input
        int mask = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        boolean result = false;
        int errorCode = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Any index above 5 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    errorMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                    mask |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
                    mask |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
                    mask |= 8;
                    break;
                case 4:
                    result = input.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    // Passing the previous items lets a repeated result_data key replace the
                    // earlier list.
                    items = input.decodeSerializableElement(desc, 5, serializers[5], items);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The constructor takes items before result, unlike the descriptor order. Example: input
        // with result and result_data gives mask 16 | 32 = 48; all six keys give 63.
        return new CampaignResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CampaignResponse self = (CampaignResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ItemSerializer itemSerializer = CampaignResponse.Companion;
        boolean errorCodeForced = output.shouldEncodeElementDefault(desc, 0);
        int errorCode = self.errorCode;
        // An error code of 0 is written only when the format forces defaults.
        if (errorCodeForced || errorCode != 0) {
            CompositeEncoder outputImpl = output;
            outputImpl.encodeIntElement(desc, 0, errorCode);
        }
        boolean errorMessageForced = output.shouldEncodeElementDefault(desc, 1);
        String errorMessage = self.errorMessage;
        if (errorMessageForced || errorMessage != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
        }
        boolean resultCodeForced = output.shouldEncodeElementDefault(desc, 2);
        String resultCode = self.resultCode;
        if (resultCodeForced || resultCode != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
        }
        boolean resultMessageForced = output.shouldEncodeElementDefault(desc, 3);
        String resultMessage = self.resultMessage;
        if (resultMessageForced || resultMessage != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
        }
        boolean resultForced = output.shouldEncodeElementDefault(desc, 4);
        boolean result = self.result;
        // A false result is left out unless forced.
        if (resultForced || result) {
            output.encodeBooleanElement(desc, 4, result);
        }
        boolean itemsForced = output.shouldEncodeElementDefault(desc, 5);
        List items = self.items;
        // items are left out only when output.o(desc) is false and Intrinsics.areEqual(items, ph.r_2.b) holds.
        // The other elements are skipped on 0, null or false.
        if (itemsForced || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            // This is the same array slot that deserialize reads with, so the written list is read
            // back through the same serializer.
            KSerializer itemsSerializer = CampaignResponse.childSerializers[5];
            output.encodeSerializableElement(desc, 5, itemsSerializer, items);
        }
        // Closes the structure opened by beginStructure at the top of serialize.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
