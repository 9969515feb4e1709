/*
 * Plain value object with the same four fields as LegacyStep but no serializer. The three-argument
 * constructor sets the index to 0. equals compares all four fields, hashCode and toString read the
 * same fields, and toString labels the index _index.
 */
package app.data.dto;

import app.data.model.LongHashCodes;

import common.AdSlotNames;

public final class StepDto {
    public final long index;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final int steps;

    public StepDto(long startTimeMillis, long endTimeMillis, int steps) {
        this(0L, startTimeMillis, endTimeMillis, steps);
    }

    public StepDto(long index, long startTimeMillis, long endTimeMillis, int steps) {
        this.index = index;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepDto)) return false;
        StepDto that = (StepDto) other;
        if (this.index != that.index) return false;
        if (this.startTimeMillis != that.startTimeMillis) return false;
        if (this.endTimeMillis != that.endTimeMillis) return false;
        return this.steps == that.steps;
    }

    @Override
    public final int hashCode() {
        // Starts from the index hash and multiplies it by 31 before mixing in startTimeMillis. It
        // passes 31 to LongHashCodes.combineLong again for endTimeMillis, then adds the steps
        // hash, so equal objects hash alike.
        int result = Long.hashCode(this.index);
        result = LongHashCodes.combineLong(this.startTimeMillis, result * 31, 31);
        result = LongHashCodes.combineLong(this.endTimeMillis, result, 31);
        return result + Integer.hashCode(this.steps);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StepDto(_index=");
        sb.append(this.index);
        sb.append(", startTimeMillis=");
        sb.append(this.startTimeMillis);
        sb.append(", endTimeMillis=");
        sb.append(this.endTimeMillis);
        sb.append(", steps=");
        return AdSlotNames.appendWithClose(sb, this.steps, ")");
    }
}
