/*
 * Decoded response model holding status fields (error code and message, result code and message, a
 * success flag) plus a list of attend items. The constructor fills each field from its argument or
 * a default, according to the presence mask. equals, hashCode and toString cover all six fields in
 * the same order.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class AttendListResponse {
    public static final AttendListResponseCompanion Companion = new AttendListResponseCompanion();
    /**
     * Only slot 5 is filled, with the list serializer for items; slots 0 to 4 are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(AttendSerializer.INSTANCE)};
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;

    public final boolean result;
    public final List items;

    // Each bit of i marks a field that was present in the decoded input.
    public AttendListResponse(int i, int i2, String str, String str2, String str3, List list, boolean z) {
        // The mask is 0, so no field is required and this check never throws.
        if (0 != (i & 0)) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, AttendResponseSerializer.descriptor);
            throw null;
        }
        // Bit values: 1 errorCode, 2 errorMessage, 4 resultCode, 8 resultMessage, 16 result, 32
        // items. Argument order differs from bit order: z comes last but uses bit 16, while the
        // list comes before it and uses bit 32. Example: i = 17 keeps i2 and z and defaults the
        // other four.
        if ((i & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = i2;
        }
        if ((i & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        if ((i & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = str2;
        }
        if ((i & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = str3;
        }
        if ((i & 16) == 0) {
            this.result = false;
        } else {
            this.result = z;
        }
        if ((i & 32) == 0) {
            // Missing items become the shared empty list, not null.
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }

    public String toString() {
        int i = this.errorCode;
        String str = this.errorMessage;
        String str2 = this.resultCode;
        String str3 = this.resultMessage;
        boolean z = this.result;
        List list = this.items;
        StringBuilder sb = new StringBuilder();
        // The printed label is AttendResponse, not this class's name, so log searches must use
        // that prefix.
        sb.append("AttendResponse(errorCode=");
        sb.append(i);
        sb.append(", errorMessage=");
        sb.append(str);
        sb.append(", resultCode=");
        sb.append(str2);
        sb.append(", resultMessage=");
        sb.append(str3);
        sb.append(", result=");
        sb.append(z);
        sb.append(", items=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AttendListResponse)) {
            return false;
        }

        AttendListResponse attendResponse2 = (AttendListResponse) o;
        if (this.errorCode != attendResponse2.errorCode) {
            return false;
        }

        if (!Intrinsics.areEqual(this.errorMessage, attendResponse2.errorMessage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultCode, attendResponse2.resultCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultMessage, attendResponse2.resultMessage)) {
            return false;
        }

        if (this.result != attendResponse2.result) {
            return false;
        }

        if (!Intrinsics.areEqual(this.items, attendResponse2.items)) {
            return false;
        }

        return true;
    }

    /**
     * Multiplies by 31 between fields in the same order as equals, counting a null string as 0.
     * For an instance with every field at its default, every term but the last is 0, so the result
     * is just items.hashCode().
     */
    public int hashCode() {
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resultCode;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resultMessage;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        boolean z = this.result;
        // i3 starts at 1 and drops to 0 only when result is false, so the flag adds 1 or 0.
        int i3 = 1;
        if (!z) {
            i3 = z ? 1 : 0;
        }
        return this.items.hashCode() + ((i2 + i3) * 31);
    }
}
