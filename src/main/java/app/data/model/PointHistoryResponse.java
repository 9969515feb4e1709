/*
 * Holds one decoded point-history response: the shared status fields and a single list of entries.
 * The seen-mask constructor chooses each field or its default, and the static serializers array
 * gives the list's serializer at index 5. equals, hashCode and toString read the same six fields
 * in field order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import support.DataClassSupport;

@Serializable
public final class PointHistoryResponse {
    public static final PointHistoryResponseCompanion Companion = new PointHistoryResponseCompanion();
    /**
     * Only index 5, the list field, has a serializer here; it decodes each entry with
     * PointItemSerializer.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(PointItemSerializer.instance)};
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final List list;

    // Bit n of seen is set when field n was present in the decoded input.
    public PointHistoryResponse(int seen, int errorCode, String errorMessage, String resultCode, String resultMessage, List list, boolean result) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PointHistoryResponseSerializer.descriptor);
            throw null;
        }
        // The list argument comes before result in the parameter order, but its presence bit is
        // 32, after result's 16, so callers must pass arguments in parameter order, not bit order.
        this.errorCode = (seen & 1) == 0 ? 0 : errorCode;
        this.errorMessage = (seen & 2) == 0 ? null : errorMessage;
        this.resultCode = (seen & 4) == 0 ? null : resultCode;
        this.resultMessage = (seen & 8) == 0 ? null : resultMessage;
        this.result = (seen & 16) == 0 ? false : result;
        // Example: seen = 31 sets bits 0 through 4, so all status fields come from the input and
        // list falls back to the shared EmptyList.
        this.list = (seen & 32) == 0 ? EmptyList.INSTANCE : list;
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendClosing(new StringBuilder("PointHistoryResponse(errorCode=").append(this.errorCode).append(", errorMessage=").append(this.errorMessage).append(", resultCode=").append(this.resultCode).append(", resultMessage=").append(this.resultMessage).append(", result=").append(this.result).append(", list="), this.list, ")");
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total and multiplied by 31 in field order;
        // null strings contribute 0, result contributes 1 or 0, and list.hashCode() is added last.
        int errorCodeHash = Integer.hashCode(this.errorCode) * 31;
        String errorMessage = this.errorMessage;
        int errorMessageHash = (errorCodeHash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String resultCode = this.resultCode;
        int resultCodeHash = (errorMessageHash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMessage = this.resultMessage;
        int resultMessageHash = (resultCodeHash + (resultMessage != null ? resultMessage.hashCode() : 0)) * 31;
        int result = this.result ? 1 : 0;
        return this.list.hashCode() + ((resultMessageHash + (result != 0 ? 1 : result)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointHistoryResponse) {
                PointHistoryResponse pointHistoryResponse = (PointHistoryResponse) obj;
                // Returns false on the first mismatching field, comparing the list by its own
                // equals.
                if (this.errorCode != pointHistoryResponse.errorCode || !Intrinsics.areEqual(this.errorMessage, pointHistoryResponse.errorMessage) || !Intrinsics.areEqual(this.resultCode, pointHistoryResponse.resultCode) || !Intrinsics.areEqual(this.resultMessage, pointHistoryResponse.resultMessage) || this.result != pointHistoryResponse.result || !Intrinsics.areEqual(this.list, pointHistoryResponse.list)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
