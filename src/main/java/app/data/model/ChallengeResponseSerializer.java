/*
 * Converts ChallengeResponse objects to and from kotlinx.serialization's encoders and decoders,
 * using a six-element descriptor with wire names such as result_code. deserialize reads elements
 * in whatever order the decoder yields them and records each in a bitmask. It then passes the
 * values and the mask to the ChallengeResponse constructor. serialize writes a field only when it
 * differs from its default or the format asks for defaults. The descriptor and INSTANCE are built
 * once in the static initializer and shared by every call.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChallengeResponseSerializer implements GeneratedSerializer {
    public static final ChallengeResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes the serializer as
        // an argument.
        ChallengeResponseSerializer challengeResponseSerializer = new ChallengeResponseSerializer();
        INSTANCE = challengeResponseSerializer;
        PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.ChallengeResponse", challengeResponseSerializer, 6);
        // Element indices follow addElement order, 0 for result through 5 for items.
        // childSerializers, deserialize and serialize all use the same indices. true marks each
        // element optional, so input missing any of them still decodes.
        b.addElement("result", true);
        b.addElement("result_code", true);
        b.addElement("result_msg", true);
        b.addElement("error_code", true);
        b.addElement("error_message", true);
        b.addElement("items", true);
        descriptor = b;
    }

    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);

    }

    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ChallengeResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element index. The three strings get nullable wrappers so explicit
        // nulls decode. result and error_code use plain primitive serializers, and items reuses
        // slot 5 of ChallengeResponse.childSerializers.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[5]};
    }

    public Object deserialize(Decoder decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);

        KSerializer[] kSerializerArr = ChallengeResponse.childSerializers;
        // The returned flag is ignored. Elements are always read through the index loop below,
        // which accepts them in any order.
        beginStructure.decodeSequentially();
        // obj, obj2 and obj4 hold the three strings and obj3 holds the items list. Each starts
        // null and is passed back as the previous value when its element is decoded.
        Object obj = null;
        boolean hasNext = true;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;

        while (hasNext) {
            // -1 marks the end of the structure; any index outside 0 to 5 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    z = beginStructure.decodeBooleanElement(pluginDescriptor, 0);
                    // Each case ORs in its own bit: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
                    // Example: input with only result and items yields i = 1 | 32 = 33.
                    i |= 1;
                    break;
                case 1:
                    obj = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 1, StringSerializer.INSTANCE, obj);
                    i |= 2;
                    break;
                case 2:
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, obj2);
                    i |= 4;
                    break;
                case 3:
                    i2 = beginStructure.decodeIntElement(pluginDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    obj4 = beginStructure.decodeNullableSerializableElement(pluginDescriptor, 4, StringSerializer.INSTANCE, obj4);
                    i |= 16;
                    break;
                case 5:
                    obj3 = beginStructure.decodeSerializableElement(pluginDescriptor, 5, kSerializerArr[5], obj3);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Finishes the structure in the decoder before the object is built.
        beginStructure.endStructure(pluginDescriptor);
        // The mask i is passed first, so the constructor receives which elements were present
        // along with their values.
        return new ChallengeResponse(i, i2, (String) obj, (String) obj2, (String) obj4, (List) obj3, z);
    }

    public void serialize(Encoder encoder, Object obj) {
        ChallengeResponse challengeResponse = (ChallengeResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(challengeResponse, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);

        BadgeCompanion challengeResponse2 = ChallengeResponse.Companion;
        // A field is written when defaults are encoded or when it differs from its default.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 0);
        boolean z = challengeResponse.result;
        if (shouldEncodeElementDefault || z) {
            beginStructure.encodeBooleanElement(pluginDescriptor, 0, z);
        }

        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 1);
        String str = challengeResponse.resultCode;
        // Null strings are skipped. A non-null value, even an empty string, is written.
        if (shouldEncodeElementDefault2 || str != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 2);
        String str2 = challengeResponse.resultMessage;
        if (shouldEncodeElementDefault3 || str2 != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 3);
        int i = challengeResponse.errorCode;
        // An error_code of 0 counts as the default and is omitted.
        if (shouldEncodeElementDefault4 || i != 0) {
            beginStructure.encodeIntElement(pluginDescriptor, 3, i);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 4);
        String str3 = challengeResponse.errorMessage;
        if (shouldEncodeElementDefault5 || str3 != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 4, StringSerializer.INSTANCE, str3);
        }

        boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 5);
        List list = challengeResponse.items;
        // areEqual against EmptyList falls back on List.equals, so any empty list counts as the
        // default and is omitted, not only EmptyList itself.
        if (shouldEncodeElementDefault6 || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            KSerializer[] kSerializerArr = ChallengeResponse.childSerializers;
            beginStructure.encodeSerializableElement(pluginDescriptor, 5, kSerializerArr[5], list);
        }
        // Closes the structure after the last element has been written.
        beginStructure.endStructure(pluginDescriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
