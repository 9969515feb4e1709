/*
 * Holds an offer-wall reply: status fields plus a list of banner items, all final once built. The
 * presence-mask constructor stores each argument whose bit is set and a default otherwise.
 * childSerializers supplies the list serializer for the seventh element. equals, hashCode and
 * toString cover all seven fields.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import common.AdSlotNames;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

@Serializable
public final class OfferWallResponse {
    public static final ItemSerializerProvider Companion = new ItemSerializerProvider();
    /**
     * Only index 6, bannerList, has an entry: a list serializer over
     * OfferWallItemSerializer.instance. The null slots belong to fields that need no entry from
     * this table.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(OfferWallItemSerializer.instance)};
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final String resultMsg;
    public final boolean result;
    public final List bannerList;

    // Each bit of seen marks a field that was present in the decoded input; absent fields get their defaults.
    public OfferWallResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, String resultMsg, List bannerList, boolean result) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, OfferWallResponseSerializer.descriptor);
            throw null;
        } else {
            // Bits 1, 2, 4 and so on up to 64 follow field declaration order; seen = 64 keeps only
            // bannerList. The argument list puts bannerList before result.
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
                this.resultMsg = null;
            } else {
                this.resultMsg = resultMsg;
            }

            if ((seen & 32) == 0) {
                this.result = false;
            } else {
                this.result = result;
            }

            if ((seen & 64) == 0) {
                // An absent banner list becomes the shared empty list rather than null, which is
                // why hashCode calls bannerList.hashCode() without a null check.
                this.bannerList = EmptyList.INSTANCE;
            } else {
                this.bannerList = bannerList;
            }

        }
    }

    @Override
    public final String toString() {
        // The label values and the opening text are chained here; the list and the closing
        // parenthesis are added through AdSlotNames.appendClosing.
        return AdSlotNames.appendClosing(new StringBuilder("OfferWallResponse(errorCode=").append(this.errorCode).append(", errorMessage=").append(this.errorMessage)
                .append(", resultCode=").append(this.resultCode).append(", resultMessage=").append(this.resultMessage).append(", resultMsg=").append(this.resultMsg)
                .append(", result=").append(this.result).append(", bannerList="), this.bannerList, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first differing field, checked in declaration order, using
        // null-aware equality for the strings and list equality for bannerList.
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferWallResponse)) {
            return false;
        } else {
            OfferWallResponse that = (OfferWallResponse) other;
            if (this.errorCode != that.errorCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultCode, that.resultCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultMessage, that.resultMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultMsg, that.resultMsg)) {
                return false;
            } else if (this.result != that.result) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bannerList, that.bannerList);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.errorCode) * 31;
        String text = this.errorMessage;
        int resultMsgHash = 0;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        text = this.resultCode;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        text = this.resultMessage;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // resultMsg's hash is taken here but added only after resultMessage's hash is folded in
        // below, so the fields still combine in declaration order.
        text = this.resultMsg;
        if (text != null) {
            resultMsgHash = text.hashCode();
        }

        int partial = (hash + fieldHash) * 31;
        int resultHash = this.result ? 1 : 0;

        // Ends with result as 1 or 0 and then the list's own hash, with no trailing multiply.
        return ((partial + resultMsgHash) * 31 + resultHash) * 31 + this.bannerList.hashCode();
    }
}
