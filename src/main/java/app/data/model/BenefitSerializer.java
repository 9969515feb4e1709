package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Benefit with 34 fields. Field index is the position of the name in the
 * descriptor, and it must match the slot order in c(), the switch cases in d() and the index
 * passed for each field in e().
 */
public final class BenefitSerializer implements cl.a0_2 {
    public static final BenefitSerializer INSTANCE = new BenefitSerializer();
    public static final cl.v0_2 descriptor;

    static {
        // The count 34 must equal the number of names added below. Adding a field means raising it
        // and appending the name so existing indexes keep their meaning.
        cl.v0_2 serialDesc = new cl.v0_2("com.callenia.run2gather.data.model.Benefit", INSTANCE, 34);
        // Every name is added with true. The order of these calls fixes the indexes 0–33.
        serialDesc.b("error_code", true);
        serialDesc.b("error_message", true);
        serialDesc.b("result_code", true);
        serialDesc.b("result_message", true);
        serialDesc.b("result_msg", true);
        serialDesc.b("result", true);
        serialDesc.b("benefit_id", true);
        serialDesc.b("benefit_type", true);
        serialDesc.b("title_upper", true);
        serialDesc.b("title_lower", true);
        serialDesc.b("user_type", true);
        serialDesc.b("member_participation_count", true);
        serialDesc.b("participation_count", true);
        serialDesc.b("participation_payment", true);
        serialDesc.b("enable_yn", true);
        serialDesc.b("eventType", true);
        serialDesc.b("eventEnable", true);
        serialDesc.b("win_roulette_id", true);
        serialDesc.b("win_point", true);
        serialDesc.b("trial_point", true);
        serialDesc.b("confirm", true);
        serialDesc.b("max_point", true);
        serialDesc.b("today_point", true);
        serialDesc.b("roulette_image_url", true);
        serialDesc.b("roulette_arrow_image_url", true);
        serialDesc.b("background_image_url", true);
        serialDesc.b("data_list", true);
        serialDesc.b("survey_id", true);
        serialDesc.b("position_yn", true);
        serialDesc.b("prize_point", true);
        serialDesc.b("description", true);
        serialDesc.b("total_limitation_yn", true);
        serialDesc.b("age_gender_limitation_yn", true);
        serialDesc.b("participation_yn", true);
        descriptor = serialDesc;
    }

    @Override
    public final zk.b_2[] c() {
        // Slots 15 and 26 come from Benefit.serializers because they hold the EventType and List
        // fields. Every other slot is built here.
        zk.b_2[] childSerializers = Benefit.serializers;
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        cl.g_2 booleanSerializer = cl.g_2.a;
        // Slots 1–4 and 23–25 go through t_2.z. These are the same fields d() reads with n and
        // casts to String, and the same ones e() skips when null.
        return new zk.b_2[]{intSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), booleanSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, childSerializers[15], booleanSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, intSerializer, intSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), childSerializers[26], intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    /**
     * Reads fields in whatever order the decoder yields them and records each index in the seen
     * masks before building the Benefit.
     */
    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 evm = descriptor;
        bl.a_2 dec = decoder.c(evm);
        zk.b_2[] tmpSerialType = Benefit.serializers;
        dec.v();
        Object dataList = null;
        Object errorMessage = null;
        Object resultMessage = null;
        Object resultCode = null;
        Object eventType = null;
        Object rouletteArrowImageUrl = null;
        Object resultMsg = null;
        Object rouletteImageUrl = null;
        Object backgroundImageUrl = null;
        String titleLower = null;
        String benefitType = null;
        String titleUpper = null;
        String userType = null;
        String enableYn = null;
        String positionYn = null;
        String description = null;
        String totalLimitationYn = null;
        String ageGenderLimitationYn = null;
        String participationYn = null;
        boolean reading = true;
        // bit masks of the fields read: fields 0-31 in seen0, fields 32-33 in seen1
        int seen0 = 0;
        int seen1 = 0;
        int errorCode = 0;
        boolean result = false;
        int benefitId = 0;
        int memberParticipationCount = 0;
        int participationCount = 0;
        int participationPayment = 0;
        boolean eventEnable = false;
        int winRouletteId = 0;
        int winPoint = 0;
        int trialPoint = 0;
        boolean confirm = false;
        int maxPoint = 0;
        int todayPoint = 0;
        int surveyId = 0;
        int prizePoint = 0;
        while (reading) {
            // An index of -1 ends the loop. Any other value must be 0–33, or the default case
            // throws.
            int index = dec.y(evm);
            int seenBit;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    errorCode = dec.u(evm, 0);
                    seen0 |= 1;
                    continue;
                case 1:
                    // The value held so far is passed back in, so a repeated key gets the earlier
                    // value as its starting point.
                    errorMessage = dec.n(evm, 1, cl.g1_2.a, errorMessage);
                    seen0 |= 2;
                    continue;
                case 2:
                    resultCode = dec.n(evm, 2, cl.g1_2.a, resultCode);
                    seen0 |= 4;
                    continue;
                case 3:
                    resultMessage = dec.n(evm, 3, cl.g1_2.a, resultMessage);
                    seen0 |= 8;
                    continue;
                case 4:
                    resultMsg = dec.n(evm, 4, cl.g1_2.a, resultMsg);
                    seen0 |= 0x10;
                    continue;
                case 5:
                    result = dec.F(evm, 5);
                    seen0 |= 0x20;
                    continue;
                case 6:
                    benefitId = dec.u(evm, 6);
                    seen0 |= 0x40;
                    continue;
                case 7:
                    benefitType = dec.d(evm, 7);
                    seen0 |= 0x80;
                    continue;
                case 8:
                    titleUpper = dec.d(evm, 8);
                    seen0 |= 0x100;
                    continue;
                case 9:
                    titleLower = dec.d(evm, 9);
                    seen0 |= 0x200;
                    continue;
                case 10:
                    userType = dec.d(evm, 10);
                    seen0 |= 0x400;
                    continue;
                case 11:
                    memberParticipationCount = dec.u(evm, 11);
                    seen0 |= 0x800;
                    continue;
                case 12:
                    participationCount = dec.u(evm, 12);
                    seen0 |= 0x1000;
                    continue;
                case 13:
                    participationPayment = dec.u(evm, 13);
                    seen0 |= 0x2000;
                    continue;
                case 14:
                    enableYn = dec.d(evm, 14);
                    seen0 |= 0x4000;
                    continue;
                case 15:
                    // Cases 15–31 break instead of continue so the shared OR after the switch sets
                    // their bit. Each of them must assign seenBit before breaking.
                    eventType = dec.i(evm, 15, tmpSerialType[15], eventType);
                    // The bit for index i is 1 << i. For example, 15 gives 32768.
                    seenBit = 32768;
                    break;
                case 16:
                    eventEnable = dec.F(evm, 16);
                    seenBit = 65536;
                    break;
                case 17:
                    winRouletteId = dec.u(evm, 17);
                    seenBit = 131072;
                    break;
                case 18:
                    winPoint = dec.u(evm, 18);
                    seenBit = 262144;
                    break;
                case 19:
                    trialPoint = dec.u(evm, 19);
                    seenBit = 524288;
                    break;
                case 20:
                    confirm = dec.F(evm, 20);
                    seenBit = 1048576;
                    break;
                case 21:
                    maxPoint = dec.u(evm, 21);
                    seenBit = 2097152;
                    break;
                case 22:
                    todayPoint = dec.u(evm, 22);
                    seenBit = 4194304;
                    break;
                case 23:
                    rouletteImageUrl = dec.n(evm, 23, cl.g1_2.a, rouletteImageUrl);
                    seenBit = 8388608;
                    break;
                case 24:
                    rouletteArrowImageUrl = dec.n(evm, 24, cl.g1_2.a, rouletteArrowImageUrl);
                    seenBit = 16777216;
                    break;
                case 25:
                    backgroundImageUrl = dec.n(evm, 25, cl.g1_2.a, backgroundImageUrl);
                    seenBit = 33554432;
                    break;
                case 26:
                    dataList = dec.i(evm, 26, tmpSerialType[26], dataList);
                    seenBit = 67108864;
                    break;
                case 27:
                    surveyId = dec.u(evm, 27);
                    seenBit = 134217728;
                    break;
                case 28:
                    positionYn = dec.d(evm, 28);
                    seenBit = 268435456;
                    break;
                case 29:
                    prizePoint = dec.u(evm, 29);
                    seenBit = 536870912;
                    break;
                case 30:
                    description = dec.d(evm, 30);
                    seenBit = 1073741824;
                    break;
                case 31:
                    totalLimitationYn = dec.d(evm, 31);
                    // 1 << 31 is the sign bit, so a full seen0 is negative. Compare masks bitwise,
                    // never with < or >.
                    seenBit = Integer.MIN_VALUE;
                    break;
                case 32:
                    ageGenderLimitationYn = dec.d(evm, 32);
                    // Indexes 32 and 33 no longer fit in an int, so they use bits 0 and 1 of
                    // seen1.
                    seen1 |= 1;
                    continue;
                case 33:
                    participationYn = dec.d(evm, 33);
                    seen1 |= 2;
                    continue;
                default:
                    // An index outside 0–33 stops decoding with UnknownFieldException instead of
                    // being skipped.
                    throw new UnknownFieldException(index);
            }
            // Reached only from the break cases 15–31.
            seen0 |= seenBit;
        }
        dec.a(evm);
        // The arguments follow descriptor order after the two masks. Fields never read keep the
        // local initial values above (0, false or null).
        return new Benefit(seen0, seen1, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage,
                (String) resultMsg, result, benefitId, benefitType, titleUpper, titleLower, userType,
                memberParticipationCount, participationCount, participationPayment, enableYn, (EventType) eventType,
                eventEnable, winRouletteId, winPoint, trialPoint, confirm, maxPoint, todayPoint,
                (String) rouletteImageUrl, (String) rouletteArrowImageUrl, (String) backgroundImageUrl,
                (List) dataList, surveyId, positionYn, prizePoint, description, totalLimitationYn,
                ageGenderLimitationYn, participationYn);
    }

    // each field is written only when defaults are encoded or its value differs from the default
    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        // Any object that is not a Benefit fails here with ClassCastException.
        Benefit serialForm = (Benefit) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(serialForm, "value");
        cl.v0_2 evm = descriptor;
        bl.b_2 enc = encoder.c(evm);
        BenefitCompanion companion = Benefit.Companion;
        boolean output = false;
        // Each block sets output in every branch, so the choice made for one field never carries
        // into the next. errorCode is skipped at 0.
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.errorCode==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(0,serialForm.errorCode, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.errorMessage==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.q(evm, 1, cl.g1_2.a, serialForm.errorMessage);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.resultCode==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.q(evm, 2, cl.g1_2.a, serialForm.resultCode);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.resultMessage==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.q(evm, 3, cl.g1_2.a, serialForm.resultMessage);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.resultMsg==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.q(evm, 4, cl.g1_2.a, serialForm.resultMsg);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (!serialForm.result) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).y(evm, 5, serialForm.result);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.benefitId==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(6,serialForm.benefitId, evm);
        }
        // This block is the same test with the branches swapped. benefitType is skipped when equal
        // to "".
        if (!enc.o(evm)) {
            if (Intrinsics.areEqual(serialForm.benefitType, "")) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 7, serialForm.benefitType);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.titleUpper, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 8, serialForm.titleUpper);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.titleLower, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 9, serialForm.titleLower);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.userType, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 10, serialForm.userType);
        }
        // The skip value here is -1, not 0, so a count of 0 is still written.
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.memberParticipationCount!=-1) {
                output=true;
            } else {
                output=false;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(11,serialForm.memberParticipationCount, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.participationCount==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(12,serialForm.participationCount, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.participationPayment==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(13,serialForm.participationPayment, evm);
        }
        // enableYn is skipped at "Y". Any other string, "N" included, is written.
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.enableYn, "Y")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 14, serialForm.enableYn);
        }
        // eventType is skipped only when it is EventType.TYPE_ROULETTE.
        if (!enc.o(evm)) {
            if (serialForm.eventType == EventType.TYPE_ROULETTE) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        // Slots 15 and 26 use the same Benefit.serializers entries that d() reads with, so both
        // directions agree on the element format.
        zk.b_2[] tmpSerialType = Benefit.serializers;
        if (output) {
            ((i7.f_2) enc).F(evm, 15, tmpSerialType[15], serialForm.eventType);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (!serialForm.eventEnable) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).y(evm, 16, serialForm.eventEnable);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.winRouletteId==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(17,serialForm.winRouletteId, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.winPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(18,serialForm.winPoint, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.trialPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(19,serialForm.trialPoint, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (!serialForm.confirm) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).y(evm, 20, serialForm.confirm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.maxPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(21,serialForm.maxPoint, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.todayPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(22,serialForm.todayPoint, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.rouletteImageUrl==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.q(evm, 23, cl.g1_2.a, serialForm.rouletteImageUrl);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.rouletteArrowImageUrl==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.q(evm, 24, cl.g1_2.a, serialForm.rouletteArrowImageUrl);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.backgroundImageUrl==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.q(evm, 25, cl.g1_2.a, serialForm.backgroundImageUrl);
        }
        // dataList is skipped when it equals ph.r_2.b, compared with p91.d rather than by
        // reference.
        if (!enc.o(evm)) {
            if (Intrinsics.areEqual(serialForm.dataList, ph.r_2.b)) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        if (output) {
            ((i7.f_2) enc).F(evm, 26, tmpSerialType[26], serialForm.dataList);
        }
        // Like memberParticipationCount, surveyId is skipped only at -1, so 0 is written.
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.surveyId!=-1) {
                output=true;
            } else {
                output=false;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(27,serialForm.surveyId, evm);
        }
        // positionYn shares the "Y" skip value with enableYn.
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.positionYn, "Y")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 28, serialForm.positionYn);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (serialForm.prizePoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).D(29,serialForm.prizePoint, evm);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.description, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 30, serialForm.description);
        }
        // The three limitation and participation flags at indexes 31–33 are skipped at "N", the
        // opposite of the "Y" fields.
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.totalLimitationYn, "N")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 31, serialForm.totalLimitationYn);
        }
        if (enc.o(evm)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.ageGenderLimitationYn, "N")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 32, serialForm.ageGenderLimitationYn);
        }
        if (!enc.o(evm)) {
            if (Intrinsics.areEqual(serialForm.participationYn, "N")) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        if (output) {
            ((i7.f_2) enc).G(evm, 33, serialForm.participationYn);
        }
        // Every field in e() is optional. A field left out here is missing on decode and keeps its
        // seen bit clear.
        enc.a(evm);
    }

    /**
     * Returns the same descriptor instance that d() and e() pass to every call.
     */
    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }
}
