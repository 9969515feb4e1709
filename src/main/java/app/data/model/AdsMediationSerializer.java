/*
 * Converts AdsMediation objects to and from any kotlinx.serialization format through one fixed
 * 23-element descriptor. The static block builds that descriptor once. Serialize and deserialize
 * both address every property by its position in it: index 0 is an int, indices 4 to 9 use the
 * per-property serializers held in AdsMediation.childSerializers, and every other index is a
 * nullable string. Deserializing collects whichever elements the input holds, records each one in
 * a bit mask, and passes the mask and the values to the AdsMediation constructor. Serializing
 * writes an element only when it differs from its default or the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

/**
 * A stateless singleton; callers reach it through instance, and every use shares the one static
 * descriptor.
 */
public final class AdsMediationSerializer implements GeneratedSerializer {
    public static final AdsMediationSerializer instance;
    /**
     * Element positions in this descriptor are the indices that childSerializers, deserialize and
     * serialize all hard-code, so reordering or inserting an addElement call shifts every one of
     * them.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance has to exist before the descriptor is built, because the descriptor constructor
        // takes it as its owning serializer.
        instance = new AdsMediationSerializer();
        // The last argument is the element count, 23, which has to match the number of addElement
        // calls below and the 23-slot array built in childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.AdsMediation", instance, 23);
        // The second argument marks the element as optional, and every element here is added that
        // way, so input may leave any of them out without a missing-field error from the
        // descriptor.
        generated.addElement("mediation_id", true);
        generated.addElement("mediation_type", true);
        generated.addElement("advertisement_location", true);
        generated.addElement("advertisement_location_name", true);
        generated.addElement("adsRequestType", true);
        generated.addElement("priorityType1", true);
        generated.addElement("priorityType2", true);
        generated.addElement("priorityType3", true);
        generated.addElement("priorityType4", true);
        generated.addElement("priorityType5", true);
        generated.addElement("priority_1", true);
        generated.addElement("priority_1_name", true);
        generated.addElement("priority_2", true);
        generated.addElement("priority_2_name", true);
        generated.addElement("priority_3", true);
        generated.addElement("priority_3_name", true);
        generated.addElement("priority_4", true);
        generated.addElement("priority_4_name", true);
        generated.addElement("priority_5", true);
        generated.addElement("priority_5_name", true);
        generated.addElement("ad_key_video", true);
        generated.addElement("ad_key_reward", true);
        generated.addElement("ad_key_full", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The result array is built fresh on each call, and slot i holds the serializer for
        // descriptor element i.
        KSerializer[] mediationSerializers = AdsMediation.childSerializers;
        KSerializer[] serializers = new KSerializer[23];
        // Only element 0 is non-nullable; every other slot is wrapped with getNullable, so a null
        // value is accepted for it.
        serializers[0] = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slots 4 through 9 wrap the class's own per-property serializers, whose decoded values
        // deserialize later casts to RequestCode for slot 4 and AdType for slots 5 to 9.
        serializers[4] = BuiltinSerializersKt.getNullable(mediationSerializers[4]);
        serializers[5] = BuiltinSerializersKt.getNullable(mediationSerializers[5]);
        serializers[6] = BuiltinSerializersKt.getNullable(mediationSerializers[6]);
        serializers[7] = BuiltinSerializersKt.getNullable(mediationSerializers[7]);
        serializers[8] = BuiltinSerializersKt.getNullable(mediationSerializers[8]);
        serializers[9] = BuiltinSerializersKt.getNullable(mediationSerializers[9]);
        // Slots 10 through 22 are plain nullable strings, the same as slots 1 to 3.
        serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[19] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[21] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[22] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Every element read below goes through this composite decoder, and endStructure closes it
        // once the loop is done.
        CompositeDecoder composite = decoder.beginStructure(desc);
        // This is the same array that childSerializers draws slots 4 to 9 from, so both paths
        // agree on those element types.
        KSerializer[] serializers = AdsMediation.childSerializers;
        composite.decodeSequentially();
        // The locals start at null; each nullable decode call receives this as its previous value,
        // and any element absent from the input keeps it.
        Object mediationType = null;
        Object advertisementLocation = null;
        Object advertisementLocationName = null;
        Object adsRequestType = null;
        Object priorityType1 = null;
        Object priorityType2 = null;
        Object priorityType3 = null;
        Object priorityType4 = null;
        Object priorityType5 = null;
        Object priority1 = null;
        Object priority1Name = null;
        Object priority2 = null;
        Object priority2Name = null;
        Object priority3 = null;
        Object priority3Name = null;
        Object priority4 = null;
        Object priority4Name = null;
        Object priority5 = null;
        Object priority5Name = null;
        Object adKeyVideo = null;
        Object adKeyReward = null;
        Object adKeyFull = null;
        // Bits of seen mark which properties were read.
        int seen = 0;
        boolean reading = true;
        // When the input omits element 0, this stays 0 and bit 0x1 stays clear.
        int mediationId = 0;
        while (reading) {
            // Indices arrive in whatever order the input supplies them; if an index comes twice,
            // the second read overwrites the local.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, so the loop stops here.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The bit for element i is 1 << i, so element 0 sets 0x1, element 10 sets
                    // 0x400 and element 22 sets 0x400000; after all 23 elements are read, the mask
                    // is 0x7FFFFF.
                    mediationId = composite.decodeIntElement(desc, 0);
                    seen |= 0x1;
                    break;
                case 1:
                    mediationType = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mediationType);
                    seen |= 0x2;
                    break;
                case 2:
                    advertisementLocation = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, advertisementLocation);
                    seen |= 0x4;
                    break;
                case 3:
                    advertisementLocationName = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, advertisementLocationName);
                    seen |= 0x8;
                    break;
                case 4:
                    // Elements 4 to 9 decode through the childSerializers array rather than
                    // through StringSerializer.
                    adsRequestType = composite.decodeNullableSerializableElement(desc, 4, serializers[4], adsRequestType);
                    seen |= 0x10;
                    break;
                case 5:
                    priorityType1 = composite.decodeNullableSerializableElement(desc, 5, serializers[5], priorityType1);
                    seen |= 0x20;
                    break;
                case 6:
                    priorityType2 = composite.decodeNullableSerializableElement(desc, 6, serializers[6], priorityType2);
                    seen |= 0x40;
                    break;
                case 7:
                    priorityType3 = composite.decodeNullableSerializableElement(desc, 7, serializers[7], priorityType3);
                    seen |= 0x80;
                    break;
                case 8:
                    priorityType4 = composite.decodeNullableSerializableElement(desc, 8, serializers[8], priorityType4);
                    seen |= 0x100;
                    break;
                case 9:
                    priorityType5 = composite.decodeNullableSerializableElement(desc, 9, serializers[9], priorityType5);
                    seen |= 0x200;
                    break;
                case 10:
                    priority1 = composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, priority1);
                    seen |= 0x400;
                    break;
                case 11:
                    priority1Name = composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, priority1Name);
                    seen |= 0x800;
                    break;
                case 12:
                    priority2 = composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, priority2);
                    seen |= 0x1000;
                    break;
                case 13:
                    priority2Name = composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, priority2Name);
                    seen |= 0x2000;
                    break;
                case 14:
                    priority3 = composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, priority3);
                    seen |= 0x4000;
                    break;
                case 15:
                    priority3Name = composite.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, priority3Name);
                    seen |= 0x8000;
                    break;
                case 16:
                    priority4 = composite.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, priority4);
                    seen |= 0x10000;
                    break;
                case 17:
                    priority4Name = composite.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, priority4Name);
                    seen |= 0x20000;
                    break;
                case 18:
                    priority5 = composite.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, priority5);
                    seen |= 0x40000;
                    break;
                case 19:
                    priority5Name = composite.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, priority5Name);
                    seen |= 0x80000;
                    break;
                case 20:
                    adKeyVideo = composite.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, adKeyVideo);
                    seen |= 0x100000;
                    break;
                case 21:
                    adKeyReward = composite.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, adKeyReward);
                    seen |= 0x200000;
                    break;
                case 22:
                    adKeyFull = composite.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, adKeyFull);
                    seen |= 0x400000;
                    break;
                // An index outside 0 to 22 aborts decoding with an UnknownFieldException that
                // carries that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is reached only after the loop ends normally; when the exception is thrown,
        // it is skipped.
        composite.endStructure(desc);
        // The mask goes first so the constructor can tell an absent element from one decoded as
        // null or 0; the locals are cast to the property types in descriptor order.
        return new AdsMediation(seen, mediationId, (String) mediationType, (String) advertisementLocation,
                (String) advertisementLocationName, (RequestCode) adsRequestType, (AdType) priorityType1,
                (AdType) priorityType2, (AdType) priorityType3, (AdType) priorityType4,
                (AdType) priorityType5, (String) priority1, (String) priority1Name, (String) priority2,
                (String) priority2Name, (String) priority3, (String) priority3Name, (String) priority4,
                (String) priority4Name, (String) priority5, (String) priority5Name, (String) adKeyVideo,
                (String) adKeyReward, (String) adKeyFull);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The cast happens before the null checks, so an argument that is not an AdsMediation
        // fails with ClassCastException before either check runs.
        AdsMediation mediation = (AdsMediation) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mediation, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        LoginRun2GatherSerializers companion = AdsMediation.Companion;
        // Properties holding their default value are written only when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || mediation.version != 0) {
            // With a format that omits defaults and a version of 0, element 0 is skipped entirely,
            // and a later decode of that output leaves bit 0x1 clear.
            composite.encodeIntElement(desc, 0, mediation.version);
        }
        // For the nullable elements, the default compared against is null, so any non-null value
        // is written whatever the format setting.
        if (composite.shouldEncodeElementDefault(desc, 1) || mediation.appId != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mediation.appId);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || mediation.adUnitKey != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, mediation.adUnitKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || mediation.placement != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mediation.placement);
        }
        // The same childSerializers array that deserialize uses supplies slots 4 to 9 here, so the
        // encoded and decoded types stay paired.
        boolean writeRequestType = composite.shouldEncodeElementDefault(desc, 4) || mediation.adsRequestType != null;
        KSerializer[] serializers = AdsMediation.childSerializers;
        if (writeRequestType) {
            composite.encodeNullableSerializableElement(desc, 4, serializers[4], mediation.adsRequestType);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || mediation.priorityFirst != null) {
            composite.encodeNullableSerializableElement(desc, 5, serializers[5], mediation.priorityFirst);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || mediation.prioritySecond != null) {
            composite.encodeNullableSerializableElement(desc, 6, serializers[6], mediation.prioritySecond);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || mediation.priorityThird != null) {
            composite.encodeNullableSerializableElement(desc, 7, serializers[7], mediation.priorityThird);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || mediation.priorityFourth != null) {
            composite.encodeNullableSerializableElement(desc, 8, serializers[8], mediation.priorityFourth);
        }
        if (composite.shouldEncodeElementDefault(desc, 9) || mediation.priorityFifth != null) {
            composite.encodeNullableSerializableElement(desc, 9, serializers[9], mediation.priorityFifth);
        }
        // Each call passes its descriptor index explicitly, and that index has to stay equal to
        // the position of the matching addElement call, for example 10 for priority_1.
        if (composite.shouldEncodeElementDefault(desc, 10) || mediation.adMobBannerKey != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, mediation.adMobBannerKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || mediation.adMobNativeKey != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, mediation.adMobNativeKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || mediation.adMobInterstitialKey != null) {
            composite.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, mediation.adMobInterstitialKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 13) || mediation.adMobAppOpenKey != null) {
            composite.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, mediation.adMobAppOpenKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 14) || mediation.adMobSplashKey != null) {
            composite.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, mediation.adMobSplashKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 15) || mediation.facebookKey != null) {
            composite.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, mediation.facebookKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 16) || mediation.unityKey != null) {
            composite.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, mediation.unityKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 17) || mediation.applovinKey != null) {
            composite.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, mediation.applovinKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 18) || mediation.ironSourceKey != null) {
            composite.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, mediation.ironSourceKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 19) || mediation.vungleKey != null) {
            composite.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, mediation.vungleKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 20) || mediation.adMobVideoKey != null) {
            composite.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, mediation.adMobVideoKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 21) || mediation.adMobRewardKey != null) {
            composite.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, mediation.adMobRewardKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 22) || mediation.adMobFullKey != null) {
            composite.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, mediation.adMobFullKey);
        }
        // Closes the structure opened by beginStructure; elements skipped above simply do not
        // appear in the output.
        composite.endStructure(desc);
    }

    /**
     * Returns the shared static descriptor, so every caller sees the same 23-element list.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Uses the interface's default implementation.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
