/*
 * Converts Popup values, registered under the HomeResponse.Popup serial name, to and from a
 * five-element structure keyed id, popup_type, reward_point, reward_product and description. A
 * shared instance and descriptor are built in the static block and used in both directions.
 * Decoding reads elements by index in any order, sets one mask bit per element seen and passes the
 * mask with the values to the Popup constructor. Encoding leaves out elements still at their
 * defaults unless the encoder requests them. Each element's index has to match across the
 * descriptor, childSerializers, the switch and the encode calls.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HomeResponsePopupSerializer implements GeneratedSerializer {
    public static final HomeResponsePopupSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HomeResponsePopupSerializer homeResponsePopupSerializer = new HomeResponsePopupSerializer();
        INSTANCE = homeResponsePopupSerializer;
        // All five elements are optional, so any key may be missing from the input; the order of
        // the addElement calls sets indices 0 to 4.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.Popup", homeResponsePopupSerializer, 5);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("popup_type", true);
        serialDescriptor.addElement("reward_point", true);
        serialDescriptor.addElement("reward_product", true);
        serialDescriptor.addElement("description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot n describes element n. The int serializer is reused for id and reward_point, and
        // the three string elements take nullable string serializers.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(
            Decoder decoder
    ) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // Locals keep 0 or null for keys that never arrive; reading stays true until the decoder
        // reports -1.
        boolean reading = true;
        Object description = null;
        Object rewardProduct = null;
        // bit n is set once field n has been read
        int mask = 0;
        int id = 0;
        Object popupType = null;
        int rewardPoint = 0;
        while (reading) {
            // Indices come from the descriptor, not from input order; an index outside -1 to 4
            // throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    popupType = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, popupType);
                    mask |= 2;
                    break;
                case 2:
                    rewardPoint = composite.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    rewardProduct = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, rewardProduct);
                    mask |= 8;
                    break;
                case 4:
                    description = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                    mask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // A popup carrying only id and description yields mask 1 + 16 = 17, with popupType,
        // rewardPoint and rewardProduct passed as null, 0 and null.
        return new Popup(mask, id, (String) popupType, rewardPoint, (String) rewardProduct, (String) description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Popup value = (Popup) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // a field is written when it differs from its default or when o() asks for defaults too
        if (composite.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
            composite.encodeIntElement(desc, 0, value.id);
        }
        // The Popup fields are named type, point and product, while their keys are popup_type,
        // reward_point and reward_product.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.type != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.type);
        }
        // A reward point of 0 is left out unless defaults are requested; reading that output
        // leaves the local rewardPoint at 0 again.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.point != 0) {
            composite.encodeIntElement(desc, 2, value.point);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.product != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.product);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.description != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.description);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }


}
