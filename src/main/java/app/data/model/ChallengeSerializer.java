/*
 * Converts Challenge objects to and from a keyed structure of 30 elements for
 * kotlinx.serialization. The static block creates the one INSTANCE and a descriptor that lists
 * each key at an index from 0 to 29. childSerializers, deserialize and serialize all refer to
 * elements by those indices, so the three must stay aligned. deserialize takes elements in
 * whatever order the decoder yields them, keeps each in a local plus a bit in a presence mask,
 * then builds the Challenge once. serialize walks the indices in order and skips an optional
 * element that holds its default unless the encoder asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;


import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements GeneratedSerializer rather than bare KSerializer, so a format can also ask it for
 * childSerializers and typeParametersSerializers alongside the usual descriptor, serialize and
 * deserialize.
 */
public final class ChallengeSerializer implements GeneratedSerializer {
    /**
     * The one shared serializer. The class declares no instance fields, so this single object
     * serves every encode and decode call.
     */
    public static final ChallengeSerializer INSTANCE;
    /**
     * Shared by all calls. The key at element i here is exactly what deserialize reads and
     * serialize writes for index i.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor constructor takes the serializer as
        // its owner.
        ChallengeSerializer serializer = new ChallengeSerializer();
        INSTANCE = serializer;
        // The first argument is the serial name that identifies the type. The last, 30, is the
        // element capacity and has to equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Challenge", serializer, 30);
        // Each call appends the next index, starting at 0, with its key and an optional flag. True
        // means the key may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("d_day", true);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("challenge_id", true);
        pluginGeneratedSerialDescriptor.addElement("num", true);
        pluginGeneratedSerialDescriptor.addElement("step_count", true);
        pluginGeneratedSerialDescriptor.addElement("user_step_count", true);
        // title, index 6, is the only element added with false, which marks it required. For the
        // same reason serialize writes it with no default check.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("subTitle", true);
        pluginGeneratedSerialDescriptor.addElement("remainNextMissionPlusMillis", true);
        pluginGeneratedSerialDescriptor.addElement("remainMissionPlusMillis", true);
        // Keys are matched as exact text against input. Editing a key string here changes which
        // input key fills that element, while the Java field it lands in stays the same.
        pluginGeneratedSerialDescriptor.addElement("joind_user_count", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("reservation_yn", true);
        pluginGeneratedSerialDescriptor.addElement("reward_type", true);
        pluginGeneratedSerialDescriptor.addElement("point", true);
        pluginGeneratedSerialDescriptor.addElement("product_name", true);
        pluginGeneratedSerialDescriptor.addElement("gifticon_name", true);
        pluginGeneratedSerialDescriptor.addElement("company_name", true);
        pluginGeneratedSerialDescriptor.addElement("company_url", true);
        pluginGeneratedSerialDescriptor.addElement("received_address1", true);
        pluginGeneratedSerialDescriptor.addElement("received_address2", true);
        pluginGeneratedSerialDescriptor.addElement("images", true);
        pluginGeneratedSerialDescriptor.addElement("company_images", true);
        pluginGeneratedSerialDescriptor.addElement("missionPlusId", true);
        pluginGeneratedSerialDescriptor.addElement("missionScheduleId", true);
        pluginGeneratedSerialDescriptor.addElement("missionPlusImageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("rewardName", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        pluginGeneratedSerialDescriptor.addElement("requestChallengeType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element index, 0 to 29, in descriptor order, and the descriptor
     * draws each element's own descriptor from this array. Nullable-wrapped StringSerializer marks
     * text that may be null. Bare StringSerializer at 6, 23 and 26 marks non-null text. Entries
     * 21, 22 and 29 are taken from Challenge.typeSerializers at the same index; these are the two
     * image lists and the RoomAction value.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = Challenge.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[21], kSerializerArr[22], stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializerArr[29]};
    }

    /**
     * Opens the structure with the shared descriptor and loops on decodeElementIndex until it
     * returns -1, storing each element in a typed local. It then closes the structure and passes
     * the mask and all 30 values, in index order, to the Challenge constructor. A null decoder is
     * rejected by checkNotNullParameter before anything is read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = Challenge.typeSerializers;
        compositeDecoder.decodeSequentially();
        // Locals start at null or 0 and keep that value when their key never appears. The mask
        // passed alongside records which ones were actually read.
        String date = null;
        String companyName = null;
        String companyUrl = null;
        String receivedAddress1 = null;
        String receivedAddress2 = null;
        String title = null;
        String subTitle = null;
        String reservationYn = null;
        String rewardType = null;
        String rewardProductName = null;
        Object requestChallengeType = null;
        String rewardGifticonName = null;
        boolean hasMore = true;
        Object images = null;
        Object companyImages = null;
        Object missionPlusImageUrl = null;
        Object rewardName = null;
        Object missionPlusId = null;
        long remainNextMissionPlusMillis = 0;
        long remainMissionPlusMillis = 0;
        int rewardPoint = 0;
        int dDay = 0;
        int num = 0;
        int challengeId = 0;
        // Presence bitmask in which element i sets bit 1 << i. For example, index 8
        // (remainNextMissionPlusMillis) ORs in 256 and index 29 ORs in 536870912, so all 30 bits
        // fit in one int.
        int mask = 0;
        int stepCount = 0;
        int missionScheduleId = 0;
        int joinedUserCount = 0;
        int userStepCount = 0;
        int state = 0;
        int type = 0;
        int category = 0;
        // Elements are handled in arrival order. A repeated key overwrites its local, and ORing
        // the same mask bit again changes nothing.
        while (hasMore) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE: the decoder has no more elements, so the
                // loop stops.
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    dDay = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current local is passed as the previous value, and an explicit null from
                    // input is accepted. That null still sets the bit, so a key given as null
                    // differs from an absent key only in the mask.
                    date = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, date);
                    mask |= 2;
                    break;
                case 2:
                    challengeId = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    num = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    stepCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    userStepCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    // title is read as non-null text and takes no previous-value argument, unlike
                    // the nullable strings.
                    title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    subTitle = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, subTitle);
                    mask |= 128;
                    break;
                case 8:
                    remainNextMissionPlusMillis = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    remainMissionPlusMillis = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    joinedUserCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    state = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    reservationYn = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, reservationYn);
                    mask |= 4096;
                    break;
                case 13:
                    rewardType = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, StringSerializer.INSTANCE, rewardType);
                    mask |= 8192;
                    break;
                case 14:
                    rewardPoint = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    rewardProductName = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, StringSerializer.INSTANCE, rewardProductName);
                    mask |= 32768;
                    break;
                case 16:
                    rewardGifticonName = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, StringSerializer.INSTANCE, rewardGifticonName);
                    mask |= 65536;
                    break;
                case 17:
                    companyName = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, StringSerializer.INSTANCE, companyName);
                    mask |= 131072;
                    break;
                case 18:
                    companyUrl = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, StringSerializer.INSTANCE, companyUrl);
                    mask |= 262144;
                    break;
                case 19:
                    receivedAddress1 = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, StringSerializer.INSTANCE, receivedAddress1);
                    mask |= 524288;
                    break;
                case 20:
                    receivedAddress2 = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, StringSerializer.INSTANCE, receivedAddress2);
                    mask |= 1048576;
                    break;
                case 21:
                    // The list elements are read through the same typeSerializers entries that
                    // childSerializers returns. They stay typed Object until the constructor call
                    // casts them to List.
                    images = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 21, kSerializerArr[21], images);
                    mask |= 2097152;
                    break;
                case 22:
                    companyImages = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 22, kSerializerArr[22], companyImages);
                    mask |= 4194304;
                    break;
                case 23:
                    // missionPlusId, like rewardName at index 26, is read as plain non-null text,
                    // although its local is typed Object and is cast back to String at
                    // construction.
                    missionPlusId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 23);
                    mask |= 8388608;
                    break;
                case 24:
                    missionScheduleId = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 24);
                    mask |= 16777216;
                    break;
                case 25:
                    missionPlusImageUrl = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 25, StringSerializer.INSTANCE, missionPlusImageUrl);
                    mask |= 33554432;
                    break;
                case 26:
                    rewardName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 26);
                    mask |= 67108864;
                    break;
                case 27:
                    type = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 27);
                    mask |= 134217728;
                    break;
                case 28:
                    category = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 28);
                    mask |= 268435456;
                    break;
                case 29:
                    // The previous requestChallengeType is passed in as the old value. The result
                    // reaches the constructor cast to RoomAction.
                    requestChallengeType = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 29, kSerializerArr[29], requestChallengeType);
                    mask |= 536870912;
                    break;
                // Any index other than -1 and 0 to 29 raises UnknownFieldException carrying that
                // index.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure has to follow the loop so the decoder finishes the structure (for JSON, the
        // closing brace) before the object is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // After the mask come the values in element index order 0 to 29, with the Object-typed
        // locals cast back to List, String and RoomAction.
        return new Challenge(mask, dDay, date, challengeId, num, stepCount, userStepCount, title, subTitle, remainNextMissionPlusMillis, remainMissionPlusMillis, joinedUserCount, state, reservationYn, rewardType, rewardPoint, rewardProductName, rewardGifticonName, companyName, companyUrl, receivedAddress1, receivedAddress2, (List) images, (List) companyImages, (String) missionPlusId, missionScheduleId, (String) missionPlusImageUrl, (String) rewardName, type, category, (RoomAction) requestChallengeType);
    }

    /**
     * Writes a Challenge element by element in index order 0 to 29. Each optional element is
     * emitted only when shouldEncodeElementDefault returns true or its value differs from the
     * default tested beside it. title is the one element written unconditionally.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs first, so a non-Challenge value fails with ClassCastException before any
        // null check. A null value passes the cast and is then rejected by checkNotNullParameter.
        Challenge challenge = (Challenge) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(challenge, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ResponseSerializerCompanion responseSerializerCompanion = Challenge.Companion;
        // With kotlinx Json, shouldEncodeElementDefault follows the encodeDefaults setting, which
        // is false unless configured. In that case dDay 0 produces no d_day key at all.
        boolean encodeDefaultDDay = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        int dDay = challenge.dDay;
        if (encodeDefaultDDay || dDay != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, dDay);
        }
        boolean encodeDefaultDate = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String date = challenge.date;
        // Nullable strings count as default only when null, so any non-null date is written
        // whether defaults are on or off.
        if (encodeDefaultDate || date != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, date);
        }
        boolean encodeDefaultChallengeId = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        int challengeId = challenge.challengeId;
        if (encodeDefaultChallengeId || challengeId != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 2, challengeId);
        }
        boolean encodeDefaultNum = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        int num = challenge.num;
        if (encodeDefaultNum || num != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 3, num);
        }
        boolean encodeDefaultStepCount = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        int stepCount = challenge.stepCount;
        // The default for stepCount is 1, not 0. With defaults off, a value of 1 writes nothing,
        // while 0 writes step_count: 0.
        if (encodeDefaultStepCount || stepCount != 1) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 4, stepCount);
        }
        boolean encodeDefaultUserStepCount = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        int userStepCount = challenge.userStepCount;
        if (encodeDefaultUserStepCount || userStepCount != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 5, userStepCount);
        }
        CompositeEncoder elementEncoder = compositeEncoder;
        // No default test here, because title is required in the descriptor and is written
        // whatever its value.
        elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 6, challenge.title);
        boolean encodeDefaultSubTitle = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        String subTitle = challenge.subTitle;
        if (encodeDefaultSubTitle || subTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, subTitle);
        }
        boolean encodeDefaultRemainNext = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        long remainNextMissionPlusMillis = challenge.remainNextMissionPlusMillis;
        if (encodeDefaultRemainNext || remainNextMissionPlusMillis != 0) {
            elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 8, remainNextMissionPlusMillis);
        }
        boolean encodeDefaultRemain = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        long remainMissionPlusMillis = challenge.remainMissionPlusMillis;
        if (encodeDefaultRemain || remainMissionPlusMillis != 0) {
            elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 9, remainMissionPlusMillis);
        }
        boolean encodeDefaultJoinedUserCount = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10);
        int joinedUserCount = challenge.joinedUserCount;
        if (encodeDefaultJoinedUserCount || joinedUserCount != 0) {
            elementEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 10, joinedUserCount);
        }
        boolean encodeDefaultState = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11);
        int state = challenge.state;
        if (encodeDefaultState || state != 0) {
            elementEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 11, state);
        }
        boolean encodeDefaultReservationYn = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12);
        String reservationYn = challenge.reservationYn;
        if (encodeDefaultReservationYn || reservationYn != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, reservationYn);
        }
        boolean encodeDefaultRewardType = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13);
        String rewardType = challenge.rewardType;
        if (encodeDefaultRewardType || rewardType != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, StringSerializer.INSTANCE, rewardType);
        }
        boolean encodeDefaultRewardPoint = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14);
        int rewardPoint = challenge.rewardPoint;
        if (encodeDefaultRewardPoint || rewardPoint != 0) {
            elementEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 14, rewardPoint);
        }
        boolean encodeDefaultProductName = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15);
        String rewardProductName = challenge.rewardProductName;
        if (encodeDefaultProductName || rewardProductName != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, StringSerializer.INSTANCE, rewardProductName);
        }
        boolean encodeDefaultGifticonName = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 16);
        String rewardGifticonName = challenge.rewardGifticonName;
        if (encodeDefaultGifticonName || rewardGifticonName != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, StringSerializer.INSTANCE, rewardGifticonName);
        }
        boolean encodeDefaultCompanyName = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 17);
        String companyName = challenge.companyName;
        if (encodeDefaultCompanyName || companyName != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, StringSerializer.INSTANCE, companyName);
        }
        boolean encodeDefaultCompanyUrl = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 18);
        String companyUrl = challenge.companyUrl;
        if (encodeDefaultCompanyUrl || companyUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, StringSerializer.INSTANCE, companyUrl);
        }
        boolean encodeDefaultAddress1 = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 19);
        String receivedAddress1 = challenge.receivedAddress1;
        if (encodeDefaultAddress1 || receivedAddress1 != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, StringSerializer.INSTANCE, receivedAddress1);
        }
        boolean encodeDefaultAddress2 = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 20);
        String receivedAddress2 = challenge.receivedAddress2;
        if (encodeDefaultAddress2 || receivedAddress2 != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, StringSerializer.INSTANCE, receivedAddress2);
        }
        boolean encodeDefaultImages = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 21);
        EmptyList emptyList = EmptyList.INSTANCE;
        List images = challenge.images;
        // The list is compared by equals against EmptyList.INSTANCE, so any empty list counts as
        // the default and is left out. A list with one image is written through
        // typeSerializers[21].
        if (encodeDefaultImages || !Intrinsics.areEqual(images, emptyList)) {
            elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 21, Challenge.typeSerializers[21], images);
        }
        boolean encodeDefaultCompanyImages = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 22);
        List companyImages = challenge.companyImages;
        if (encodeDefaultCompanyImages || !Intrinsics.areEqual(companyImages, emptyList)) {
            elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 22, Challenge.typeSerializers[22], companyImages);
        }
        boolean encodeDefaultMissionPlusId = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 23);
        String missionPlusId = challenge.missionPlusId;
        // The default for missionPlusId is the text "0". That exact text is omitted when defaults
        // are off, and any other string is written.
        if (encodeDefaultMissionPlusId || !Intrinsics.areEqual(missionPlusId, "0")) {
            elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 23, missionPlusId);
        }
        boolean encodeDefaultScheduleId = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 24);
        int missionScheduleId = challenge.missionScheduleId;
        if (encodeDefaultScheduleId || missionScheduleId != 0) {
            elementEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 24, missionScheduleId);
        }
        boolean encodeDefaultImageUrl = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 25);
        String missionPlusImageUrl = challenge.missionPlusImageUrl;
        if (encodeDefaultImageUrl || missionPlusImageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 25, StringSerializer.INSTANCE, missionPlusImageUrl);
        }
        boolean encodeDefaultRewardName = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 26);
        String rewardName = challenge.rewardName;
        // rewardName counts as default when it equals "", so with defaults off only names with at
        // least one character are written.
        if (encodeDefaultRewardName || !Intrinsics.areEqual(rewardName, "")) {
            elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 26, rewardName);
        }
        boolean encodeDefaultType = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 27);
        int type = challenge.type;
        if (encodeDefaultType || type != 0) {
            elementEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 27, type);
        }
        boolean encodeDefaultCategory = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 28);
        int category = challenge.category;
        if (encodeDefaultCategory || category != 0) {
            elementEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 28, category);
        }
        boolean encodeDefaultRequestType = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 29);
        RoomAction challengeType = challenge.requestChallengeType;
        // Any requestChallengeType other than RoomAction.NEW is written through
        // typeSerializers[29]. NEW itself is written only when defaults are requested.
        if (encodeDefaultRequestType || challengeType != RoomAction.NEW) {
            elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 29, Challenge.typeSerializers[29], challengeType);
        }
        // Closes the structure opened at the start. Every element write has to happen before this
        // call.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Hands out the same static descriptor that serialize and deserialize use, so formats and this
     * class agree on keys and indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Uses the interface's default, which returns an empty array because this serializer takes no
     * type arguments.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
