/*
 * Holds the outcome of a terms request: an error code and message, a result code and message, a
 * success flag and a list of terms entries. kotlinx.serialization builds it through a
 * presence-mask constructor. Absent properties default to 0, null, false or an empty list. equals,
 * hashCode and toString cover all six properties.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;
import helpers.DataClassHelpers;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class TermResponse {
    public static final TermResponseCompanion Companion = new TermResponseCompanion();
    /**
     * Slot 5, termsList, gets a list serializer over TermsInfoSerializer; the other five slots are
     * null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(TermsInfoSerializer.INSTANCE)};
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final List termsList;

    // Each bit of seen marks a property that was present in the input; absent ones get their defaults.
    public TermResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, List termsList, boolean result) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, TermResponseSerializer.descriptor);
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
        // Bit 16 belongs to result and bit 32 to termsList, even though the constructor takes
        // termsList before result.
        if ((seen & 16) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((seen & 32) == 0) {
            // Because of the empty-list default, termsList is non-null when the input omits it,
            // and hashCode relies on that, since it calls termsList.hashCode() without a null
            // check.
            this.termsList = EmptyList.INSTANCE;
        } else {
            this.termsList = termsList;
        }
    }

    @Override
    public final String toString() {
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        String resultCode = this.resultCode;
        String resultMessage = this.resultMessage;
        boolean result = this.result;
        List termsList = this.termsList;
        StringBuilder sb = new StringBuilder("TermResponse(errorCode=");
        sb.append(errorCode);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", resultCode=");
        sb.append(resultCode);
        sb.append(", resultMessage=");
        sb.append(resultMessage);
        sb.append(", result=");
        sb.append(result);
        sb.append(", termsList=");
        // Passes the builder, the list and the closing text to DataClassHelpers.finishToString,
        // which returns the finished string.
        return DataClassHelpers.finishToString(sb, termsList, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermResponse)) {
            return false;
        }
        TermResponse term = (TermResponse) obj;
        if (this.errorCode != term.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, term.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, term.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, term.resultMessage)) {
            return false;
        }
        if (this.result != term.result) {
            return false;
        }
        // List equality compares elements in order, so two responses with the same terms in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.termsList, term.termsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with every property at its default, each step leaves 0 up to the boolean,
        // and the empty list adds its hash of 1, so the result is 1.
        int result = Integer.hashCode(this.errorCode);

        result *= 31;
        String errStr = this.errorMessage;
        result = (result + (errStr == null ? 0 : errStr.hashCode())) * 31;
        errStr = this.resultCode;
        result = (result + (errStr == null ? 0 : errStr.hashCode())) * 31;
        errStr = this.resultMessage;
        // A null string contributes 0.
        result = (result + (errStr != null ? errStr.hashCode() : 0)) * 31;

        int boolHash = this.result ? 1 : 0;
        boolHash += result;
        boolHash *= 31;
        return this.termsList.hashCode() + boolHash;
    }
}
