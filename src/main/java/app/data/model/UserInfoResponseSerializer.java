/*
 * Converts UserInfoResponse objects to and from any kotlinx.serialization format using a fixed
 * table of 34 optional elements. The static descriptor fixes each element's serial name and its
 * index. childSerializers, serialize and deserialize all address elements by that same index, so
 * the four must stay in step when a field is added, removed or moved. Writing walks the object's
 * fields in index order and skips values equal to their defaults unless the encoder asks for
 * defaults. Reading fills local variables in whatever order the input supplies elements, records
 * each element seen in two bit masks, and passes the values and masks to the UserInfoResponse
 * constructor.
 */
package app.data.model;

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

public final class UserInfoResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It must be initialized before the static block below because the
     * descriptor is built with a reference to it, and reordering would hand the descriptor null.
     */
    public static final UserInfoResponseSerializer INSTANCE = new UserInfoResponseSerializer();
    /**
     * Descriptor shared by every call. The static block fills it in once and getDescriptor returns
     * it unchanged.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 34 must equal the number of addElement calls and the array length in
        // childSerializers. Each element's index is its position in the call order below, starting
        // at 0.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.UserInfoResponse", INSTANCE, 34);
        // The second argument true marks each element optional, so input may leave any key out and
        // deserialize keeps that field's initial value.
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("registered", true);
        // Serial names need not match the Java field names. Index 6 "id" pairs with the field
        // userId, and likewise "registered" pairs with isRegistered, "ranking_address1" with
        // address1, "etiquette_yn" with etiquetteEnable and "my_referral_code" with recommend.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("phone", true);
        serialDescriptor.addElement("gender", true);
        serialDescriptor.addElement("birthdate", true);
        serialDescriptor.addElement("email", true);
        serialDescriptor.addElement("nickname", true);
        serialDescriptor.addElement("ranking_address1", true);
        serialDescriptor.addElement("ranking_address2", true);
        serialDescriptor.addElement("height", true);
        serialDescriptor.addElement("weight", true);
        serialDescriptor.addElement("sns_type", true);
        serialDescriptor.addElement("sns_id", true);
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("etiquette_yn", true);
        serialDescriptor.addElement("etiquette_start", true);
        serialDescriptor.addElement("etiquette_end", true);
        serialDescriptor.addElement("my_referral_code", true);
        // Indexes 24 to 28 also pair with differently named fields: "residence1" and "residence2"
        // with panelAddress1 and panelAddress2, "education" with school, and "household" with
        // family.
        serialDescriptor.addElement("residence1", true);
        serialDescriptor.addElement("residence2", true);
        serialDescriptor.addElement("job", true);
        serialDescriptor.addElement("education", true);
        serialDescriptor.addElement("household", true);
        serialDescriptor.addElement("quit_yn", true);
        serialDescriptor.addElement("invitation_yn", true);
        serialDescriptor.addElement("rejoin_day", true);
        serialDescriptor.addElement("quit_date", true);
        serialDescriptor.addElement("age", true);
        // Assigned only after all 34 elements are added.
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers listed by descriptor index. Each slot must match the encode and
        // decode calls made for the same index in serialize and deserialize.
        KSerializer[] serializers = new KSerializer[34];
        // One IntSerializer instance and one StringSerializer instance are reused for every int
        // slot and every string slot.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The int slots are 0, 6, 15, 16, 19, 21, 22, 31 and 33. These fields can't hold null and
        // default to 0 in both serialize and deserialize.
        serializers[0] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // String slots are wrapped with getNullable because those fields may be null, which is
        // also their default.
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Index 4 is the only Boolean slot, defaulting to false.
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = intSerializer;
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[15] = intSerializer;
        serializers[16] = intSerializer;
        serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[19] = intSerializer;
        serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[21] = intSerializer;
        serializers[22] = intSerializer;
        serializers[23] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[24] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[25] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[26] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[27] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[28] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[29] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[30] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[31] = intSerializer;
        serializers[32] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[33] = intSerializer;
        return serializers;
    }

    /**
     * Writes every element in index order between beginStructure and endStructure. Because of the
     * per-field default check, a value such as errorCode 0 or name null is left out of the output
     * when the encoder does not ask for defaults, and deserialize then starts that field from 0 or
     * null.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if this method is handed anything other than a
        // UserInfoResponse.
        UserInfoResponse value = (UserInfoResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each field is written when defaults must be encoded or when it differs from its default.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.errorCode != 0) output.encodeIntElement(descriptor, 0, value.errorCode);
        // For nullable strings the default compared against is null, so any non-null value,
        // including an empty string, is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.errorMessage != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.errorMessage);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.resultCode != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.resultCode);
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.resultMessage != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.resultMessage);
        // The Boolean default is false, so result is written whenever it is true.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.result) output.encodeBooleanElement(descriptor, 4, value.result);
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.isRegistered != null) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.isRegistered);
        // Field userId is written under serial name "id", the name the descriptor gives index 6.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.userId != 0) output.encodeIntElement(descriptor, 6, value.userId);
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.name != null) output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.name);
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.phone != null) output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.phone);
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.gender != null) output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.gender);
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.birthDate != null) output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.birthDate);
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.email != null) output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.email);
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.nickName != null) output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.nickName);
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.address1 != null) output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.address1);
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.address2 != null) output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.address2);
        // Int fields compare against 0, so a height of 0 is skipped exactly as if the field were
        // absent.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.height != 0) output.encodeIntElement(descriptor, 15, value.height);
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.weight != 0) output.encodeIntElement(descriptor, 16, value.weight);
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.snsType != null) output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.snsType);
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.snsId != null) output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.snsId);
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.point != 0) output.encodeIntElement(descriptor, 19, value.point);
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.etiquetteEnable != null) output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.etiquetteEnable);
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.etiquetteStart != 0) output.encodeIntElement(descriptor, 21, value.etiquetteStart);
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.etiquetteEnd != 0) output.encodeIntElement(descriptor, 22, value.etiquetteEnd);
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.recommend != null) output.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, value.recommend);
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.panelAddress1 != null) output.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, value.panelAddress1);
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.panelAddress2 != null) output.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, value.panelAddress2);
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.job != null) output.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, value.job);
        if (output.shouldEncodeElementDefault(descriptor, 27) || value.school != null) output.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, value.school);
        if (output.shouldEncodeElementDefault(descriptor, 28) || value.family != null) output.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, value.family);
        if (output.shouldEncodeElementDefault(descriptor, 29) || value.quitYn != null) output.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, value.quitYn);
        if (output.shouldEncodeElementDefault(descriptor, 30) || value.invitationYn != null) output.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, value.invitationYn);
        if (output.shouldEncodeElementDefault(descriptor, 31) || value.rejoinDay != 0) output.encodeIntElement(descriptor, 31, value.rejoinDay);
        if (output.shouldEncodeElementDefault(descriptor, 32) || value.quitDate != null) output.encodeNullableSerializableElement(descriptor, 32, StringSerializer.INSTANCE, value.quitDate);
        // Index 33 is last. A new field would be appended here, in childSerializers, in
        // deserialize and in the descriptor, using the next index.
        if (output.shouldEncodeElementDefault(descriptor, 33) || value.age != 0) output.encodeIntElement(descriptor, 33, value.age);
        // endStructure must follow the last element so the format can close the object opened by
        // beginStructure.
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Locals mirror descriptor indexes 0 to 33 and start at the same defaults serialize
        // compares against. Only the fields the input contains get overwritten. Strings are held
        // as Object and cast to String when the object is built.
        int errorCode = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        boolean result = false;
        Object registered = null;
        int id = 0;
        Object name = null;
        Object phone = null;
        Object gender = null;
        Object birthdate = null;
        Object email = null;
        Object nickname = null;
        Object rankingAddress1 = null;
        Object rankingAddress2 = null;
        int height = 0;
        int weight = 0;
        Object snsType = null;
        Object snsId = null;
        int point = 0;
        Object etiquetteYn = null;
        int etiquetteStart = 0;
        int etiquetteEnd = 0;
        Object myReferralCode = null;
        Object residence1 = null;
        Object residence2 = null;
        Object job = null;
        Object education = null;
        Object household = null;
        Object quitYn = null;
        Object invitationYn = null;
        int rejoinDay = 0;
        Object quitDate = null;
        int age = 0;

        // Bit masks of the fields that were present in the input.
        int seen0 = 0;
        // seen0 holds indexes 0 to 31 as bits 0 to 31, and seen1 holds indexes 32 and 33 as bits 0
        // and 1, because one int has only 32 bits.
        int seen1 = 0;
        // Opens the nested object. Every element read below goes through this CompositeDecoder.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The boolean returned here is not used. Every element is read through the index loop
        // below, which accepts elements in any order and leaves absent ones at their initial
        // values.
        input.decodeSequentially();
        boolean decoding = true;
        // Loops until the decoder reports no more elements. Elements may arrive in any order, and
        // a repeated key overwrites the earlier value.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the object's
                // elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    // The current local is passed in as the previous value, so for a repeated key
                    // the decoder receives what was read before.
                    errorMessage = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seen0 |= 2;
                    break;
                case 2:
                    resultCode = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, resultCode);
                    seen0 |= 4;
                    break;
                case 3:
                    resultMessage = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    seen0 |= 8;
                    break;
                case 4:
                    result = input.decodeBooleanElement(descriptor, 4);
                    // Each case sets the bit whose position equals its index. For example, index 4
                    // gives 1 << 4 = 0x10 and index 16 gives 1 << 16 = 0x10000.
                    seen0 |= 0x10;
                    break;
                case 5:
                    registered = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, registered);
                    seen0 |= 0x20;
                    break;
                case 6:
                    // The "id" element is read here. serialize writes the same index from the
                    // field userId.
                    id = input.decodeIntElement(descriptor, 6);
                    seen0 |= 0x40;
                    break;
                case 7:
                    name = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, name);
                    seen0 |= 0x80;
                    break;
                case 8:
                    phone = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, phone);
                    seen0 |= 0x100;
                    break;
                case 9:
                    gender = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, gender);
                    seen0 |= 0x200;
                    break;
                case 10:
                    birthdate = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, birthdate);
                    seen0 |= 0x400;
                    break;
                case 11:
                    email = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, email);
                    seen0 |= 0x800;
                    break;
                case 12:
                    nickname = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, nickname);
                    seen0 |= 0x1000;
                    break;
                case 13:
                    rankingAddress1 = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, rankingAddress1);
                    seen0 |= 0x2000;
                    break;
                case 14:
                    rankingAddress2 = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, rankingAddress2);
                    seen0 |= 0x4000;
                    break;
                case 15:
                    height = input.decodeIntElement(descriptor, 15);
                    seen0 |= 0x8000;
                    break;
                case 16:
                    weight = input.decodeIntElement(descriptor, 16);
                    seen0 |= 0x10000;
                    break;
                case 17:
                    snsType = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, snsType);
                    seen0 |= 0x20000;
                    break;
                case 18:
                    snsId = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, snsId);
                    seen0 |= 0x40000;
                    break;
                case 19:
                    point = input.decodeIntElement(descriptor, 19);
                    seen0 |= 0x80000;
                    break;
                case 20:
                    etiquetteYn = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, etiquetteYn);
                    seen0 |= 0x100000;
                    break;
                case 21:
                    etiquetteStart = input.decodeIntElement(descriptor, 21);
                    seen0 |= 0x200000;
                    break;
                case 22:
                    etiquetteEnd = input.decodeIntElement(descriptor, 22);
                    seen0 |= 0x400000;
                    break;
                case 23:
                    myReferralCode = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, myReferralCode);
                    seen0 |= 0x800000;
                    break;
                case 24:
                    residence1 = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, residence1);
                    seen0 |= 0x1000000;
                    break;
                case 25:
                    residence2 = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, residence2);
                    seen0 |= 0x2000000;
                    break;
                case 26:
                    job = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, job);
                    seen0 |= 0x4000000;
                    break;
                case 27:
                    education = input.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, education);
                    seen0 |= 0x8000000;
                    break;
                case 28:
                    household = input.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, household);
                    seen0 |= 0x10000000;
                    break;
                case 29:
                    quitYn = input.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, quitYn);
                    seen0 |= 0x20000000;
                    break;
                case 30:
                    invitationYn = input.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, invitationYn);
                    seen0 |= 0x40000000;
                    break;
                case 31:
                    rejoinDay = input.decodeIntElement(descriptor, 31);
                    // Index 31 is the top bit of an int, 1 << 31, which Java writes as
                    // Integer.MIN_VALUE. seen0 is therefore negative whenever rejoin_day was
                    // present.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    quitDate = input.decodeNullableSerializableElement(descriptor, 32, StringSerializer.INSTANCE, quitDate);
                    // From index 32 on, bit numbering restarts at 0 in seen1: index 32 is bit 0
                    // (value 1) and index 33 is bit 1 (value 2).
                    seen1 |= 1;
                    break;
                case 33:
                    age = input.decodeIntElement(descriptor, 33);
                    seen1 |= 2;
                    break;
                default:
                    // Any index outside 0 to 33, other than -1, aborts decoding with
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after DECODE_DONE, so the decoder finishes consuming the
        // object before it is built.
        input.endStructure(descriptor);

        // After the two masks, arguments follow descriptor order. The String casts hold because
        // StringSerializer yields only String or null. If the input held only error_code and age,
        // seen0 would be 1 and seen1 would be 2, and every other argument would be its initial 0,
        // false or null.
        return new UserInfoResponse(
            seen0, seen1,
            errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (String) registered, id,
            (String) name, (String) phone, (String) gender, (String) birthdate, (String) email, (String) nickname,
            (String) rankingAddress1, (String) rankingAddress2, height, weight, (String) snsType, (String) snsId, point,
            (String) etiquetteYn, etiquetteStart, etiquetteEnd, (String) myReferralCode, (String) residence1,
            (String) residence2, (String) job, (String) education, (String) household, (String) quitYn,
            (String) invitationYn, rejoinDay, (String) quitDate, age
        );
    }

    /**
     * Returns the shared static descriptor, the same object on every call.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Delegates to the GeneratedSerializer default implementation.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
