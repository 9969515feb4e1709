/*
 * Holds a decoded notice-list reply: status fields, a total count and a list of items, all
 * immutable once built. The constructor takes a bitmask from deserialization and replaces every
 * field whose bit is clear with its default value. equals, hashCode and toString cover the same
 * seven fields. A field added here must therefore be added to all three and to the constructor.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NoticeResponse {
    public static final NoticeResponseCompanion Companion = new NoticeResponseCompanion();
    /**
     * One slot per element in index order. Only the items list at index 6 needs a serializer held
     * here; the other slots are null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
            null, null, null, null, null, null,
            new ArrayListSerializer(NoticeSerializer.INSTANCE)
    };

    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final int totalCount;
    public final List items;

    /**
     * Bit i of seen is set when element i was decoded. For example, seen = 65 (bits 0 and 6) keeps
     * errorCode and items and defaults the other five fields.
     */
    public NoticeResponse(int seen, int errorCode, String errorMessage, String resultCode,
            String resultMessage, boolean result, int totalCount, List items) {
        // no property is required, so this check never throws
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NoticeResponseSerializer.descriptor);
            throw null;
        }

        if ((seen & (1 << 0)) == 0)
            this.errorCode = 0;
        else
            this.errorCode = errorCode;

        if ((seen & (1 << 1)) == 0)
            this.errorMessage = null;
        else
            this.errorMessage = errorMessage;

        if ((seen & (1 << 2)) == 0)
            this.resultCode = null;
        else
            this.resultCode = resultCode;

        if ((seen & (1 << 3)) == 0)
            this.resultMessage = null;
        else
            this.resultMessage = resultMessage;

        if ((seen & (1 << 4)) == 0)
            this.result = false;
        else
            this.result = result;

        if ((seen & (1 << 5)) == 0)
            this.totalCount = 0;
        else
            this.totalCount = totalCount;

        // A missing items element becomes the shared empty list, which keeps items non-null for
        // hashCode when bit 6 is clear.
        if ((seen & (1 << 6)) == 0)
            this.items = EmptyList.INSTANCE;
        else
            this.items = items;
    }

    /**
     * Folds each field into the hash with multiplier 31, counting a null string as 0 and the
     * boolean as 1 or 0.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.errorCode) * 31;
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage != null ? this.resultMessage.hashCode() : 0)) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        hash = common.AdSlotNames.f(this.totalCount, hash, 31);
        // items is dereferenced without a null check, so a null list passed in with bit 6 set
        // would make this throw.
        return this.items.hashCode() + hash;
    }

    public String toString() {
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        String resultCode = this.resultCode;
        String resultMessage = this.resultMessage;
        boolean result = this.result;
        int totalCount = this.totalCount;
        List items = this.items;
        StringBuilder sb = new StringBuilder("NoticeResponse(errorCode=");
        sb.append(errorCode);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", resultCode=");
        sb.append(resultCode);
        sb.append(", resultMessage=");
        sb.append(resultMessage);
        sb.append(", result=");
        sb.append(result);
        sb.append(", totalCount=");
        sb.append(totalCount);
        sb.append(", items=");
        return common.AdSlotNames.n(sb, items, ")");
    }

    /**
     * The nullable strings and the list are compared with Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NoticeResponse))
            return false;
        NoticeResponse that = (NoticeResponse) other;
        if (this.errorCode != that.errorCode)
            return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage))
            return false;
        if (!Intrinsics.areEqual(this.resultCode, that.resultCode))
            return false;
        if (!Intrinsics.areEqual(this.resultMessage, that.resultMessage))
            return false;
        if (this.result != that.result)
            return false;
        if (this.totalCount != that.totalCount)
            return false;
        if (!Intrinsics.areEqual(this.items, that.items))
            return false;
        return true;
    }
}
