/*
 * Converts FriendsResponse values to and from an encoded structure of eight optional elements: an
 * int error code, three nullable strings, a boolean result and three lists. The child serializers
 * for the lists come from the static FriendsResponse.serializers array at slots 5 to 7, so that
 * array and this descriptor must keep the same indexing. deserialize reads elements in the order
 * the decoder reports them, sets a bit per element and builds FriendsResponse from the values and
 * the mask. serialize writes elements in index order and drops any that still hold their default
 * unless the encoder asks for defaults.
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

public final class FriendsResponseSerializer implements GeneratedSerializer {
    public static final FriendsResponseSerializer instance = new FriendsResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.FriendsResponse", instance, 8);
        // Element indices follow the order of the addElement calls, 0 to 7, and the true flags
        // make every element optional.
        desc.addElement("error_code", true);
        desc.addElement("error_message", true);
        desc.addElement("result_code", true);
        desc.addElement("result_message", true);
        desc.addElement("result", true);
        desc.addElement("data_list", true);
        desc.addElement("group_list", true);
        desc.addElement("individual_list", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = FriendsResponse.serializers;
        // The array order must match the element indices. The string slots are wrapped so they
        // accept null, while slots 5 to 7 reuse the list serializers from FriendsResponse.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializers[5], serializers[6], serializers[7]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = FriendsResponse.serializers;
        composite.decodeSequentially();
        // The holders start as null, 0 or false; the mask, not these values, tells FriendsResponse
        // which elements were actually read.
        Object errorMessage = null;
        boolean reading = true;
        Object resultCode = null;
        int errorCode = 0;
        int seenMask = 0;
        boolean result = false;
        Object resultMessage = null;
        Object friends = null;
        Object friendGroups = null;
        Object friendPersons = null;
        while (reading) {
            // The decoder reports element indices in input order and returns -1 once the structure
            // is finished.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    // continue goes back to the loop test, which now ends the loop.
                    continue;
                case 0:
                    errorCode = composite.decodeIntElement(desc, 0);
                    // Each index sets its own bit, 1 << index: error_code gives 1, result gives 16
                    // and individual_list gives 128.
                    seenMask |= 1;
                    break;
                case 1:
                    errorMessage = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    result = composite.decodeBooleanElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The list read so far is handed back as the previous value when a data_list
                    // element repeats.
                    friends = composite.decodeSerializableElement(desc, 5, serializers[5], friends);
                    seenMask |= 32;
                    break;
                case 6:
                    friendGroups = composite.decodeSerializableElement(desc, 6, serializers[6], friendGroups);
                    seenMask |= 64;
                    break;
                case 7:
                    friendPersons = composite.decodeSerializableElement(desc, 7, serializers[7], friendPersons);
                    seenMask |= 128;
                    break;
                default:
                    // Any index above 7 is not in the descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // If only error_code and result were read, the mask is 17, and FriendsResponse fills the
        // other six elements itself.
        return new FriendsResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (List) friends, (List) friendGroups, (List) friendPersons);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FriendsResponse value = (FriendsResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        HomeResponseCompanion companion = FriendsResponse.Companion;
        boolean encodeDefault = composite.shouldEncodeElementDefault(desc, 0);
        int errorCode = value.errorCode;
        // An error code of 0 counts as the default and is written only when the encoder asks for
        // defaults.
        if (encodeDefault || errorCode != 0) {
            composite.encodeIntElement(desc, 0, errorCode);
        }
        boolean encodeDefault2 = composite.shouldEncodeElementDefault(desc, 1);
        String errorMessage = value.errorMessage;
        // A null string is the default and is skipped in the same way.
        if (encodeDefault2 || errorMessage != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
        }
        boolean encodeDefault3 = composite.shouldEncodeElementDefault(desc, 2);
        String resultCode = value.resultCode;
        if (encodeDefault3 || resultCode != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
        }
        boolean encodeDefault4 = composite.shouldEncodeElementDefault(desc, 3);
        String resultMessage = value.resultMessage;
        if (encodeDefault4 || resultMessage != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
        }
        boolean encodeDefault5 = composite.shouldEncodeElementDefault(desc, 4);
        boolean result = value.result;
        // A false result is the default, so only a true result is written without the encoder
        // asking for defaults.
        if (encodeDefault5 || result) {
            composite.encodeBooleanElement(desc, 4, result);
        }
        boolean encodeDefault6 = composite.shouldEncodeElementDefault(desc, 5);
        // Lists are compared by equality against the shared empty list, so any empty list counts
        // as the default and is left out, while a list holding one friend is written.
        EmptyList emptyList = EmptyList.INSTANCE;
        List friends = value.friends;
        if (encodeDefault6 || !Intrinsics.areEqual(friends, emptyList)) {
            // The list serializers come from the same FriendsResponse.serializers slots that
            // decoding uses, which keeps both directions aligned.
            composite.encodeSerializableElement(desc, 5, FriendsResponse.serializers[5], friends);
        }
        boolean encodeDefault7 = composite.shouldEncodeElementDefault(desc, 6);
        List friendGroups = value.friendGroups;
        if (encodeDefault7 || !Intrinsics.areEqual(friendGroups, emptyList)) {
            composite.encodeSerializableElement(desc, 6, FriendsResponse.serializers[6], friendGroups);
        }
        boolean encodeDefault8 = composite.shouldEncodeElementDefault(desc, 7);
        List friendPersons = value.friendPersons;
        if (encodeDefault8 || !Intrinsics.areEqual(friendPersons, emptyList)) {
            composite.encodeSerializableElement(desc, 7, FriendsResponse.serializers[7], friendPersons);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
