package app.data.model;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for UserInfoResponse with 34 fields. A field's index is its position in the name list
 * below. The same index must be used in c(), e() and d(), so adding, removing or reordering a
 * field means updating all of them together.
 */
public final class UserInfoResponseSerializer implements cl.a0_2 {
    /**
     * Declared before the static block so it is already set when the descriptor below is built
     * with it; moving it after the block would pass null.
     */
    public static final UserInfoResponseSerializer INSTANCE = new UserInfoResponseSerializer();
    public static final cl.v0_2 descriptor;

    static {
        // The 34 must equal the number of names added below and the length of the array built in
        // c().
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.UserInfoResponse", INSTANCE, 34);
        // The order of these calls fixes the indices, so error_code is 0 and age is 33. Every name
        // is added the same way, with true.
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_message", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("registered", true);
        serialDescriptor.b("id", true);
        serialDescriptor.b("name", true);
        serialDescriptor.b("phone", true);
        serialDescriptor.b("gender", true);
        serialDescriptor.b("birthdate", true);
        serialDescriptor.b("email", true);
        serialDescriptor.b("nickname", true);
        serialDescriptor.b("ranking_address1", true);
        serialDescriptor.b("ranking_address2", true);
        serialDescriptor.b("height", true);
        serialDescriptor.b("weight", true);
        serialDescriptor.b("sns_type", true);
        serialDescriptor.b("sns_id", true);
        serialDescriptor.b("point", true);
        serialDescriptor.b("etiquette_yn", true);
        serialDescriptor.b("etiquette_start", true);
        serialDescriptor.b("etiquette_end", true);
        serialDescriptor.b("my_referral_code", true);
        serialDescriptor.b("residence1", true);
        serialDescriptor.b("residence2", true);
        serialDescriptor.b("job", true);
        serialDescriptor.b("education", true);
        serialDescriptor.b("household", true);
        serialDescriptor.b("quit_yn", true);
        serialDescriptor.b("invitation_yn", true);
        serialDescriptor.b("rejoin_day", true);
        serialDescriptor.b("quit_date", true);
        serialDescriptor.b("age", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        // Slot i must hold the serializer that e() writes and d() reads for index i. The int
        // serializer fills slots 0, 6, 15, 16, 19, 21, 22, 31 and 33, and cl.g_2.a fills slot 4,
        // the boolean result. Every other slot wraps the string serializer.
        zk.b_2[] serializers = new zk.b_2[34];
        cl.f0_2 intSerializer = cl.f0_2.a;
        serializers[0] = intSerializer;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        serializers[1] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[2] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[3] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[4] = cl.g_2.a;
        serializers[5] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[6] = intSerializer;
        serializers[7] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[8] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[9] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[10] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[11] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[12] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[13] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[14] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[15] = intSerializer;
        serializers[16] = intSerializer;
        serializers[17] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[18] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[19] = intSerializer;
        serializers[20] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[21] = intSerializer;
        serializers[22] = intSerializer;
        serializers[23] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[24] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[25] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[26] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[27] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[28] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[29] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[30] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[31] = intSerializer;
        serializers[32] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[33] = intSerializer;
        return serializers;
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        // Throws ClassCastException for anything that is not a UserInfoResponse.
        UserInfoResponse value = (UserInfoResponse) obj;
        // Unless defaults are forced, int fields are skipped when 0, strings when null and result
        // when false. These are the same values d() starts from before reading, so a skipped field
        // decodes back to the value it had.
        bl.b_2 output = encoder.c(descriptor);
        // Each field is written when defaults must be encoded or when it differs from its default.
        if (output.o(descriptor) || value.errorCode != 0) ((i7.f_2) output).D(0, value.errorCode, descriptor);
        if (output.o(descriptor) || value.errorMessage != null) output.q(descriptor, 1, cl.g1_2.a, value.errorMessage);
        if (output.o(descriptor) || value.resultCode != null) output.q(descriptor, 2, cl.g1_2.a, value.resultCode);
        if (output.o(descriptor) || value.resultMessage != null) output.q(descriptor, 3, cl.g1_2.a, value.resultMessage);
        if (output.o(descriptor) || value.result) ((i7.f_2) output).y(descriptor, 4, value.result);
        if (output.o(descriptor) || value.registered != null) output.q(descriptor, 5, cl.g1_2.a, value.registered);
        if (output.o(descriptor) || value.id != 0) ((i7.f_2) output).D(6, value.id, descriptor);
        if (output.o(descriptor) || value.name != null) output.q(descriptor, 7, cl.g1_2.a, value.name);
        if (output.o(descriptor) || value.phone != null) output.q(descriptor, 8, cl.g1_2.a, value.phone);
        if (output.o(descriptor) || value.gender != null) output.q(descriptor, 9, cl.g1_2.a, value.gender);
        if (output.o(descriptor) || value.birthdate != null) output.q(descriptor, 10, cl.g1_2.a, value.birthdate);
        if (output.o(descriptor) || value.email != null) output.q(descriptor, 11, cl.g1_2.a, value.email);
        if (output.o(descriptor) || value.nickname != null) output.q(descriptor, 12, cl.g1_2.a, value.nickname);
        if (output.o(descriptor) || value.rankingAddress1 != null) output.q(descriptor, 13, cl.g1_2.a, value.rankingAddress1);
        if (output.o(descriptor) || value.rankingAddress2 != null) output.q(descriptor, 14, cl.g1_2.a, value.rankingAddress2);
        if (output.o(descriptor) || value.height != 0) ((i7.f_2) output).D(15, value.height, descriptor);
        if (output.o(descriptor) || value.weight != 0) ((i7.f_2) output).D(16, value.weight, descriptor);
        if (output.o(descriptor) || value.snsType != null) output.q(descriptor, 17, cl.g1_2.a, value.snsType);
        if (output.o(descriptor) || value.snsId != null) output.q(descriptor, 18, cl.g1_2.a, value.snsId);
        if (output.o(descriptor) || value.point != 0) ((i7.f_2) output).D(19, value.point, descriptor);
        if (output.o(descriptor) || value.etiquetteYn != null) output.q(descriptor, 20, cl.g1_2.a, value.etiquetteYn);
        if (output.o(descriptor) || value.etiquetteStart != 0) ((i7.f_2) output).D(21, value.etiquetteStart, descriptor);
        if (output.o(descriptor) || value.etiquetteEnd != 0) ((i7.f_2) output).D(22, value.etiquetteEnd, descriptor);
        if (output.o(descriptor) || value.myReferralCode != null) output.q(descriptor, 23, cl.g1_2.a, value.myReferralCode);
        if (output.o(descriptor) || value.residence1 != null) output.q(descriptor, 24, cl.g1_2.a, value.residence1);
        if (output.o(descriptor) || value.residence2 != null) output.q(descriptor, 25, cl.g1_2.a, value.residence2);
        if (output.o(descriptor) || value.job != null) output.q(descriptor, 26, cl.g1_2.a, value.job);
        if (output.o(descriptor) || value.education != null) output.q(descriptor, 27, cl.g1_2.a, value.education);
        if (output.o(descriptor) || value.household != null) output.q(descriptor, 28, cl.g1_2.a, value.household);
        if (output.o(descriptor) || value.quitYn != null) output.q(descriptor, 29, cl.g1_2.a, value.quitYn);
        if (output.o(descriptor) || value.invitationYn != null) output.q(descriptor, 30, cl.g1_2.a, value.invitationYn);
        if (output.o(descriptor) || value.rejoinDay != 0) ((i7.f_2) output).D(31, value.rejoinDay, descriptor);
        if (output.o(descriptor) || value.quitDate != null) output.q(descriptor, 32, cl.g1_2.a, value.quitDate);
        if (output.o(descriptor) || value.age != 0) ((i7.f_2) output).D(33, value.age, descriptor);
        output.a(descriptor);
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        // Each local starts at the value that e() leaves out of the output. A field missing from
        // the input keeps that value when it reaches the constructor.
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
        // Field index i below 32 sets bit i of seen0, and indices 32 and 33 set bits 0 and 1 of
        // seen1. For example, height at index 15 sets 1 << 15 = 0x8000, and weight at 16 sets
        // 0x10000.
        int seen1 = 0;
        bl.a_2 input = decoder.c(descriptor);
        input.v();
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop. Any index outside 0..33 reaches the default branch and throws
            // UnknownFieldException.
            int index = input.y(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    errorCode = input.u(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    errorMessage = input.n(descriptor, 1, cl.g1_2.a, errorMessage);
                    seen0 |= 2;
                    break;
                case 2:
                    resultCode = input.n(descriptor, 2, cl.g1_2.a, resultCode);
                    seen0 |= 4;
                    break;
                case 3:
                    resultMessage = input.n(descriptor, 3, cl.g1_2.a, resultMessage);
                    seen0 |= 8;
                    break;
                case 4:
                    result = input.F(descriptor, 4);
                    seen0 |= 0x10;
                    break;
                case 5:
                    registered = input.n(descriptor, 5, cl.g1_2.a, registered);
                    seen0 |= 0x20;
                    break;
                case 6:
                    id = input.u(descriptor, 6);
                    seen0 |= 0x40;
                    break;
                case 7:
                    name = input.n(descriptor, 7, cl.g1_2.a, name);
                    seen0 |= 0x80;
                    break;
                case 8:
                    phone = input.n(descriptor, 8, cl.g1_2.a, phone);
                    seen0 |= 0x100;
                    break;
                case 9:
                    gender = input.n(descriptor, 9, cl.g1_2.a, gender);
                    seen0 |= 0x200;
                    break;
                case 10:
                    birthdate = input.n(descriptor, 10, cl.g1_2.a, birthdate);
                    seen0 |= 0x400;
                    break;
                case 11:
                    email = input.n(descriptor, 11, cl.g1_2.a, email);
                    seen0 |= 0x800;
                    break;
                case 12:
                    nickname = input.n(descriptor, 12, cl.g1_2.a, nickname);
                    seen0 |= 0x1000;
                    break;
                case 13:
                    rankingAddress1 = input.n(descriptor, 13, cl.g1_2.a, rankingAddress1);
                    seen0 |= 0x2000;
                    break;
                case 14:
                    rankingAddress2 = input.n(descriptor, 14, cl.g1_2.a, rankingAddress2);
                    seen0 |= 0x4000;
                    break;
                case 15:
                    height = input.u(descriptor, 15);
                    seen0 |= 0x8000;
                    break;
                case 16:
                    weight = input.u(descriptor, 16);
                    seen0 |= 0x10000;
                    break;
                case 17:
                    snsType = input.n(descriptor, 17, cl.g1_2.a, snsType);
                    seen0 |= 0x20000;
                    break;
                case 18:
                    snsId = input.n(descriptor, 18, cl.g1_2.a, snsId);
                    seen0 |= 0x40000;
                    break;
                case 19:
                    point = input.u(descriptor, 19);
                    seen0 |= 0x80000;
                    break;
                case 20:
                    etiquetteYn = input.n(descriptor, 20, cl.g1_2.a, etiquetteYn);
                    seen0 |= 0x100000;
                    break;
                case 21:
                    etiquetteStart = input.u(descriptor, 21);
                    seen0 |= 0x200000;
                    break;
                case 22:
                    etiquetteEnd = input.u(descriptor, 22);
                    seen0 |= 0x400000;
                    break;
                case 23:
                    myReferralCode = input.n(descriptor, 23, cl.g1_2.a, myReferralCode);
                    seen0 |= 0x800000;
                    break;
                case 24:
                    residence1 = input.n(descriptor, 24, cl.g1_2.a, residence1);
                    seen0 |= 0x1000000;
                    break;
                case 25:
                    residence2 = input.n(descriptor, 25, cl.g1_2.a, residence2);
                    seen0 |= 0x2000000;
                    break;
                case 26:
                    job = input.n(descriptor, 26, cl.g1_2.a, job);
                    seen0 |= 0x4000000;
                    break;
                case 27:
                    education = input.n(descriptor, 27, cl.g1_2.a, education);
                    seen0 |= 0x8000000;
                    break;
                case 28:
                    household = input.n(descriptor, 28, cl.g1_2.a, household);
                    seen0 |= 0x10000000;
                    break;
                case 29:
                    quitYn = input.n(descriptor, 29, cl.g1_2.a, quitYn);
                    seen0 |= 0x20000000;
                    break;
                case 30:
                    invitationYn = input.n(descriptor, 30, cl.g1_2.a, invitationYn);
                    seen0 |= 0x40000000;
                    break;
                case 31:
                    rejoinDay = input.u(descriptor, 31);
                    // Index 31 is the top bit, 1 << 31, which as an int is Integer.MIN_VALUE, so
                    // seen0 turns negative once rejoin_day is read.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    quitDate = input.n(descriptor, 32, cl.g1_2.a, quitDate);
                    // Indices from 32 on no longer fit in the 32 bits of seen0, so they continue
                    // in seen1 starting again at bit 0.
                    seen1 |= 1;
                    break;
                case 33:
                    age = input.u(descriptor, 33);
                    seen1 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.a(descriptor);

        // The two masks come first, then the fields in index order. The String casts hold only
        // while every nullable slot keeps the string serializer; another type there would fail
        // here with ClassCastException.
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

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {}
}
