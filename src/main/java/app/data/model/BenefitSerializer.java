/*
 * Converts Benefit objects to and from kotlinx.serialization's structured formats through a
 * plugin-style GeneratedSerializer singleton. A static 34-element descriptor fixes each field's
 * serial name and index. childSerializers lists one serializer per index in that same order.
 * deserialize maps each decoded index back to a local and records it in two bit masks, while
 * serialize walks indices 0 to 33 writing each property in turn. Both directions open and close a
 * structure with the same shared descriptor, so the descriptor, the serializer array and the
 * switch cases must all change together whenever a field is added, removed or reordered.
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

public final class BenefitSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, declared before the static block so it is already set when the block
     * passes it to the descriptor as the owning serializer.
     */
    public static final BenefitSerializer INSTANCE = new BenefitSerializer();
    /**
     * Built once in the static block and handed out by getDescriptor; every beginStructure,
     * element call and endStructure in this class uses this one instance.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 34 must match the number of addElement calls below, and each
        // element's index is its position in this sequence, which the decode switch and the encode
        // order both rely on.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Benefit", INSTANCE, 34);
        // The second argument marks the element optional, so input may omit the key; every element
        // in this block is added as optional.
        serialDesc.addElement("error_code", true);
        serialDesc.addElement("error_message", true);
        serialDesc.addElement("result_code", true);
        serialDesc.addElement("result_message", true);
        serialDesc.addElement("result_msg", true);
        serialDesc.addElement("result", true);
        serialDesc.addElement("benefit_id", true);
        serialDesc.addElement("benefit_type", true);
        serialDesc.addElement("title_upper", true);
        serialDesc.addElement("title_lower", true);
        serialDesc.addElement("user_type", true);
        serialDesc.addElement("member_participation_count", true);
        serialDesc.addElement("participation_count", true);
        serialDesc.addElement("participation_payment", true);
        serialDesc.addElement("enable_yn", true);
        serialDesc.addElement("eventType", true);
        serialDesc.addElement("eventEnable", true);
        serialDesc.addElement("win_roulette_id", true);
        serialDesc.addElement("win_point", true);
        serialDesc.addElement("trial_point", true);
        serialDesc.addElement("confirm", true);
        serialDesc.addElement("max_point", true);
        serialDesc.addElement("today_point", true);
        serialDesc.addElement("roulette_image_url", true);
        serialDesc.addElement("roulette_arrow_image_url", true);
        serialDesc.addElement("background_image_url", true);
        serialDesc.addElement("data_list", true);
        serialDesc.addElement("survey_id", true);
        serialDesc.addElement("position_yn", true);
        serialDesc.addElement("prize_point", true);
        serialDesc.addElement("description", true);
        serialDesc.addElement("total_limitation_yn", true);
        serialDesc.addElement("age_gender_limitation_yn", true);
        serialDesc.addElement("participation_yn", true);
        // Published only after all 34 elements have been added, so readers of the field never see
        // a partly filled descriptor.
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 15 and 26 take serializers from Benefit.serializers, for the EventType field and
        // the List field; every other slot uses a built-in primitive serializer.
        KSerializer[] childSerializers = Benefit.serializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Array position equals element index: nullable wrappers sit at 1 to 4 and 23 to 25,
        // matching the fields decoded with decodeNullableSerializableElement, while the remaining
        // strings, ints and booleans are non-null.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, childSerializers[15], booleanSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[26], intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails fast with a Kotlin null-parameter exception before any decoding starts.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor evm = descriptor;
        // Every element read below goes through this composite decoder, which is closed with
        // endStructure once the loop ends.
        CompositeDecoder dec = decoder.beginStructure(evm);
        // This is the same Benefit.serializers array that childSerializers uses; only slots 15 and
        // 26 are read from it.
        KSerializer[] tmpSerialType = Benefit.serializers;
        dec.decodeSequentially();
        // Object- and String-typed locals start at null and primitives at zero or false; a key
        // absent from the input leaves its local at that starting value and its seen bit clear.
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
        // Cleared only by the end-of-structure index, so the loop keeps asking for indices until
        // the decoder reports none left.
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
            // The decoder picks the order, so fields may arrive in any sequence; a repeated key
            // simply overwrites the earlier local value.
            int index = dec.decodeElementIndex(evm);
            int seenBit;
            switch (index) {
                // -1 is the decoder's end-of-structure marker; continue re-tests the loop
                // condition, which is now false.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    errorCode = dec.decodeIntElement(evm, 0);
                    seen0 |= 1;
                    continue;
                case 1:
                    // The current local is passed as the previous value; an explicit null in the
                    // input leaves this local null but still sets bit 1 (value 2).
                    errorMessage = dec.decodeNullableSerializableElement(evm, 1, StringSerializer.INSTANCE, errorMessage);
                    seen0 |= 2;
                    continue;
                case 2:
                    resultCode = dec.decodeNullableSerializableElement(evm, 2, StringSerializer.INSTANCE, resultCode);
                    seen0 |= 4;
                    continue;
                case 3:
                    resultMessage = dec.decodeNullableSerializableElement(evm, 3, StringSerializer.INSTANCE, resultMessage);
                    seen0 |= 8;
                    continue;
                case 4:
                    resultMsg = dec.decodeNullableSerializableElement(evm, 4, StringSerializer.INSTANCE, resultMsg);
                    seen0 |= 0x10;
                    continue;
                case 5:
                    result = dec.decodeBooleanElement(evm, 5);
                    seen0 |= 0x20;
                    continue;
                case 6:
                    benefitId = dec.decodeIntElement(evm, 6);
                    seen0 |= 0x40;
                    continue;
                case 7:
                    benefitType = dec.decodeStringElement(evm, 7);
                    seen0 |= 0x80;
                    continue;
                case 8:
                    titleUpper = dec.decodeStringElement(evm, 8);
                    seen0 |= 0x100;
                    continue;
                case 9:
                    titleLower = dec.decodeStringElement(evm, 9);
                    seen0 |= 0x200;
                    continue;
                case 10:
                    userType = dec.decodeStringElement(evm, 10);
                    seen0 |= 0x400;
                    continue;
                case 11:
                    memberParticipationCount = dec.decodeIntElement(evm, 11);
                    seen0 |= 0x800;
                    continue;
                case 12:
                    participationCount = dec.decodeIntElement(evm, 12);
                    seen0 |= 0x1000;
                    continue;
                case 13:
                    participationPayment = dec.decodeIntElement(evm, 13);
                    seen0 |= 0x2000;
                    continue;
                case 14:
                    enableYn = dec.decodeStringElement(evm, 14);
                    seen0 |= 0x4000;
                    continue;
                case 15:
                    // From index 15 up, cases store their bit in seenBit and break out of the
                    // switch to the shared OR after it, instead of updating seen0 inline; 32768 is
                    // 1 shifted left by 15.
                    eventType = dec.decodeSerializableElement(evm, 15, tmpSerialType[15], eventType);
                    seenBit = 32768;
                    break;
                case 16:
                    eventEnable = dec.decodeBooleanElement(evm, 16);
                    seenBit = 65536;
                    break;
                case 17:
                    winRouletteId = dec.decodeIntElement(evm, 17);
                    seenBit = 131072;
                    break;
                case 18:
                    winPoint = dec.decodeIntElement(evm, 18);
                    seenBit = 262144;
                    break;
                case 19:
                    trialPoint = dec.decodeIntElement(evm, 19);
                    seenBit = 524288;
                    break;
                case 20:
                    confirm = dec.decodeBooleanElement(evm, 20);
                    seenBit = 1048576;
                    break;
                case 21:
                    maxPoint = dec.decodeIntElement(evm, 21);
                    seenBit = 2097152;
                    break;
                case 22:
                    todayPoint = dec.decodeIntElement(evm, 22);
                    seenBit = 4194304;
                    break;
                case 23:
                    rouletteImageUrl = dec.decodeNullableSerializableElement(evm, 23, StringSerializer.INSTANCE, rouletteImageUrl);
                    seenBit = 8388608;
                    break;
                case 24:
                    rouletteArrowImageUrl = dec.decodeNullableSerializableElement(evm, 24, StringSerializer.INSTANCE, rouletteArrowImageUrl);
                    seenBit = 16777216;
                    break;
                case 25:
                    backgroundImageUrl = dec.decodeNullableSerializableElement(evm, 25, StringSerializer.INSTANCE, backgroundImageUrl);
                    seenBit = 33554432;
                    break;
                case 26:
                    dataList = dec.decodeSerializableElement(evm, 26, tmpSerialType[26], dataList);
                    seenBit = 67108864;
                    break;
                case 27:
                    surveyId = dec.decodeIntElement(evm, 27);
                    seenBit = 134217728;
                    break;
                case 28:
                    positionYn = dec.decodeStringElement(evm, 28);
                    seenBit = 268435456;
                    break;
                case 29:
                    prizePoint = dec.decodeIntElement(evm, 29);
                    seenBit = 536870912;
                    break;
                case 30:
                    description = dec.decodeStringElement(evm, 30);
                    seenBit = 1073741824;
                    break;
                case 31:
                    totalLimitationYn = dec.decodeStringElement(evm, 31);
                    // Bit 31 of an int is its sign bit, so Integer.MIN_VALUE (0x80000000) is the
                    // mask for element 31 and seen0 turns negative once it is read.
                    seenBit = Integer.MIN_VALUE;
                    break;
                // Elements beyond 31 do not fit in one int, so element 32 takes bit 0 of seen1 and
                // element 33 takes bit 1; these cases use continue and skip the seen0 update.
                case 32:
                    ageGenderLimitationYn = dec.decodeStringElement(evm, 32);
                    seen1 |= 1;
                    continue;
                case 33:
                    participationYn = dec.decodeStringElement(evm, 33);
                    seen1 |= 2;
                    continue;
                default:
                    // Any index outside 0 to 33 aborts decoding with the offending index; -1 never
                    // reaches here because it is handled first.
                    throw new UnknownFieldException(index);
            }
            // Reached only by the break-based cases 15 to 31. Example: reading elements 0, 6, 15
            // and 32 gives seen0 = 0x1 | 0x40 | 0x8000 = 0x8041 and seen1 = 1.
            seen0 |= seenBit;
        }
        // Closes the structure before the object is built, so a decoder error at the end surfaces
        // before any Benefit exists.
        dec.endStructure(evm);
        // Both masks go in first, followed by the 34 values in descriptor order; the Object-typed
        // locals are cast to String, EventType or List here.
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
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so a non-Benefit argument fails with
        // ClassCastException first.
        Benefit serialForm = (Benefit) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(serialForm, "value");
        PluginGeneratedSerialDescriptor evm = descriptor;
        // All writes below go through this composite encoder in ascending element index, matching
        // the descriptor order.
        CompositeEncoder enc = encoder.beginStructure(evm);
        SecondarySerializerProvider companion = Benefit.Companion;
        // Reassigned on both branches for each element before it is read, so no decision carries
        // over from one element to the next.
        boolean output = false;
        if (enc.shouldEncodeElementDefault(evm, 0)) {
            output=true;
        } else {
            // For error_code the skip value is 0. With defaults off, an errorCode of 0 writes
            // nothing and an errorCode of 5 writes the element.
            if (serialForm.errorCode==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,0, serialForm.errorCode);
        }
        if (enc.shouldEncodeElementDefault(evm, 1)) {
            output=true;
        } else {
            if (serialForm.errorMessage==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            // Uses the nullable encoder call, so when defaults are encoded a null errorMessage is
            // written as an explicit null.
            enc.encodeNullableSerializableElement(evm, 1, StringSerializer.INSTANCE, serialForm.errorMessage);
        }
        if (enc.shouldEncodeElementDefault(evm, 2)) {
            output=true;
        } else {
            if (serialForm.resultCode==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeNullableSerializableElement(evm, 2, StringSerializer.INSTANCE, serialForm.resultCode);
        }
        if (enc.shouldEncodeElementDefault(evm, 3)) {
            output=true;
        } else {
            if (serialForm.resultMessage==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeNullableSerializableElement(evm, 3, StringSerializer.INSTANCE, serialForm.resultMessage);
        }
        if (enc.shouldEncodeElementDefault(evm, 4)) {
            output=true;
        } else {
            if (serialForm.resultMsg==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeNullableSerializableElement(evm, 4, StringSerializer.INSTANCE, serialForm.resultMsg);
        }
        if (enc.shouldEncodeElementDefault(evm, 5)) {
            output=true;
        } else {
            if (!serialForm.result) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeBooleanElement(evm, 5, serialForm.result);
        }
        if (enc.shouldEncodeElementDefault(evm, 6)) {
            output=true;
        } else {
            // Element 6 (benefit_id) is written from the property id; properties on this side are
            // named differently from the serial names, so match them by index.
            if (serialForm.id==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,6, serialForm.id);
        }
        // Same rule with the branches swapped: element 7 is skipped only when defaults are off and
        // the type equals the empty string, compared with equals through Intrinsics.areEqual.
        if (!enc.shouldEncodeElementDefault(evm, 7)) {
            if (Intrinsics.areEqual(serialForm.type, "")) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        if (output) {
            enc.encodeStringElement(evm, 7, serialForm.type);
        }
        if (enc.shouldEncodeElementDefault(evm, 8)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.title, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 8, serialForm.title);
        }
        if (enc.shouldEncodeElementDefault(evm, 9)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.message, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 9, serialForm.message);
        }
        if (enc.shouldEncodeElementDefault(evm, 10)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.userType, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 10, serialForm.userType);
        }
        if (enc.shouldEncodeElementDefault(evm, 11)) {
            output=true;
        } else {
            // Here the skip value is -1 rather than 0, so a count of 0 is still written with
            // defaults off.
            if (serialForm.currentParticipate!=-1) {
                output=true;
            } else {
                output=false;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,11, serialForm.currentParticipate);
        }
        if (enc.shouldEncodeElementDefault(evm, 12)) {
            output=true;
        } else {
            if (serialForm.totalParticipate==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,12, serialForm.totalParticipate);
        }
        if (enc.shouldEncodeElementDefault(evm, 13)) {
            output=true;
        } else {
            if (serialForm.participationPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,13, serialForm.participationPoint);
        }
        if (enc.shouldEncodeElementDefault(evm, 14)) {
            output=true;
        } else {
            // For enableYn the value left out is "Y"; "N" or any other text is written.
            if (Intrinsics.areEqual(serialForm.enableYn, "Y")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 14, serialForm.enableYn);
        }
        if (!enc.shouldEncodeElementDefault(evm, 15)) {
            // An identity comparison against the TYPE_ROULETTE constant decides whether element 15
            // is written.
            if (serialForm.eventType == EventType.TYPE_ROULETTE) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        // Fetched after the decision for element 15 and reused for element 26 below.
        KSerializer[] tmpSerialType = Benefit.serializers;
        if (output) {
            enc.encodeSerializableElement(evm, 15, tmpSerialType[15], serialForm.eventType);
        }
        if (enc.shouldEncodeElementDefault(evm, 16)) {
            output=true;
        } else {
            if (!serialForm.eventEnable) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeBooleanElement(evm, 16, serialForm.eventEnable);
        }
        if (enc.shouldEncodeElementDefault(evm, 17)) {
            output=true;
        } else {
            if (serialForm.winRouletteId==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,17, serialForm.winRouletteId);
        }
        if (enc.shouldEncodeElementDefault(evm, 18)) {
            output=true;
        } else {
            if (serialForm.winningPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,18, serialForm.winningPoint);
        }
        if (enc.shouldEncodeElementDefault(evm, 19)) {
            output=true;
        } else {
            if (serialForm.trialPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,19, serialForm.trialPoint);
        }
        if (enc.shouldEncodeElementDefault(evm, 20)) {
            output=true;
        } else {
            if (!serialForm.confirm) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeBooleanElement(evm, 20, serialForm.confirm);
        }
        if (enc.shouldEncodeElementDefault(evm, 21)) {
            output=true;
        } else {
            if (serialForm.maxPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,21, serialForm.maxPoint);
        }
        if (enc.shouldEncodeElementDefault(evm, 22)) {
            output=true;
        } else {
            if (serialForm.todayPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,22, serialForm.todayPoint);
        }
        if (enc.shouldEncodeElementDefault(evm, 23)) {
            output=true;
        } else {
            if (serialForm.rouletteImgUrl==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeNullableSerializableElement(evm, 23, StringSerializer.INSTANCE, serialForm.rouletteImgUrl);
        }
        if (enc.shouldEncodeElementDefault(evm, 24)) {
            output=true;
        } else {
            if (serialForm.roulettePinImgUrl==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeNullableSerializableElement(evm, 24, StringSerializer.INSTANCE, serialForm.roulettePinImgUrl);
        }
        if (enc.shouldEncodeElementDefault(evm, 25)) {
            output=true;
        } else {
            if (serialForm.bgImgUrl==null) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeNullableSerializableElement(evm, 25, StringSerializer.INSTANCE, serialForm.bgImgUrl);
        }
        if (!enc.shouldEncodeElementDefault(evm, 26)) {
            // Compared with List equality, so any empty list counts as the default and is left
            // out, while a list with one or more entries is written.
            if (Intrinsics.areEqual(serialForm.degreeList, EmptyList.INSTANCE)) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        if (output) {
            // Written through slot 26 of Benefit.serializers, the same serializer that deserialize
            // uses for this index.
            enc.encodeSerializableElement(evm, 26, tmpSerialType[26], serialForm.degreeList);
        }
        if (enc.shouldEncodeElementDefault(evm, 27)) {
            output=true;
        } else {
            // Like member_participation_count, survey_id treats -1 as the skip value, so 0 is
            // written.
            if (serialForm.surveyId!=-1) {
                output=true;
            } else {
                output=false;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,27, serialForm.surveyId);
        }
        if (enc.shouldEncodeElementDefault(evm, 28)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.positionYn, "Y")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 28, serialForm.positionYn);
        }
        if (enc.shouldEncodeElementDefault(evm, 29)) {
            output=true;
        } else {
            if (serialForm.surveyPoint==0) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeIntElement(evm,29, serialForm.surveyPoint);
        }
        if (enc.shouldEncodeElementDefault(evm, 30)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.surveyDesc, "")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 30, serialForm.surveyDesc);
        }
        if (enc.shouldEncodeElementDefault(evm, 31)) {
            output=true;
        } else {
            // Elements 31 to 33 skip the value "N", the opposite of elements 14 and 28, which skip
            // "Y".
            if (Intrinsics.areEqual(serialForm.surveyTotalLimitYn, "N")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 31, serialForm.surveyTotalLimitYn);
        }
        if (enc.shouldEncodeElementDefault(evm, 32)) {
            output=true;
        } else {
            if (Intrinsics.areEqual(serialForm.surveyGenderLimitYn, "N")) {
                output=false;
            } else {
                output=true;
            }
        }
        if (output) {
            enc.encodeStringElement(evm, 32, serialForm.surveyGenderLimitYn);
        }
        if (!enc.shouldEncodeElementDefault(evm, 33)) {
            if (Intrinsics.areEqual(serialForm.participationYn, "N")) {
                output=false;
            } else {
                output=true;
            }
        } else {
            output=true;
        }
        if (output) {
            enc.encodeStringElement(evm, 33, serialForm.participationYn);
        }
        // Closes the structure opened at the top; skipped elements leave nothing in the output.
        enc.endStructure(evm);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor, so callers and this serializer see identical
        // element names and indices.
        return descriptor;
    }

    /**
     * Delegates to GeneratedSerializer's default implementation rather than listing any
     * type-argument serializers.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
