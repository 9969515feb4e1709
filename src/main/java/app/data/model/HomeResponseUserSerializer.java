package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes User2 under the serial name HomeResponse.User, with six optional elements: id,
 * nickname, height, weight, point and phone.
 */
public final class HomeResponseUserSerializer implements internal.GeneratedSerializer {
    public static final HomeResponseUserSerializer INSTANCE;
    public static final internal.GeneratedDescriptor descriptor;

    static {
        HomeResponseUserSerializer homeResponseUserSerializer = new HomeResponseUserSerializer();
        INSTANCE = homeResponseUserSerializer;
        internal.GeneratedDescriptor serialDescriptor = new internal.GeneratedDescriptor("com.callenia.run2gather.data.model.HomeResponse.User", homeResponseUserSerializer, 6);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("nickname", true);
        serialDescriptor.addElement("height", true);
        serialDescriptor.addElement("weight", true);
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("phone", true);
        descriptor = serialDescriptor;
    }

    @Override
    public serialization.Serializer[] childSerializers() {
        internal.IntSerializer intSerializer = internal.IntSerializer.INSTANCE;
        // Position must equal element index; only nickname is wrapped, while phone uses the plain
        // string serializer.
        return new serialization.Serializer[]{intSerializer, com.google.crypto.tink.internal.t_2.z(internal.StringSerializer.INSTANCE), intSerializer, intSerializer, intSerializer, internal.StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        internal.GeneratedDescriptor serialDescriptor = descriptor;
        encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Its result is ignored; the index loop below handles every element in any order.
        composite.decodeSequentially();
        int seenMask = 0;
        int id = 0;
        int height = 0;
        int weight = 0;
        int point = 0;
        Object nickname = null;
        boolean running = true;
        // phone starts null and stays null when the element is absent, even though it is read as a
        // plain string.
        String phone = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    // Bits: 1 id, 2 nickname, 4 height, 8 weight, 16 point, 32 phone. For example,
                    // id, point and phone give 1 | 16 | 32 = 49.
                    seenMask |= 1;
                    break;
                case 1:
                    nickname = composite.decodeNullableSerializableElement(serialDescriptor, 1, internal.StringSerializer.INSTANCE, nickname);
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
                    // Unlike nickname, phone is read with decodeStringElement rather than the
                    // nullable path.
                    phone = composite.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Argument order matches element order.
        return new User2(seenMask, id, (String) nickname, height, weight, point, phone);
    }

    @Override
    public descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(encoding.Encoder encoder, Object value) {
        User2 user2 = (User2) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(user2, "value");
        internal.GeneratedDescriptor serialDescriptor = descriptor;
        encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements equal to their default are written only when the format asks for defaults.
        int id = user2.id;
        if (composite.shouldEncodeDefaults(serialDescriptor) || id != 0) {
            ((output.ElementEncoder) composite).encodeIntElement(0, id, serialDescriptor);
        }
        String nickname = user2.nickname;
        if (composite.shouldEncodeDefaults(serialDescriptor) || nickname != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, internal.StringSerializer.INSTANCE, nickname);
        }
        int height = user2.height;
        if (composite.shouldEncodeDefaults(serialDescriptor) || height != 0) {
            ((output.ElementEncoder) composite).encodeIntElement(2, height, serialDescriptor);
        }
        int weight = user2.weight;
        if (composite.shouldEncodeDefaults(serialDescriptor) || weight != 0) {
            ((output.ElementEncoder) composite).encodeIntElement(3, weight, serialDescriptor);
        }
        int point = user2.point;
        if (composite.shouldEncodeDefaults(serialDescriptor) || point != 0) {
            ((output.ElementEncoder) composite).encodeIntElement(4, point, serialDescriptor);
        }
        String phone = user2.phone;
        // phone's default is the empty string literal, not null, so it is skipped only when it
        // matches that literal.
        if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(phone, "")) {
            ((output.ElementEncoder) composite).encodeStringElement(serialDescriptor, 5, phone);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public void prepare() {
    }
}
