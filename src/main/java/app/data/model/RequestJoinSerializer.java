/*
 * Converts Join sign-up requests to and from kotlinx.serialization, using a nine-element
 * descriptor with wire names such as ranking_address1 and member_referral_code. deserialize
 * collects elements in decoder order, marks each in a bitmask, and passes the values and the mask
 * to the Join constructor. serialize omits any field still equal to its default unless the format
 * encodes defaults. The defaults are "" for most strings, null for snsId and
 * SocialProvider.RUN2GATHER for loginType. The descriptor is built once in the static initializer
 * around the shared INSTANCE.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RequestJoinSerializer implements GeneratedSerializer {
    /**
     * Initialized at its declaration, before the static block runs, so the block can pass it to
     * the descriptor.
     */
    public static final RequestJoinSerializer INSTANCE = new RequestJoinSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RequestJoinSerializer requestJoinSerializer = INSTANCE;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.callenia.run2gather.data.model.RequestData.Join", requestJoinSerializer, 9);
        // Every other method relies on this index order, 0 for nickname through 8 for login_type.
        // All elements are optional.
        builder.addElement("nickname", true);
        builder.addElement("email", true);
        builder.addElement("height", true);
        builder.addElement("weight", true);
        builder.addElement("ranking_address1", true);
        builder.addElement("ranking_address2", true);
        builder.addElement("member_referral_code", true);
        builder.addElement("sns_id", true);
        builder.addElement("login_type", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);

    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = Join.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // nickname, email and both address elements use the plain string serializer, so they do
        // not accept null. height, weight, the referral code and sns_id are nullable. login_type
        // comes from slot 8 of Join.childSerializers.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[8]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = Join.childSerializers;
        // The return value is unused; the index loop below reads every element.
        beginStructure.decodeSequentially();
        // The chained assignment starts obj through obj5 all at null. obj and obj2 hold height and
        // weight, obj3 the referral code, obj4 the sns id and obj5 the login type.
        int i = 0;
        boolean hasNext = true;
        Object obj = null;
        Object obj2 = obj;
        Object obj3 = obj2;
        Object obj4 = obj3;
        Object obj5 = obj4;
        String nickName = null;
        String email = null;
        String address1 = null;
        String address2 = null;

        while (hasNext) {
            // -1 ends the loop; an index outside 0 to 8 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    nickName = beginStructure.decodeStringElement(pluginDescriptor, 0);
                    // Bits run 1, 2, 4 and so on up to 256 for indices 0 to 8. Example: input with
                    // nickname, email and login_type gives i = 1 | 2 | 256 = 259.
                    i |= 1;
                    break;
                case 1:
                    email = beginStructure.decodeStringElement(pluginDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    obj = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, obj);
                    i |= 4;
                    break;
                case 3:
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 3, StringSerializer.INSTANCE, obj2);
                    i |= 8;
                    break;
                case 4:
                    address1 = beginStructure.decodeStringElement(pluginDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    address2 = beginStructure.decodeStringElement(pluginDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    obj3 = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 6, StringSerializer.INSTANCE, obj3);
                    i |= 64;
                    break;
                case 7:
                    obj4 = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 7, StringSerializer.INSTANCE, obj4);
                    i |= 128;
                    break;
                case 8:
                    obj5 = beginStructure.decodeSerializableElement(pluginDescriptor, 8, kSerializerArr[8], obj5);
                    i |= 256;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // Locals that were never decoded are still null here. The mask i, passed first, records
        // which ones were actually read.
        return new Join(i, nickName, email, (String) obj, (String) obj2, address1, address2, (String) obj3, (String) obj4, (SocialProvider) obj5);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Join join = (Join) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(join, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        JoinCompanion join2 = Join.Companion;
        // A field is written when defaults are encoded or when it differs from its default.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 0) || !Intrinsics.areEqual(join.nickName, "")) {
            beginStructure.encodeStringElement(pluginDescriptor, 0, join.nickName);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 1) || !Intrinsics.areEqual(join.email, "")) {
            beginStructure.encodeStringElement(pluginDescriptor, 1, join.email);
        }
        // height and weight are nullable but are compared against "". A null value therefore
        // counts as non-default and is written as an explicit null.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 2) || !Intrinsics.areEqual(join.height, "")) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, join.height);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 3) || !Intrinsics.areEqual(join.weight, "")) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 3, StringSerializer.INSTANCE, join.weight);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 4) || !Intrinsics.areEqual(join.address1, "")) {
            beginStructure.encodeStringElement(pluginDescriptor, 4, join.address1);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 5) || !Intrinsics.areEqual(join.address2, "")) {
            beginStructure.encodeStringElement(pluginDescriptor, 5, join.address2);
        }
        // join.recommend is written under member_referral_code, element 6.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 6) || !Intrinsics.areEqual(join.recommend, "")) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 6, StringSerializer.INSTANCE, join.recommend);
        }
        // snsId's default is null, so only a non-null id is written.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 7) || join.snsId != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 7, StringSerializer.INSTANCE, join.snsId);
        }
        // loginType is compared by reference with the enum constant RUN2GATHER, and that value is
        // omitted by default.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 8) || join.loginType != SocialProvider.RUN2GATHER) {
            KSerializer[] kSerializerArr = Join.childSerializers;
            beginStructure.encodeSerializableElement(pluginDescriptor, 8, kSerializerArr[8], join.loginType);
        }
        // Closes the structure after the last element.
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
