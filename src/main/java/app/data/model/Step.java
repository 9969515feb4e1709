/*
 * Holds one step record of four nullable values, index, start, end and step, as a serializable
 * value class with field-by-field equals, hashCode and toString. The four-value constructor is for
 * direct use. The mask constructor takes a seen mask and puts 0 in any field whose bit is clear.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Step {
    public static final ModelSerializerCompanion Companion = new ModelSerializerCompanion();
    public final Integer index;
    public final Long start;
    public final Long end;
    public final Integer step;

    public Step(Integer index, Long start, Long end, Integer step) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.step = step;
    }

    // Deserialization constructor: elements missing from seenMask get their defaults.
    public Step(int seenMask, Integer index, Long start, Long end, Integer step) {
        // One boxed zero serves as the default for both index and step.
        Integer zero = 0;
        // The required-element mask is 0, so no element of Step is mandatory.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, StepSerializer.descriptor);
            throw null;
        } else {
            // Bit 0 is index, bit 1 start, bit 2 end and bit 3 step: seenMask 5 keeps index and
            // end from the arguments and sets start and step to 0, while a set bit keeps even a
            // null argument.
            this.index = (seenMask & 1) == 0 ? zero : index;
            Long startValue = start;
            if ((seenMask & 2) == 0) {
                startValue = 0L;
            }

            this.start = startValue;
            Long endValue = end;
            if ((seenMask & 4) == 0) {
                endValue = 0L;
            }

            this.end = endValue;
            this.step = (seenMask & 8) == 0 ? zero : step;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Step)) {
            return false;
        } else {
            Step that = (Step)other;
            // Intrinsics.areEqual treats two nulls as equal, so Steps whose same fields are null
            // compare equal.
            if (!Intrinsics.areEqual(this.index, that.index)) {
                return false;
            } else if (!Intrinsics.areEqual(this.start, that.start)) {
                return false;
            } else if (!Intrinsics.areEqual(this.end, that.end)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.step, that.step);
            }
        }
    }

    @Override
    public final int hashCode() {
        Integer index = this.index;
        int indexHash;
        if (index == null) {
            indexHash = 0;
        } else {
            indexHash = index.hashCode();
        }

        Long start = this.start;
        int startHash;
        if (start == null) {
            startHash = 0;
        } else {
            startHash = start.hashCode();
        }

        Long end = this.end;
        int endHash;
        if (end == null) {
            endHash = 0;
        } else {
            endHash = end.hashCode();
        }

        Integer step = this.step;
        int stepHash = 0;
        if (step != null) {
            stepHash = step.hashCode();
        }

        // Combines the fields in declaration order with multiplier 31, null fields contributing 0,
        // so equal Steps always get equal hashes.
        return ((indexHash * 31 + startHash) * 31 + endHash) * 31 + stepHash;
    }

    @Override
    public final String toString() {
        return "Step(index=" + this.index + ", start=" + this.start + ", end=" + this.end + ", step=" + this.step + ')';
    }
}
