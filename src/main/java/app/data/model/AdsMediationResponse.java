/*
 * Holds one ad-mediation response: five status fields plus a list of AdsMediation items. It is
 * built through a constructor that takes a bit mask saying which fields were actually read, and
 * every field left out of the mask falls back to 0, null, false or an empty list. toString, equals
 * and hashCode all walk the six fields in the same order, so two responses are equal only when
 * every field matches.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import common.CommonHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class AdsMediationResponse {
    public static final SerializerHolder Companion = new SerializerHolder();
    /**
     * Only slot 5, the items list, has an entry here, a list serializer over AdsMediation
     * elements; the null slots belong to the int, string and boolean fields, which have no entry
     * in this array.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(AdsMediationSerializer.instance)};
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final List<AdsMediation> items;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 of seen stand for errorCode, errorMessage, resultCode,
     * resultMessage, result and items in that order, while the parameters put items before result.
     * For example, seen = 33 (1 + 32) keeps errorCode and items, sets the three strings to null
     * and sets result to false.
     */
    public AdsMediationResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, List items, boolean result) {
        // The required-field mask is 0 because every field has a fallback below, so this check
        // never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AdsMediationResponseSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = resultCode;
        }
        if ((seen & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((seen & 16) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }

        if ((seen & 32) == 0) {
            // A missing items field becomes the shared immutable empty list instead of null, so
            // toString, equals and hashCode can use items without a null check.
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdsMediationResponse(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", resultMessage=");
        sb.append(this.resultMessage);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", items=");
        return CommonHelpers.appendValueAndClose(sb, this.items, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AdsMediationResponse)) {
            return false;
        }
        if(this.errorCode != ((AdsMediationResponse)other).errorCode) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errorMessage, ((AdsMediationResponse)other).errorMessage)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.resultCode, ((AdsMediationResponse)other).resultCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.resultMessage, ((AdsMediationResponse)other).resultMessage)) {
            return false;
        }
        if(this.result != ((AdsMediationResponse)other).result) {
            return false;
        }
        if(!Intrinsics.areEqual(this.items, ((AdsMediationResponse)other).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: a null string adds 0 and result adds 1 or 0. The
        // items hash is added last with no final multiply. For example, errorCode 1 with every
        // other field at its default gives 1·31⁵ = 28629151 plus the hash of the items list.
        int hash = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        hash = (hash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        hash = (hash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        hash = (hash + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        return this.items.hashCode() + hash;
    }

    // For Kotlin callers, which write AdsMediationResponse.serializer() as they would for a Kotlin class.
    public static KSerializer<AdsMediationResponse> serializer() {
        return Companion.serializer();
    }
}
