/*
 * Serializable record of a step count over a time span, identified by an index.
 * LegacyStepSerializer calls the five-argument constructor after decoding, and that constructor
 * fills any field missing from the input with 0; the four-argument constructor sets every field
 * directly. Equality, hashing and the text form all use the same four fields.
 */
package app.data.dto;

import app.data.model.ConversionUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import common.AdSlotNames;

@Serializable
public final class LegacyStep {
    public static final LegacyStepCompanion Companion = new LegacyStepCompanion();
    public final long index;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final int steps;

    /**
     * seenMask has bit 1 for index, 2 for startTimeMillis, 4 for endTimeMillis and 8 for steps; a
     * clear bit means the field was absent from the input, so it becomes 0. For example, seenMask
     * 6 keeps the given start and end times and sets index and steps to 0.
     */
    public LegacyStep(int seenMask, long index, long startTimeMillis, long endTimeMillis, int steps) {
        // no element is required, so this check never fails
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, LegacyStepSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.index = 0L;
        } else {
            this.index = index;
        }
        if ((seenMask & 2) == 0) {
            this.startTimeMillis = 0L;
        } else {
            this.startTimeMillis = startTimeMillis;
        }
        if ((seenMask & 4) == 0) {
            this.endTimeMillis = 0L;
        } else {
            this.endTimeMillis = endTimeMillis;
        }
        if ((seenMask & 8) == 0) {
            this.steps = 0;
        } else {
            this.steps = steps;
        }
    }

    public LegacyStep(long index, long startTimeMillis, long endTimeMillis, int steps) {
        this.index = index;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyStep)) {
            return false;
        }
        LegacyStep legacyStep = (LegacyStep) obj;
        if (this.index == legacyStep.index && this.startTimeMillis == legacyStep.startTimeMillis && this.endTimeMillis == legacyStep.endTimeMillis && this.steps == legacyStep.steps) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order index, start, end, steps, passing 31 as the factor each
        // time, so two steps that are equal under equals get equal hashes.
        return Integer.hashCode(this.steps) + ConversionUtils.hashCombine(this.endTimeMillis, ConversionUtils.hashCombine(this.startTimeMillis, Long.hashCode(this.index) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegacyStep(_index=");
        sb.append(this.index);
        sb.append(", startTimeMillis=");
        sb.append(this.startTimeMillis);
        sb.append(", endTimeMillis=");
        sb.append(this.endTimeMillis);
        sb.append(", steps=");
        return AdSlotNames.appendWithClose(sb, this.steps, ")");
    }
}
