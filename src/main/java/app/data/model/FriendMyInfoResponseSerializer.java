/*
 * Converts FriendMyInfoResponse to and from kotlinx.serialization structures using eight optional
 * keys. Those keys are error_code, error_message, result_code, result_message, result, nickname,
 * my_referral_code and point. The shared INSTANCE owns the descriptor built once in the static
 * block. deserialize reads keys in any order, tracks which arrived in a bitmask and passes the
 * mask with the values to the response constructor. serialize writes each value only when it
 * differs from its default (0, null or false) or when the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FriendMyInfoResponseSerializer implements GeneratedSerializer {
    public static final FriendMyInfoResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FriendMyInfoResponseSerializer friendMyInfoResponseSerializer = new FriendMyInfoResponseSerializer();
        INSTANCE = friendMyInfoResponseSerializer;
        // Element indexes 0 to 7 follow the addElement order below, and each one is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.FriendMyInfoResponse", friendMyInfoResponseSerializer, 8);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("nickname", true);
        serialDescriptor.addElement("my_referral_code", true);
        serialDescriptor.addElement("point", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two ints and the boolean are non-nullable. The five string elements are wrapped with
        // getNullable so a JSON null decodes to null instead of failing.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        // The nullable string values are held as Object because decodeNullableSerializableElement
        // returns Object; they are cast back when the response is built.
        Object nickName = null;
        Object errorMessage = null;
        // Bits 1, 2, 4 and so on up to 128 mark elements 0 to 7. For example, a body holding only
        // error_code and point gives 1 | 128 = 129.
        int seenMask = 0;
        int errorCode = 0;
        boolean result = false;
        boolean reading = true;
        int point = 0;
        Object resultCode = null;
        Object resultMessage = null;
        Object myReferralCode = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The value read so far is passed back as the previous-value argument, and the
                    // returned value replaces it.
                    errorMessage = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    result = input.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    nickName = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nickName);
                    seenMask |= 32;
                    break;
                case 6:
                    myReferralCode = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, myReferralCode);
                    seenMask |= 64;
                    break;
                case 7:
                    point = input.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 has no element in the descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The casts restore the String types. A string element that is absent or explicitly null
        // arrives as null.
        return new FriendMyInfoResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (String) nickName, (String) myReferralCode, point);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FriendMyInfoResponse friendMyInfoResponse = (FriendMyInfoResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(friendMyInfoResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Defaults compared against: 0 for errorCode and point, null for the five strings and
        // false for result.
        boolean forceErrorCode = output.shouldEncodeElementDefault(serialDescriptor, 0);
        int errorCode = friendMyInfoResponse.errorCode;
        if (forceErrorCode || errorCode != 0) {
            output.encodeIntElement(serialDescriptor, 0, errorCode);
        }
        boolean forceErrorMessage = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String errorMessage = friendMyInfoResponse.errorMessage;
        if (forceErrorMessage || errorMessage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
        }
        boolean forceResultCode = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String resultCode = friendMyInfoResponse.resultCode;
        if (forceResultCode || resultCode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
        }
        boolean forceResultMessage = output.shouldEncodeElementDefault(serialDescriptor, 3);
        String resultMessage = friendMyInfoResponse.resultMessage;
        if (forceResultMessage || resultMessage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
        }
        boolean forceResult = output.shouldEncodeElementDefault(serialDescriptor, 4);
        boolean result = friendMyInfoResponse.result;
        // result is written only when it is true or defaults are forced, so false is normally
        // omitted.
        if (forceResult || result) {
            output.encodeBooleanElement(serialDescriptor, 4, result);
        }
        boolean forceNickName = output.shouldEncodeElementDefault(serialDescriptor, 5);
        String nickName = friendMyInfoResponse.nickName;
        if (forceNickName || nickName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nickName);
        }
        boolean forceMyReferralCode = output.shouldEncodeElementDefault(serialDescriptor, 6);
        String myReferralCode = friendMyInfoResponse.myReferralCode;
        if (forceMyReferralCode || myReferralCode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, myReferralCode);
        }
        boolean forcePoint = output.shouldEncodeElementDefault(serialDescriptor, 7);
        int point = friendMyInfoResponse.point;
        // A point of 0 is omitted unless defaults are forced.
        if (forcePoint || point != 0) {
            output.encodeIntElement(serialDescriptor, 7, point);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
