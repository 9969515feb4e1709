/*
 * Maps the my-page reply between a structured format and the model through kotlinx.serialization.
 * Its descriptor fixes fourteen optional elements: error and result fields, a note, profile
 * details, panel flags, a badge count, a referral code, a rejoin day and a URL. deserialize walks
 * whatever elements arrive, collects their values and a presence mask, and passes both to the
 * model's constructor in element order. serialize skips any field equal to its default. Element
 * indexes link the descriptor, childSerializers, the decode switch and the mask bits, so all of
 * them must change together.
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

public final class MyPageResponseSerializer implements GeneratedSerializer {

    public static final MyPageResponseSerializer INSTANCE = new MyPageResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element names are wire keys and sometimes differ from field names: nickname maps to
        // nickName, my_referral_code to myRecommendCode, and url to myPictureUrl.
        PluginGeneratedSerialDescriptor td2 = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.MyPageResponse", INSTANCE, 14);
        td2.addElement("error_code", true);
        td2.addElement("error_message", true);
        td2.addElement("result_code", true);
        td2.addElement("result_message", true);
        td2.addElement("result", true);
        td2.addElement("my_note", true);
        td2.addElement("nickname", true);
        td2.addElement("gender", true);
        td2.addElement("panel_yn", true);
        td2.addElement("badge_count", true);
        td2.addElement("panel_friend_yn", true);
        td2.addElement("my_referral_code", true);
        td2.addElement("panel_rejoin_day", true);
        td2.addElement("url", true);

        descriptor = td2;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable strings sit at indexes 1, 2, 3, 6, 7, 8, 11 and 13. my_note (5) and
        // panel_friend_yn (10) are non-nullable strings, indexes 0, 9 and 12 are ints, and index 4
        // is the boolean result.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor td2 = descriptor;
        CompositeDecoder bVarC = decoder.beginStructure(td2);

        bVarC.decodeSequentially();

        // The locals do not follow element order: str holds element 5, str2 element 10, str3 to
        // str5 elements 1 to 3, str6 to str8 elements 6 to 8, str9 element 11 and str12 element
        // 13. i3, i5 and i4 hold elements 0, 9 and 12, and i2 is the mask.
        String str = null;
        boolean z = false;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str12 = null;
        boolean z2 = true;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // The loop ends when decodeElementIndex returns -1. Each handled index n ORs 1 << n into
        // i2, so a reply with error_code, result and url gives 1 + 16 + 8192 = 8209.
        while (z2) {
            int iY = bVarC.decodeElementIndex(td2);
            switch (iY) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    i3 = bVarC.decodeIntElement(td2, 0);
                    i2 |= 1;
                    break;
                case 1:
                    // Nullable elements are decoded with the current local passed as the previous
                    // value, so an explicit null in the input is stored as null.
                    str3 = (String) bVarC.decodeNullableSerializableElement(td2, 1, StringSerializer.INSTANCE, str3);
                    i2 |= 2;
                    break;
                case 2:
                    str4 = (String) bVarC.decodeNullableSerializableElement(td2, 2, StringSerializer.INSTANCE, str4);
                    i2 |= 4;
                    break;
                case 3:
                    str5 = (String) bVarC.decodeNullableSerializableElement(td2, 3, StringSerializer.INSTANCE, str5);
                    i2 |= 8;
                    break;
                case 4:
                    z = bVarC.decodeBooleanElement(td2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    // my_note is read as a plain string, not through the nullable path used for
                    // the strings above.
                    str = bVarC.decodeStringElement(td2, 5);
                    i2 |= 32;
                    break;
                case 6:
                    str6 = (String) bVarC.decodeNullableSerializableElement(td2, 6, StringSerializer.INSTANCE, str6);
                    i2 |= 64;
                    break;
                case 7:
                    str7 = (String) bVarC.decodeNullableSerializableElement(td2, 7, StringSerializer.INSTANCE, str7);
                    i2 |= 128;
                    break;
                case 8:
                    str8 = (String) bVarC.decodeNullableSerializableElement(td2, 8, StringSerializer.INSTANCE, str8);
                    i2 |= 256;
                    break;
                case 9:
                    i5 = bVarC.decodeIntElement(td2, 9);
                    i2 |= 512;
                    break;
                case 10:
                    str2 = bVarC.decodeStringElement(td2, 10);
                    i2 |= 1024;
                    break;
                case 11:
                    str9 = (String) bVarC.decodeNullableSerializableElement(td2, 11, StringSerializer.INSTANCE, str9);
                    i2 |= 2048;
                    break;
                case 12:
                    i4 = bVarC.decodeIntElement(td2, 12);
                    i2 |= 4096;
                    break;
                case 13:
                    str12 = (String) bVarC.decodeNullableSerializableElement(td2, 13, StringSerializer.INSTANCE, str12);
                    i2 |= 8192;
                    break;
                // Any index beyond 13 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(iY);
            }
        }
        bVarC.endStructure(td2);
        // After the mask, the arguments are passed in element order 0 through 13, which is why the
        // locals appear shuffled here.
        return new MyPageResponse(i2, i3, str3, str4, str5, z, str, str6, str7, str8, i5, str2, str9, i4, str12);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        MyPageResponse value = (MyPageResponse) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor td2 = descriptor;
        CompositeEncoder cVarC = encoder.beginStructure(td2);
        // Each element below is written when the format encodes defaults or when the value differs
        // from its default: 0 for ints, null for nullable strings, false for result, the empty
        // string for my_note and "N" for panel_friend_yn.
        boolean zO = cVarC.shouldEncodeElementDefault(td2, 0);
        Object obj = null;
        if (zO || value.errorCode != 0) {
            cVarC.encodeIntElement(td2, 0, value.errorCode);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 1) || value.errorMessage != null) {
            cVarC.encodeNullableSerializableElement(td2, 1, StringSerializer.INSTANCE, value.errorMessage);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 2) || value.resultCode != null) {
            cVarC.encodeNullableSerializableElement(td2, 2, StringSerializer.INSTANCE, value.resultCode);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 3) || value.resultMessage != null) {
            cVarC.encodeNullableSerializableElement(td2, 3, StringSerializer.INSTANCE, value.resultMessage);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 4) || value.result) {
            cVarC.encodeBooleanElement(td2, 4, value.result);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 5) || !Intrinsics.areEqual(value.myNote, "")) {
            cVarC.encodeStringElement(td2, 5, value.myNote);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 6) || value.nickName != null) {
            cVarC.encodeNullableSerializableElement(td2, 6, StringSerializer.INSTANCE, value.nickName);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 7) || value.gender != null) {
            cVarC.encodeNullableSerializableElement(td2, 7, StringSerializer.INSTANCE, value.gender);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 8) || value.panelYn != null) {
            cVarC.encodeNullableSerializableElement(td2, 8, StringSerializer.INSTANCE, value.panelYn);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 9) || value.badgeCount != 0) {
            cVarC.encodeIntElement(td2, 9, value.badgeCount);
        }
        // panel_friend_yn is compared with "N", not the empty string, so a value of "N" is omitted
        // while "Y" is written. This comparison must match the model's default for the field, or a
        // round trip would change the value.
        if (cVarC.shouldEncodeElementDefault(td2, 10) || !Intrinsics.areEqual(value.panelFriendYn, "N")) {
            cVarC.encodeStringElement(td2, 10, value.panelFriendYn);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 11) || value.myRecommendCode != null) {
            cVarC.encodeNullableSerializableElement(td2, 11, StringSerializer.INSTANCE, value.myRecommendCode);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 12) || value.panelRejoinDay != 0) {
            cVarC.encodeIntElement(td2, 12, value.panelRejoinDay);
        }
        // myPictureUrl is written under the key url through the nullable string serializer.
        if (cVarC.shouldEncodeElementDefault(td2, 13) || value.myPictureUrl != null) {
            obj = value.myPictureUrl;
            cVarC.encodeNullableSerializableElement(td2, 13, StringSerializer.INSTANCE, (String) obj);
        }
        cVarC.endStructure(td2);

    }
}
