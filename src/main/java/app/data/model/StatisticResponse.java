/*
 * Holds a decoded statistics response: error and result fields, a result flag, height, weight and
 * a list of items. The constructor takes a bit mask telling which arguments were actually read.
 * Unread fields fall back to 0, null, false or an empty list, so items is never left null by an
 * unset bit. equals, hashCode and toString all walk the same eight fields in the same order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import common.AdSlotNames;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StatisticResponse {
    public static final StatisticResponseCompanion Companion = new StatisticResponseCompanion();
    /**
     * Only slot 7 holds a serializer: a list serializer built from Statistic's serializer, for the
     * items element. The other seven slots are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(Statistic.Companion.serializer())};
    public final int errorCode;
    public final String errorMessage;
    public final int height;
    public final List items;
    public final boolean result;
    public final String resultCode;
    public final String resultMessage;
    public final int weight;

    /**
     * Mask bits map to fields: 1 errorCode, 2 errorMessage, 4 resultCode, 8 resultMessage, 16
     * result, 32 height, 64 weight, 128 items. The bit order differs from the parameter order,
     * where height and weight come right after errorCode.
     */
    public StatisticResponse(int mask, int errorCode, int height, int weight, String errorMessage, String resultCode, String resultMessage, List items, boolean result) {
        // No element is required, so this never throws.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, StatisticResponseSerializer.descriptor);
            throw null;
        }

        // Example: a mask of 96 (32 | 64) keeps height and weight. errorCode becomes 0, the
        // strings null, result false and items the empty list.
        this.errorCode = (mask & 1) == 0 ? 0 : errorCode;

        this.errorMessage = (mask & 2) == 0 ? null : errorMessage;

        this.resultCode = (mask & 4) == 0 ? null : resultCode;

        this.resultMessage = (mask & 8) == 0 ? null : resultMessage;

        this.result = (mask & 16) == 0 ? false : result;

        this.height = (mask & 32) == 0 ? 0 : height;

        this.weight = (mask & 64) == 0 ? 0 : weight;

        // When bit 128 is clear, the shared EmptyList.INSTANCE is stored rather than a new list.
        this.items = (mask & 128) == 0 ? EmptyList.INSTANCE : items;
    }

    /**
     * Adds each field's hash and multiplies by 31, counting a null string as 0 and a flag as 1 or
     * 0. height and weight are folded in through AdSlotNames.addHash, and the items hash is added
     * last.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.errorCode) * 31;
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.resultCode == null ? 0 : this.resultCode.hashCode())) * 31;
        hash = (hash + (this.resultMessage == null ? 0 : this.resultMessage.hashCode())) * 31;
        hash = (hash + (this.result ? 1 : 0)) * 31;
        hash = AdSlotNames.addHash(this.height, hash, 31);
        hash = AdSlotNames.addHash(this.weight, hash, 31);
        return this.items.hashCode() + hash;
    }

    /**
     * Lists the fields in mask-bit order. items and the closing text go to
     * AdSlotNames.appendClosing, whose result is returned.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatisticResponse(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", resultMessage=");
        sb.append(this.resultMessage);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", items=");
        return AdSlotNames.appendClosing(sb, this.items, ")");
    }

    /**
     * Returns false at the first field that differs. The strings and the list are compared with
     * Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatisticResponse)) {
            return false;
        }
        StatisticResponse statisticResponse = (StatisticResponse) other;
        if (this.errorCode != statisticResponse.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, statisticResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, statisticResponse.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, statisticResponse.resultMessage)) {
            return false;
        }
        boolean thisResult = this.result;
        boolean otherResult = statisticResponse.result;
        return thisResult == otherResult && this.height == statisticResponse.height && this.weight == statisticResponse.weight && Intrinsics.areEqual(this.items, statisticResponse.items);
    }
}
