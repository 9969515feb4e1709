/*
 * Holds one panel-join response: four status fields, a result flag, a guide URL string and a list
 * of PanelPopup entries. It is built through a constructor that takes a bit mask saying which
 * fields were read, and missing fields become 0, null, false or an empty list. toString, equals
 * and hashCode all walk the seven fields in the same order, so equality means every field matches.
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
public final class PanelJoinResponse {
    public static final PanelJoinResponseCompanion Companion = new PanelJoinResponseCompanion();
    /**
     * Only slot 6, the popup list, has an entry here, a list serializer over PanelPopup elements;
     * the other slots are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(PanelPopupSerializer.INSTANCE)};

    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final String guideUrl;
    public final List popup;

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 stand for errorCode, errorMessage, resultCode, resultMessage,
     * result, guideUrl and popup, while the parameters put result last. For example, seen = 96 (32
     * + 64) keeps guideUrl and popup and sets every status field to its default.
     */
    public PanelJoinResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, String guideUrl, List popup, boolean result) {
        // The required-field mask is 0 because every field has a fallback below, so this check
        // never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PanelJoinResponseSerializer.descriptor);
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
            this.guideUrl = null;
        } else {
            this.guideUrl = guideUrl;
        }
        if ((seen & 64) == 0) {
            // A missing popup list becomes the shared immutable empty list, so later code never
            // sees null when the key was absent.
            this.popup = EmptyList.INSTANCE;
        } else {
            this.popup = popup;
        }

    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and the popup list is passed last to the helper
        // together with the closing parenthesis.
        return CommonHelpers.appendValueAndClose(new StringBuilder("PanelJoinResponse(errorCode=").append(this.errorCode).append(", errorMessage=").append(this.errorMessage).append(", resultCode=").append(this.resultCode).append(", resultMessage=").append(this.resultMessage).append(", result=").append(this.result).append(", guideUrl=").append(this.guideUrl).append(", popup="), this.popup, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PanelJoinResponse)) {
            return false;
        }

        if (this.errorCode != ((PanelJoinResponse)other).errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((PanelJoinResponse)other).errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, ((PanelJoinResponse)other).resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, ((PanelJoinResponse)other).resultMessage)) {
            return false;
        }
        if (this.result != ((PanelJoinResponse)other).result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guideUrl, ((PanelJoinResponse)other).guideUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popup, ((PanelJoinResponse)other).popup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 chain with 0 for null strings and 1 or 0 for result, and adds
        // the popup hash last. Int arithmetic wraps on overflow. For example, errorCode 2 with
        // every other field at its default gives 2·31⁶ = 1775007362 before the popup hash is
        // added.
        int hash = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        hash = (hash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        hash = (hash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        hash = (hash + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        String guideUrl = this.guideUrl;
        hash = (hash + (guideUrl != null ? guideUrl.hashCode() : 0)) * 31;
        return this.popup.hashCode() + hash;
    }

    // For Kotlin callers, which write PanelJoinResponse.serializer() as they would for a Kotlin class.
    public static KSerializer serializer() {
        return Companion.serializer();
    }
}
