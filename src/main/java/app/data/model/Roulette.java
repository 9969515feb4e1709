/*
 * Holds one roulette entry: an id, a prize point value, and a start and an end angle. The mask
 * constructor sets each int from its argument when its bit is set and to 0 otherwise; equals,
 * hashCode and toString cover all four fields.
 */
package app.data.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Roulette {
    public static final RouletteSerializerAccessor Companion = new RouletteSerializerAccessor();
    public final int endAngle;
    public final int id;
    public final int prizePoint;
    public final int startAngle;

    /**
     * Bits are 1 id, 2 prizePoint, 4 startAngle, 8 endAngle; a mask of 5 keeps id and startAngle
     * and leaves prizePoint and endAngle at 0.
     */
    public Roulette(int i10, int i12, int i13, int i14, int i15) {
        // no field is required, so this check never throws
        if ((i10 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i10, 0, RouletteSerializer.descriptor);
            throw null;
        }
        if ((i10 & 1) == 0) {
            this.id = 0;
        } else {
            this.id = i12;
        }
        if ((i10 & 2) == 0) {
            this.prizePoint = 0;
        } else {
            this.prizePoint = i13;
        }
        if ((i10 & 4) == 0) {
            this.startAngle = 0;
        } else {
            this.startAngle = i14;
        }
        if ((i10 & 8) == 0) {
            this.endAngle = 0;
        } else {
            this.endAngle = i15;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Roulette)) {
            return false;
        }
        Roulette roulette = (Roulette) obj;
        if (this.id != roulette.id) {
            return false;
        }
        if (this.prizePoint != roulette.prizePoint) {
            return false;
        }
        if (this.startAngle != roulette.startAngle) {
            return false;
        }
        // All four ints must match; the first three were checked above with early returns.
        return this.endAngle == roulette.endAngle;
    }

    public final int hashCode() {
        // The id hash times 31 seeds the result, prizePoint and startAngle are folded in through
        // AdSlotNames.f, and endAngle's hash is added last.
        return Integer.hashCode(this.endAngle) + common.AdSlotNames.f(this.startAngle, common.AdSlotNames.f(this.prizePoint, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Roulette(id=");
        sb2.append(this.id);
        sb2.append(", prizePoint=");
        sb2.append(this.prizePoint);
        sb2.append(", startAngle=");
        sb2.append(this.startAngle);
        sb2.append(", endAngle=");
        return common.AdSlotNames.k(sb2, this.endAngle, ")");
    }
}
