/*
 * Converts MyInfo objects to and from kotlinx.serialization formats through a 24-element
 * descriptor. Most elements are nullable strings. isAlreadyRegistered is an int and gender a
 * non-null string. userType and snsType use the serializers at indices 11 and 14 of
 * MyInfo.childSerializers. isPanel is a nullable boolean, and loginInfo is a nullable nested
 * LoginResponse handled by LoginResponseSerializer. Decoding records each element it reads as bit
 * 1 << index in a mask passed to the MyInfo constructor. Encoding leaves an element out when it
 * equals a per-field value (-1, the empty string, "1", ProductType.TYPE_M, SocialProvider.NONE or
 * null) unless the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MyInfoSerializer implements GeneratedSerializer {
    /**
     * Holds no per-call state and is shared by all callers. The static block builds descriptor
     * before any method can run.
     */
    public static final MyInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MyInfoSerializer myInfoSerializer = new MyInfoSerializer();
        INSTANCE = myInfoSerializer;
        // The count 24 must equal the number of addElement calls. The order of those calls fixes
        // each element's index for every method in this class.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.MyInfo", myInfoSerializer, 24);
        // Keys are matched literally as written, including the lower-case snstype at index 14, so
        // renaming one changes which input key is accepted.
        serialDescriptor.addElement("isAlreadyRegistered", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("phone", true);
        serialDescriptor.addElement("gender", true);
        serialDescriptor.addElement("birth", true);
        serialDescriptor.addElement("email", true);
        serialDescriptor.addElement("nickName", true);
        serialDescriptor.addElement("address1", true);
        serialDescriptor.addElement("address2", true);
        serialDescriptor.addElement("height", true);
        serialDescriptor.addElement("weight", true);
        serialDescriptor.addElement("userType", true);
        serialDescriptor.addElement("recommend", true);
        serialDescriptor.addElement("snsId", true);
        serialDescriptor.addElement("snstype", true);
        serialDescriptor.addElement("panelAddress1", true);
        serialDescriptor.addElement("panelAddress2", true);
        serialDescriptor.addElement("job", true);
        serialDescriptor.addElement("school", true);
        serialDescriptor.addElement("family", true);
        serialDescriptor.addElement("quitYn", true);
        serialDescriptor.addElement("invitationYn", true);
        serialDescriptor.addElement("isPanel", true);
        serialDescriptor.addElement("loginInfo", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = MyInfo.childSerializers;
        // One entry per descriptor index: 0 is a plain int, 3 a non-null string, 11 and 14 come
        // from MyInfo's shared array, 22 is a nullable boolean, 23 a nullable LoginResponse, and
        // every other slot is a nullable string.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[11], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[14], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LoginResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Holds the bit for indices 15 to 23 before it is merged into mask. It is assigned only
        // inside those cases.
        int flag;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Read once, so userType and snsType are decoded with the same serializers that
        // childSerializers reports.
        KSerializer[] serializers = MyInfo.childSerializers;
        input.decodeSequentially();
        // Every local starts at null or 0. A key absent from the input leaves its local unchanged
        // and its bit clear.
        Object name = null;
        Object phone = null;
        Object birth = null;
        Object email = null;
        Object nickName = null;
        Object address1 = null;
        Object address2 = null;
        Object height = null;
        Object weight = null;
        Object userType = null;
        Object recommend = null;
        Object snsId = null;
        Object snsType = null;
        Object panelAddress1 = null;
        Object panelAddress2 = null;
        Object job = null;
        Object school = null;
        Object family = null;
        Object quitYn = null;
        Object invitationYn = null;
        Object isPanel = null;
        Object loginInfo = null;
        // gender is read with decodeStringElement, so a value that is present cannot be null. If
        // the key is absent, null is still passed to the constructor.
        String gender = null;
        int isAlreadyRegistered = 0;
        // bit mask of the elements that were present in the input
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. An index of 24 or more throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    isAlreadyRegistered = input.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The previous value is passed in, so a repeated key replaces the earlier one.
                    // The bit is set even when the decoded value is null.
                    name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    break;
                case 2:
                    phone = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, phone);
                    mask |= 4;
                    break;
                case 3:
                    gender = input.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    birth = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, birth);
                    mask |= 16;
                    break;
                case 5:
                    email = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, email);
                    mask |= 32;
                    break;
                case 6:
                    nickName = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, nickName);
                    mask |= 64;
                    break;
                case 7:
                    address1 = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, address1);
                    mask |= 128;
                    break;
                case 8:
                    address2 = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, address2);
                    mask |= 256;
                    break;
                case 9:
                    height = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, height);
                    mask |= 512;
                    break;
                case 10:
                    weight = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, weight);
                    mask |= 1024;
                    break;
                case 11:
                    // userType is decoded as non-nullable with the serializer at index 11, and the
                    // result is cast to ProductType when the object is built.
                    userType = input.decodeSerializableElement(desc, 11, serializers[11], userType);
                    mask |= 2048;
                    break;
                case 12:
                    recommend = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, recommend);
                    mask |= 4096;
                    break;
                case 13:
                    snsId = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, snsId);
                    mask |= 8192;
                    break;
                case 14:
                    // snsType is decoded as non-nullable with the serializer at index 14, and the
                    // result is cast to SocialProvider when the object is built.
                    snsType = input.decodeSerializableElement(desc, 14, serializers[14], snsType);
                    mask |= 16384;
                    break;
                case 15:
                    panelAddress1 = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, panelAddress1);
                    // Each case spells out its power of two. Example: index 15 sets 1 << 15 =
                    // 32768, and index 21 sets 2097152.
                    flag = 32768;
                    mask |= flag;
                    break;
                case 16:
                    panelAddress2 = input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, panelAddress2);
                    flag = 65536;
                    mask |= flag;
                    break;
                case 17:
                    job = input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, job);
                    flag = 131072;
                    mask |= flag;
                    break;
                case 18:
                    school = input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, school);
                    flag = 262144;
                    mask |= flag;
                    break;
                case 19:
                    family = input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, family);
                    flag = 524288;
                    mask |= flag;
                    break;
                case 20:
                    quitYn = input.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, quitYn);
                    flag = 1048576;
                    mask |= flag;
                    break;
                case 21:
                    invitationYn = input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, invitationYn);
                    flag = 2097152;
                    mask |= flag;
                    break;
                case 22:
                    isPanel = input.decodeNullableSerializableElement(desc, 22, BooleanSerializer.INSTANCE, isPanel);
                    flag = 4194304;
                    mask |= flag;
                    break;
                case 23:
                    // loginInfo is a nested structure decoded by LoginResponseSerializer. A null
                    // value still sets bit 23 (8388608).
                    loginInfo = input.decodeNullableSerializableElement(desc, 23, LoginResponseSerializer.INSTANCE, loginInfo);
                    flag = 8388608;
                    mask |= flag;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // After the mask, the arguments follow descriptor order. Example: input with only name and
        // email gives mask 2 | 32 = 34; all 24 keys give 16777215.
        return new MyInfo(mask, isAlreadyRegistered, (String) name, (String) phone, gender, (String) birth, (String) email, (String) nickName, (String) address1, (String) address2, (String) height, (String) weight, (ProductType) userType, (String) recommend, (String) snsId, (SocialProvider) snsType, (String) panelAddress1, (String) panelAddress2, (String) job, (String) school, (String) family, (String) quitYn, (String) invitationYn, (Boolean) isPanel, (LoginResponse) loginInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any object other than MyInfo fails this cast with ClassCastException, before the null
        // checks below run.
        MyInfo self = (MyInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        UserInfoConverter userInfoConverter = MyInfo.Companion;
        // isAlreadyRegistered is skipped only at -1. Example: a value of 0 is written, while -1 is
        // dropped unless defaults are forced.
        boolean requiresBit0 = (output.shouldEncodeElementDefault(desc, 0) || self.isAlreadyRegistered != -1);
        if (requiresBit0) {
            int isAlreadyRegistered = self.isAlreadyRegistered;
            CompositeEncoder outputImpl = output;
            outputImpl.encodeIntElement(desc, 0, isAlreadyRegistered);
        }
        // Intrinsics.areEqual handles null, and a null name does not equal the empty string. A
        // null name is therefore written as an explicit null, and only an empty name is dropped.
        boolean requiresBit1 = (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.name, ""));
        if (requiresBit1) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.name);
        }
        boolean requiresBit2 = (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.phone, ""));
        if (requiresBit2) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.phone);
        }
        // gender is left out only when it equals "1". Any other value, including the empty string,
        // is written with encodeStringElement.
        boolean requiresBit3 = (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(self.gender, "1"));
        if (requiresBit3) {
            output.encodeStringElement(desc, 3, self.gender);
        }
        boolean requiresBit4 = (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.birth, ""));
        if (requiresBit4) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.birth);
        }
        boolean requiresBit5 = (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(self.email, ""));
        if (requiresBit5) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.email);
        }
        boolean requiresBit6 = (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(self.nickName, ""));
        if (requiresBit6) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, self.nickName);
        }
        boolean requiresBit7 = (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(self.address1, ""));
        if (requiresBit7) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, self.address1);
        }
        boolean requiresBit8 = (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(self.address2, ""));
        if (requiresBit8) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, self.address2);
        }
        boolean requiresBit9 = (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(self.height, ""));
        if (requiresBit9) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, self.height);
        }
        boolean requiresBit10 = (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(self.weight, ""));
        if (requiresBit10) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, self.weight);
        }
        // Enum fields are compared by identity: userType is skipped only when it is
        // ProductType.TYPE_M.
        boolean requiresBit11 = (output.shouldEncodeElementDefault(desc, 11) || self.userType != ProductType.TYPE_M);
        // The same shared array supplies index 11 here and index 14 below.
        KSerializer[] serializers = MyInfo.childSerializers;
        if (requiresBit11) {
            output.encodeSerializableElement(desc, 11, serializers[11], self.userType);
        }
        boolean requiresBit12 = (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(self.recommend, ""));
        if (requiresBit12) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, self.recommend);
        }
        // Indices 13 and 15 to 23 are skipped on null rather than on the empty string, so an empty
        // string in those fields is written.
        boolean requiresBit13 = (output.shouldEncodeElementDefault(desc, 13) || self.snsId != null);
        if (requiresBit13) {
            output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, self.snsId);
        }
        // snsType is left out only when it is SocialProvider.NONE.
        boolean requiresBit14 = (output.shouldEncodeElementDefault(desc, 14) || self.snsType != SocialProvider.NONE);
        if (requiresBit14) {
            output.encodeSerializableElement(desc, 14, serializers[14], self.snsType);
        }
        boolean requiresBit15 = (output.shouldEncodeElementDefault(desc, 15) || self.panelAddress1 != null);
        if (requiresBit15) {
            output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, self.panelAddress1);
        }
        boolean requiresBit16 = (output.shouldEncodeElementDefault(desc, 16) || self.panelAddress2 != null);
        if (requiresBit16) {
            output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, self.panelAddress2);
        }
        boolean requiresBit17 = (output.shouldEncodeElementDefault(desc, 17) || self.job != null);
        if (requiresBit17) {
            output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, self.job);
        }
        boolean requiresBit18 = (output.shouldEncodeElementDefault(desc, 18) || self.school != null);
        if (requiresBit18) {
            output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, self.school);
        }
        boolean requiresBit19 = (output.shouldEncodeElementDefault(desc, 19) || self.family != null);
        if (requiresBit19) {
            output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, self.family);
        }
        boolean requiresBit20 = (output.shouldEncodeElementDefault(desc, 20) || self.quitYn != null);
        if (requiresBit20) {
            output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, self.quitYn);
        }
        boolean requiresBit21 = (output.shouldEncodeElementDefault(desc, 21) || self.invitationYn != null);
        if (requiresBit21) {
            output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, self.invitationYn);
        }
        // isPanel is a boxed Boolean: null is omitted, but false is written because it is not
        // null.
        boolean requiresBit22 = (output.shouldEncodeElementDefault(desc, 22) || self.isPanel != null);
        if (requiresBit22) {
            output.encodeNullableSerializableElement(desc, 22, BooleanSerializer.INSTANCE, self.isPanel);
        }
        // The nested loginInfo is encoded through LoginResponseSerializer only when it is non-null
        // or the format forces defaults.
        boolean requiresBit23 = (output.shouldEncodeElementDefault(desc, 23) || self.loginInfo != null);
        if (requiresBit23) {
            output.encodeNullableSerializableElement(desc, 23, LoginResponseSerializer.INSTANCE, self.loginInfo);
        }
        // Closes the structure opened by beginStructure at the top of serialize.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
