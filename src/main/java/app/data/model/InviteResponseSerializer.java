/*
 * Converts InviteResponse objects to and from a kotlinx.serialization format through a descriptor
 * of eleven optional elements. These cover error and result fields, a boolean result flag,
 * nickname, referral code, three invitation counters and a friend list. The static block creates
 * the single serializer and its descriptor, and the order of the addElement calls fixes indices 0
 * to 10 used by all three methods. Decoding loops over the indices reported, stores typed locals,
 * sets one mask bit per index and hands mask and values to the constructor. The friend list always
 * goes through position 10 of InviteResponse.childSerializers.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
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

public final class InviteResponseSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the class keeps no per-call state, so one object serves every call.
     */
    public static final InviteResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor, which needs a reference to this serializer.
        InviteResponseSerializer inviteResponseSerializer = new InviteResponseSerializer();
        instance = inviteResponseSerializer;
        // Eleven must equal the number of addElement calls and the length of the childSerializers
        // array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.InviteResponse", inviteResponseSerializer, 11);
        // Every element is flagged optional, so any key may be missing from input; call order
        // defines the indices, for example result is 4 and friend_list is 10.
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("nickname", true);
        serialDescriptor.addElement("my_pannel_refferral_code", true);
        serialDescriptor.addElement("pannel_invitation_enabled_count", true);
        serialDescriptor.addElement("pannel_invitation_total_count", true);
        serialDescriptor.addElement("pannel_invitation_point", true);
        serialDescriptor.addElement("friend_list", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the list serializer held at index 10 of the model's static array, so friend_list
        // is handled the same way in all three methods.
        KSerializer[] childSerializers = InviteResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position i must serialize element i: index 4 is the boolean result and indices 7
        // to 9 are the three int counters.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, intSerializer, intSerializer, childSerializers[10]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop so case 10 can hand the same list serializer to the
        // decoder.
        KSerializer[] childSerializers = InviteResponse.childSerializers;
        // Its result is ignored, so the loop below always reads by index.
        input.decodeSequentially();
        // one bit per field index that was read
        int presentFields = 0;
        // Initial values are what a missing element leaves behind: 0, false or null, with friends
        // null rather than an empty list.
        int errorCode = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        boolean result = false;
        Object nickname = null;
        Object myReferralCode = null;
        int invitationEnabledCount = 0;
        int invitationTotalCount = 0;
        int invitationPoint = 0;
        Object friends = null;
        boolean reading = true;
        while (reading) {
            // The format supplies the next element index in any order; -1 ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(serialDescriptor, 0);
                    // Bit i marks index i as read; a reply carrying only error_code and
                    // friend_list ends with mask 1 | 1024 = 1025.
                    presentFields |= 1;
                    break;
                case 1:
                    errorMessage = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    presentFields |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
                    presentFields |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    presentFields |= 8;
                    break;
                case 4:
                    // result is a plain boolean, so it uses decodeBooleanElement and stays false
                    // when absent.
                    result = input.decodeBooleanElement(serialDescriptor, 4);
                    presentFields |= 16;
                    break;
                case 5:
                    nickname = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nickname);
                    presentFields |= 32;
                    break;
                case 6:
                    myReferralCode = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, myReferralCode);
                    presentFields |= 64;
                    break;
                case 7:
                    invitationEnabledCount = input.decodeIntElement(serialDescriptor, 7);
                    presentFields |= 128;
                    break;
                case 8:
                    invitationTotalCount = input.decodeIntElement(serialDescriptor, 8);
                    presentFields |= 256;
                    break;
                case 9:
                    invitationPoint = input.decodeIntElement(serialDescriptor, 9);
                    presentFields |= 512;
                    break;
                case 10:
                    // Unlike the string fields, this is a non-nullable decode: the list serializer
                    // at index 10 reads the element directly, with the previous value passed for
                    // repeated keys.
                    friends = input.decodeSerializableElement(serialDescriptor, 10, childSerializers[10], friends);
                    presentFields |= 1024;
                    break;
                default:
                    // Any index beyond 10 aborts decoding with UnknownFieldException carrying that
                    // index.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Strings and the list are cast back from Object and passed after the mask in descriptor
        // order.
        return new InviteResponse(presentFields, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (String) nickname, (String) myReferralCode, invitationEnabledCount, invitationTotalCount, invitationPoint, (List) friends);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Casting first means a wrong type fails here, before the null checks run.
        InviteResponse inviteResponse = (InviteResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(inviteResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ProfileSerializerProvider companion = InviteResponse.Companion;
        // An element is written when the format asks for defaults or the value differs from its
        // default; with defaults skipped, an errorCode of 0 is not written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || inviteResponse.errorCode != 0) {
            output.encodeIntElement(serialDescriptor, 0, inviteResponse.errorCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || inviteResponse.errorMessage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, inviteResponse.errorMessage);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || inviteResponse.resultCode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, inviteResponse.resultCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || inviteResponse.resultMessage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, inviteResponse.resultMessage);
        }
        // The boolean result is written only when true unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || inviteResponse.result) {
            output.encodeBooleanElement(serialDescriptor, 4, inviteResponse.result);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || inviteResponse.nickname != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, inviteResponse.nickname);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || inviteResponse.myReferralCode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, inviteResponse.myReferralCode);
        }
        // The three counters follow the same rule, so a count of 0 is omitted when defaults are
        // skipped.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || inviteResponse.invitationEnabledCount != 0) {
            output.encodeIntElement(serialDescriptor, 7, inviteResponse.invitationEnabledCount);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || inviteResponse.invitationTotalCount != 0) {
            output.encodeIntElement(serialDescriptor, 8, inviteResponse.invitationTotalCount);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || inviteResponse.invitationPoint != 0) {
            output.encodeIntElement(serialDescriptor, 9, inviteResponse.invitationPoint);
        }
        // The friend list's default is Kotlin's shared empty list, and areEqual uses equals. By
        // List equality, any empty list is omitted unless defaults are requested, while a list of
        // two friends is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(inviteResponse.friends, EmptyList.INSTANCE)) {
            // Uses the same element serializer as childSerializers and deserialize, keeping read
            // and write symmetric.
            KSerializer friendsSerializer = InviteResponse.childSerializers[10];
            output.encodeSerializableElement(serialDescriptor, 10, friendsSerializer, inviteResponse.friends);
        }
        // Closes the structure opened above after all eleven checks.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Same static descriptor used by every element call in this class.
        return descriptor;
    }
}
