/*
 * Converts a user record made of an id, nullable nickname, height, weight, point and phone between
 * object form and a kotlinx.serialization format, through the shared INSTANCE. The descriptor made
 * at class load sets six element names and indexes, and the other methods address elements by
 * those numbers. deserialize switches on each index the decoder reports, stores the value and sets
 * the matching bit in a mask that goes to the User2 constructor. serialize writes elements in
 * index order and drops those at their default unless the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HomeResponseUserSerializer implements GeneratedSerializer {
    public static final HomeResponseUserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HomeResponseUserSerializer homeResponseUserSerializer = new HomeResponseUserSerializer();
        INSTANCE = homeResponseUserSerializer;
        // There are six optional elements, and the index order is id, nickname, height, weight,
        // point, phone.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.User", homeResponseUserSerializer, 6);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("nickname", true);
        serialDescriptor.addElement("height", true);
        serialDescriptor.addElement("weight", true);
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("phone", true);
        descriptor = serialDescriptor;
    }

    /**
     * Only nickname is wrapped as nullable. phone uses the plain string serializer, unlike
     * nickname.
     */
    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), intSerializer, intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        int seenMask = 0;
        int id = 0;
        int height = 0;
        int weight = 0;
        int point = 0;
        Object nickname = null;
        boolean running = true;
        // phone is read with decodeStringElement, a non-null read, so it stays null only if the
        // element is absent.
        String phone = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // The switch mirrors the descriptor: 0 id, 1 nickname, 2 height, 3 weight, 4 point, 5
            // phone. -1 ends the loop and any other index throws UnknownFieldException.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    // Mask example: input with id, point and phone gives 1 | 16 | 32 = 49.
                    seenMask |= 1;
                    break;
                case 1:
                    nickname = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickname);
                    seenMask |= 2;
                    break;
                case 2:
                    height = composite.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    weight = composite.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    point = composite.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    phone = composite.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Values reach the constructor in index order, after the mask.
        return new User2(seenMask, id, (String) nickname, height, weight, point, phone);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        User2 user2 = (User2) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(user2, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements equal to their default are written only when the format asks for defaults.
        int id = user2.id;
        // Numeric fields use 0 as their default, so a height of 0 is left out unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
            composite.encodeIntElement(serialDescriptor, 0, id);
        }
        String nickname = user2.nickname;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || nickname != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickname);
        }
        int height = user2.height;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || height != 0) {
            composite.encodeIntElement(serialDescriptor, 2, height);
        }
        int weight = user2.weight;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || weight != 0) {
            composite.encodeIntElement(serialDescriptor, 3, weight);
        }
        int point = user2.point;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || point != 0) {
            composite.encodeIntElement(serialDescriptor, 4, point);
        }
        String phone = user2.phone;
        // phone is compared against the empty string rather than null, and it is written with
        // encodeStringElement, which takes a non-null value.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(phone, "")) {
            composite.encodeStringElement(serialDescriptor, 5, phone);
        }
        composite.endStructure(serialDescriptor);
    }

    /**
     * The model takes no type parameters, so the interface default is used.
     */
    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
