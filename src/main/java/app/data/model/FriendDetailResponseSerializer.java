/*
 * Converts FriendDetailResponse objects to and from any kotlinx.serialization format, using one
 * shared serializer instance and a 19-element descriptor built once at class load. deserialize
 * asks the decoder for element indices until it signals the end. It keeps each value in a local
 * and records which elements arrived in a bit mask, which goes to the FriendDetailResponse
 * constructor with the values. serialize walks the same indices in order and writes an element
 * only when it differs from its default or the format asks for defaults. Element indices must stay
 * in step across the descriptor, childSerializers, deserialize and serialize.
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

public final class FriendDetailResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor
     * constructor receives it. Swapping the two would hand the descriptor a null serializer.
     */
    public static final FriendDetailResponseSerializer INSTANCE = new FriendDetailResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 19 must equal the number of addElement calls below. Each call's position
        // becomes the element index used throughout this class, and the true flag marks every
        // element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.FriendDetailResponse", INSTANCE, 19);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("friend_id", true);
        serialDescriptor.addElement("nickname", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("my_note", true);
        serialDescriptor.addElement("gender", true);
        serialDescriptor.addElement("step_count", true);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("accomplish_count", true);
        serialDescriptor.addElement("walk_list", true);
        serialDescriptor.addElement("mission_list", true);
        serialDescriptor.addElement("friend_list", true);
        serialDescriptor.addElement("challenge_list", true);
        serialDescriptor.addElement("rank_list", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns one serializer per element in index order: ints for 0, 6, 11 and 13, a boolean for
     * 5, and nullable strings for the other scalar slots. The list serializers at 14 to 18 are
     * taken from FriendDetailResponse's own table, so encoding and decoding share them.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = FriendDetailResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, childSerializers[14], childSerializers[15], childSerializers[16], childSerializers[17], childSerializers[18]};
    }

    /**
     * Reads elements in whatever order the decoder reports them. An element that never appears
     * keeps its initial null, 0 or false and leaves its mask bit clear. An index outside 0 to 18
     * aborts with UnknownFieldException before endStructure is reached.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = FriendDetailResponse.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        // Reference values are held as Object because the serializable-element decode calls return
        // Object. They are cast to String or List only when the response is built.
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        Object resultMsg = null;
        Object nickname = null;
        Object name = null;
        Object myNote = null;
        Object gender = null;
        Object url = null;
        Object walkList = null;
        Object missionList = null;
        Object friendList = null;
        Object challengeList = null;
        Object rankList = null;
        // Each bit marks an element that was present in the input.
        int fieldMask = 0;
        int accomplishCount = 0;
        int friendId = 0;
        int stepCount = 0;
        boolean result = false;
        int errorCode = 0;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker. Each case stores
        // its value and ORs in 1 << index, so a payload carrying only friend_id (6) and walk_list
        // (14) ends with fieldMask 64 + 16384 = 16448.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(serialDescriptor, 0);
                    fieldMask |= 1;
                    break;
                case 1:
                    // The current local goes in as the previous value the library may merge with.
                    // The string serializer reads a fresh value, so a repeated key leaves the
                    // later string.
                    errorMessage = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    fieldMask |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
                    fieldMask |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    fieldMask |= 8;
                    break;
                case 4:
                    resultMsg = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, resultMsg);
                    fieldMask |= 16;
                    break;
                case 5:
                    result = input.decodeBooleanElement(serialDescriptor, 5);
                    fieldMask |= 32;
                    break;
                case 6:
                    friendId = input.decodeIntElement(serialDescriptor, 6);
                    fieldMask |= 64;
                    break;
                case 7:
                    nickname = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, nickname);
                    fieldMask |= 128;
                    break;
                case 8:
                    name = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, name);
                    fieldMask |= 256;
                    break;
                case 9:
                    myNote = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, myNote);
                    fieldMask |= 512;
                    break;
                case 10:
                    gender = input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, gender);
                    fieldMask |= 1024;
                    break;
                case 11:
                    stepCount = input.decodeIntElement(serialDescriptor, 11);
                    fieldMask |= 2048;
                    break;
                case 12:
                    url = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, url);
                    fieldMask |= 4096;
                    break;
                case 13:
                    accomplishCount = input.decodeIntElement(serialDescriptor, 13);
                    fieldMask |= 8192;
                    break;
                case 14:
                    // The list elements 14 to 18 use the childSerializers slot with the same index
                    // as the descriptor, whereas the scalar slots pass StringSerializer directly.
                    walkList = input.decodeSerializableElement(serialDescriptor, 14, childSerializers[14], walkList);
                    fieldMask |= 16384;
                    break;
                case 15:
                    missionList = input.decodeSerializableElement(serialDescriptor, 15, childSerializers[15], missionList);
                    fieldMask |= 32768;
                    break;
                case 16:
                    friendList = input.decodeSerializableElement(serialDescriptor, 16, childSerializers[16], friendList);
                    fieldMask |= 65536;
                    break;
                case 17:
                    challengeList = input.decodeSerializableElement(serialDescriptor, 17, childSerializers[17], challengeList);
                    fieldMask |= 131072;
                    break;
                case 18:
                    rankList = input.decodeSerializableElement(serialDescriptor, 18, childSerializers[18], rankList);
                    fieldMask |= 262144;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Arguments are the mask followed by the values in element-index order. The casts also
        // succeed for null, so absent references reach the constructor as null.
        return new FriendDetailResponse(fieldMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (String) resultMsg, result, friendId, (String) nickname, (String) name, (String) myNote, (String) gender, stepCount, (String) url, accomplishCount, (List) walkList, (List) missionList, (List) friendList, (List) challengeList, (List) rankList);
    }

    /**
     * Writes elements 0 to 18 in index order between beginStructure and endStructure. Unlike
     * deserialize it keeps no mask and decides for each element from the live property value.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        FriendDetailResponse response = (FriendDetailResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ItemSerializerHolder companion = FriendDetailResponse.Companion;
        // Elements holding their default value are only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || response.errorCode != 0) {
            output.encodeIntElement(serialDescriptor, 0, response.errorCode);
        }
        // For the nullable strings the default is null: an errorMessage of null is skipped unless
        // defaults are requested, while an empty string is still written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || response.errorMessage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.errorMessage);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || response.resultCode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.resultCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || response.resultMessage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, response.resultMessage);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || response.resultMsg != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, response.resultMsg);
        }
        // The boolean default is false, so result = false is dropped unless the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || response.result) {
            output.encodeBooleanElement(serialDescriptor, 5, response.result);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || response.friendId != 0) {
            output.encodeIntElement(serialDescriptor, 6, response.friendId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || response.nickName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, response.nickName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || response.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, response.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || response.myNote != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, response.myNote);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || response.gender != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, response.gender);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || response.stepCount != 0) {
            output.encodeIntElement(serialDescriptor, 11, response.stepCount);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || response.url != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, response.url);
        }
        // Element 13, named accomplish_count, is written from the totalSteps property, and its int
        // default of 0 is omitted like the other ints.
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || response.totalSteps != 0) {
            output.encodeIntElement(serialDescriptor, 13, response.totalSteps);
        }
        // Lists are compared with EmptyList through equals, and List equality matches any empty
        // list. An empty ArrayList therefore counts as the default and is left out unless defaults
        // are requested.
        EmptyList emptyList = EmptyList.INSTANCE;
        KSerializer[] childSerializers = FriendDetailResponse.childSerializers;
        if (output.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(response.walkList, emptyList)) {
            output.encodeSerializableElement(serialDescriptor, 14, childSerializers[14], response.walkList);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(response.missionList, emptyList)) {
            output.encodeSerializableElement(serialDescriptor, 15, childSerializers[15], response.missionList);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(response.friendList, emptyList)) {
            output.encodeSerializableElement(serialDescriptor, 16, childSerializers[16], response.friendList);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 17) || !Intrinsics.areEqual(response.challengeList, emptyList)) {
            output.encodeSerializableElement(serialDescriptor, 17, childSerializers[17], response.challengeList);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 18) || !Intrinsics.areEqual(response.rankList, emptyList)) {
            output.encodeSerializableElement(serialDescriptor, 18, childSerializers[18], response.rankList);
        }
        output.endStructure(serialDescriptor);
    }

    /**
     * Uses the GeneratedSerializer default instead of supplying type-argument serializers of its
     * own.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
