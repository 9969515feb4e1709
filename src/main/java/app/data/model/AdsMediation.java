/*
 * Holds one deserialized ad mediation configuration record. The record has an integer version,
 * three identifying strings, a request type, five ordered ad type priorities and thirteen key
 * strings. The kotlinx.serialization path builds instances through the bitmask constructor, and
 * the entry at the same index of childSerializers serves each field. Any field whose bit is clear
 * gets 0 or null. equals and hashCode walk all twenty-three fields in declaration order, while
 * toString prints only a subset. The request type and the five priorities are mutable, and every
 * other field is fixed at construction.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.EnumsKt;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AdsMediation {

    public static final LoginRun2GatherSerializers Companion = new LoginRun2GatherSerializers();

    /**
     * Serializer slots listed in field declaration order, twenty-three entries for twenty-three
     * fields. Index 4 serves adsRequestType with the RequestCode constants, and indexes 5 to 9
     * serve the five priority fields with the AdType constants. The null slots sit at the int and
     * string fields. Because an entry's index is the field it serves, adding, removing or
     * reordering a field requires the same change here.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.AdsRequestType", RequestCode.values()), EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.AdsType", AdType.values()), EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.AdsType", AdType.values()), EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.AdsType", AdType.values()), EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.AdsType", AdType.values()), EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.AdsType", AdType.values()), null, null, null, null, null, null, null, null, null, null, null, null, null};
    /**
     * Bit 0 (value 1) of the constructor mask; 0 when that bit is clear.
     */
    public final int version;
    public final String appId;
    public final String adUnitKey;
    public final String placement;
    /**
     * Non-final, like the five priorities below, yet included in equals and hashCode. Changing one
     * while the object is held in a hash-based collection leaves it under a stale hash.
     */
    public RequestCode adsRequestType;
    public AdType priorityFirst;
    public AdType prioritySecond;
    public AdType priorityThird;
    public AdType priorityFourth;
    public AdType priorityFifth;
    /**
     * The thirteen key strings use mask bits 10 (1024) through 22 (4194304) in this order. Each is
     * null when its bit is clear.
     */
    public final String adMobBannerKey;
    public final String adMobNativeKey;
    public final String adMobInterstitialKey;
    public final String adMobAppOpenKey;
    public final String adMobSplashKey;
    public final String facebookKey;
    public final String unityKey;
    public final String applovinKey;
    public final String ironSourceKey;
    public final String vungleKey;
    public final String adMobVideoKey;
    public final String adMobRewardKey;
    public final String adMobFullKey;

    // Deserialization constructor: bit n of seen marks the n-th field as present; absent fields get defaults.
    public AdsMediation(int seen, int version, String appId, String adUnitKey, String placement, RequestCode adsRequestType, AdType priorityFirst, AdType prioritySecond, AdType priorityThird, AdType priorityFourth, AdType priorityFifth, String adMobBannerKey, String adMobNativeKey, String adMobInterstitialKey, String adMobAppOpenKey, String adMobSplashKey, String facebookKey, String unityKey, String applovinKey, String ironSourceKey, String vungleKey, String adMobVideoKey, String adMobRewardKey, String adMobFullKey) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AdsMediationSerializer.descriptor);
            throw null;
        }
        // Each block tests one power of two, from bit 0 (1) for version up to bit 22 (4194304) for
        // adMobFullKey. For example, seen = 3 copies version and appId from the arguments. Every
        // other field becomes 0 or null, whatever value was passed for it.
        if ((seen & 1) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }
        if ((seen & 2) == 0) {
            this.appId = null;
        } else {
            this.appId = appId;
        }
        if ((seen & 4) == 0) {
            this.adUnitKey = null;
        } else {
            this.adUnitKey = adUnitKey;
        }
        if ((seen & 8) == 0) {
            this.placement = null;
        } else {
            this.placement = placement;
        }
        // Enum fields follow the same rule and get null rather than a default constant when
        // absent. Code reading adsRequestType or any priority must therefore handle null.
        if ((seen & 16) == 0) {
            this.adsRequestType = null;
        } else {
            this.adsRequestType = adsRequestType;
        }
        if ((seen & 32) == 0) {
            this.priorityFirst = null;
        } else {
            this.priorityFirst = priorityFirst;
        }
        if ((seen & 64) == 0) {
            this.prioritySecond = null;
        } else {
            this.prioritySecond = prioritySecond;
        }
        if ((seen & 128) == 0) {
            this.priorityThird = null;
        } else {
            this.priorityThird = priorityThird;
        }
        if ((seen & 256) == 0) {
            this.priorityFourth = null;
        } else {
            this.priorityFourth = priorityFourth;
        }
        if ((seen & 512) == 0) {
            this.priorityFifth = null;
        } else {
            this.priorityFifth = priorityFifth;
        }
        if ((seen & 1024) == 0) {
            this.adMobBannerKey = null;
        } else {
            this.adMobBannerKey = adMobBannerKey;
        }
        if ((seen & 2048) == 0) {
            this.adMobNativeKey = null;
        } else {
            this.adMobNativeKey = adMobNativeKey;
        }
        if ((seen & 4096) == 0) {
            this.adMobInterstitialKey = null;
        } else {
            this.adMobInterstitialKey = adMobInterstitialKey;
        }
        if ((seen & 8192) == 0) {
            this.adMobAppOpenKey = null;
        } else {
            this.adMobAppOpenKey = adMobAppOpenKey;
        }
        if ((seen & 16384) == 0) {
            this.adMobSplashKey = null;
        } else {
            this.adMobSplashKey = adMobSplashKey;
        }
        // Operands are swapped, but the test is the same: bit 15 (32768) controls facebookKey.
        if ((32768 & seen) == 0) {
            this.facebookKey = null;
        } else {
            this.facebookKey = facebookKey;
        }
        if ((65536 & seen) == 0) {
            this.unityKey = null;
        } else {
            this.unityKey = unityKey;
        }
        if ((131072 & seen) == 0) {
            this.applovinKey = null;
        } else {
            this.applovinKey = applovinKey;
        }
        if ((262144 & seen) == 0) {
            this.ironSourceKey = null;
        } else {
            this.ironSourceKey = ironSourceKey;
        }
        if ((524288 & seen) == 0) {
            this.vungleKey = null;
        } else {
            this.vungleKey = vungleKey;
        }
        if ((1048576 & seen) == 0) {
            this.adMobVideoKey = null;
        } else {
            this.adMobVideoKey = adMobVideoKey;
        }
        if ((2097152 & seen) == 0) {
            this.adMobRewardKey = null;
        } else {
            this.adMobRewardKey = adMobRewardKey;
        }
        // Bit 22 is the highest used. A new field would need bit 23 together with a matching
        // childSerializers entry.
        if ((seen & 4194304) == 0) {
            this.adMobFullKey = null;
        } else {
            this.adMobFullKey = adMobFullKey;
        }
    }

    @Override
    public final String toString() {
        // The mutable enum fields are copied into locals before appending, so each is read once.
        RequestCode requestType = this.adsRequestType;
        AdType first = this.priorityFirst;
        AdType second = this.prioritySecond;
        AdType third = this.priorityThird;
        AdType fourth = this.priorityFourth;
        AdType fifth = this.priorityFifth;
        StringBuilder sb = new StringBuilder();
        // Only the request type, the five priorities and the last three keys are printed. version,
        // appId, adUnitKey, placement and the first ten keys are left out, so two unequal objects
        // can print the same text. With all fields null, the text begins
        // "AdsMediation(adsRequestType=null, priority=(null, null, null, null, null),
        // adMobVideoKey=null".
        sb.append("AdsMediation(adsRequestType=");
        sb.append(requestType);
        sb.append(", priority=(");
        sb.append(first);
        sb.append(", ");
        sb.append(second);
        sb.append(", ");
        sb.append(third);
        sb.append(", ");
        sb.append(fourth);
        sb.append(", ");
        sb.append(fifth);
        sb.append("), adMobVideoKey=");
        sb.append(this.adMobVideoKey);
        sb.append(", adMobRewardKey=");
        sb.append(this.adMobRewardKey);
        sb.append(", adMobFullKey=");
        // The builder, the final key and the closing parenthesis go to StringUtils.appendAndBuild,
        // whose result is the returned string.
        return StringUtils.appendAndBuild(sb, this.adMobFullKey, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object always equals itself without any field comparison.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can break symmetry.
        if (!(other instanceof AdsMediation)) {
            return false;
        }
        AdsMediation adsMediation = (AdsMediation) other;
        // Fields are compared in declaration order, and the first difference returns false
        // immediately.
        if (this.version != adsMediation.version) {
            return false;
        }
        // Intrinsics.areEqual is null-safe. Two nulls are equal, one null and one string are not,
        // and otherwise String.equals decides.
        if (!Intrinsics.areEqual(this.appId, adsMediation.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adUnitKey, adsMediation.adUnitKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placement, adsMediation.placement)) {
            return false;
        }
        // Enum constants are compared by reference, which is correct because each constant exists
        // exactly once. Two nulls also compare equal here.
        if (this.adsRequestType != adsMediation.adsRequestType) {
            return false;
        }
        if (this.priorityFirst != adsMediation.priorityFirst) {
            return false;
        }
        if (this.prioritySecond != adsMediation.prioritySecond) {
            return false;
        }
        if (this.priorityThird != adsMediation.priorityThird) {
            return false;
        }
        if (this.priorityFourth != adsMediation.priorityFourth) {
            return false;
        }
        if (this.priorityFifth != adsMediation.priorityFifth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adMobBannerKey, adsMediation.adMobBannerKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adMobNativeKey, adsMediation.adMobNativeKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adMobInterstitialKey, adsMediation.adMobInterstitialKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adMobAppOpenKey, adsMediation.adMobAppOpenKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adMobSplashKey, adsMediation.adMobSplashKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facebookKey, adsMediation.facebookKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unityKey, adsMediation.unityKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applovinKey, adsMediation.applovinKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ironSourceKey, adsMediation.ironSourceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vungleKey, adsMediation.vungleKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adMobVideoKey, adsMediation.adMobVideoKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adMobRewardKey, adsMediation.adMobRewardKey)) {
            return false;
        }
        // The last field's comparison is the result itself, since every earlier field has already
        // matched.
        return Intrinsics.areEqual(this.adMobFullKey, adsMediation.adMobFullKey);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash over all twenty-three fields with multiplier 31, where a null field adds
        // 0. With version 0 and everything else null, every step stays 0 and the result is 0. With
        // version 1 and the rest null, 31 is multiplied by 31 twenty-one more times and wraps on
        // int overflow, which is harmless for hashing.
        int hash = Integer.hashCode(this.version) * 31;
        String appId = this.appId;
        int hash2 = (hash + (appId == null ? 0 : appId.hashCode())) * 31;
        String adUnitKey = this.adUnitKey;
        int hash3 = (hash2 + (adUnitKey == null ? 0 : adUnitKey.hashCode())) * 31;
        String placement = this.placement;
        int hash4 = (hash3 + (placement == null ? 0 : placement.hashCode())) * 31;
        RequestCode requestType = this.adsRequestType;
        // Enum hashCode is identity-based, so hash values can differ between runs. They are fit
        // only for in-memory use, not for storage.
        int hash5 = (hash4 + (requestType == null ? 0 : requestType.hashCode())) * 31;
        AdType first = this.priorityFirst;
        int hash6 = (hash5 + (first == null ? 0 : first.hashCode())) * 31;
        AdType second = this.prioritySecond;
        int hash7 = (hash6 + (second == null ? 0 : second.hashCode())) * 31;
        AdType third = this.priorityThird;
        int hash8 = (hash7 + (third == null ? 0 : third.hashCode())) * 31;
        AdType fourth = this.priorityFourth;
        int hash9 = (hash8 + (fourth == null ? 0 : fourth.hashCode())) * 31;
        AdType fifth = this.priorityFifth;
        int hash10 = (hash9 + (fifth == null ? 0 : fifth.hashCode())) * 31;
        String bannerKey = this.adMobBannerKey;
        int hash11 = (hash10 + (bannerKey == null ? 0 : bannerKey.hashCode())) * 31;
        String nativeKey = this.adMobNativeKey;
        int hash12 = (hash11 + (nativeKey == null ? 0 : nativeKey.hashCode())) * 31;
        String interstitialKey = this.adMobInterstitialKey;
        int hash13 = (hash12 + (interstitialKey == null ? 0 : interstitialKey.hashCode())) * 31;
        String appOpenKey = this.adMobAppOpenKey;
        int hash14 = (hash13 + (appOpenKey == null ? 0 : appOpenKey.hashCode())) * 31;
        String splashKey = this.adMobSplashKey;
        int hash15 = (hash14 + (splashKey == null ? 0 : splashKey.hashCode())) * 31;
        String facebookKey = this.facebookKey;
        int hash16 = (hash15 + (facebookKey == null ? 0 : facebookKey.hashCode())) * 31;
        String unityKey = this.unityKey;
        int hash17 = (hash16 + (unityKey == null ? 0 : unityKey.hashCode())) * 31;
        String applovinKey = this.applovinKey;
        int hash18 = (hash17 + (applovinKey == null ? 0 : applovinKey.hashCode())) * 31;
        String ironSourceKey = this.ironSourceKey;
        int hash19 = (hash18 + (ironSourceKey == null ? 0 : ironSourceKey.hashCode())) * 31;
        String vungleKey = this.vungleKey;
        int hash20 = (hash19 + (vungleKey == null ? 0 : vungleKey.hashCode())) * 31;
        String videoKey = this.adMobVideoKey;
        int hash21 = (hash20 + (videoKey == null ? 0 : videoKey.hashCode())) * 31;
        String rewardKey = this.adMobRewardKey;
        int hash22 = (hash21 + (rewardKey == null ? 0 : rewardKey.hashCode())) * 31;
        String fullKey = this.adMobFullKey;
        // The last term is added without a trailing multiplication, completing the same field
        // order that equals uses. Equal objects therefore always produce equal hashes.
        return hash22 + (fullKey != null ? fullKey.hashCode() : 0);
    }
}
