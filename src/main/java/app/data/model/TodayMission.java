/*
 * Holds a daily mission state as an immutable value: three flags (point earned, mission opened,
 * success) and two ints, point and target. The mask constructor keeps the fields that were read
 * and sets the others to false or 0. equals, hashCode and toString cover all five fields.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import common.AdSlotNames;

@Serializable
public final class TodayMission {
    public static final TodayMissionSerializerAccessor Companion = new TodayMissionSerializerAccessor();
    public final boolean isEarnPoint;
    public final boolean isMissionOpened;
    public final boolean isSuccess;
    public final int point;
    public final int target;

    /**
     * Bits 1, 2, 4, 8 and 16 select isEarnPoint, isMissionOpened, isSuccess, point and target, in
     * that order. For example, mask 24 keeps point and target from the arguments, while all three
     * flags become false.
     */
    public TodayMission(int mask, boolean isEarnPoint, boolean isMissionOpened, boolean isSuccess, int point, int target) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, TodayMissionSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.isEarnPoint = false;
        } else {
            this.isEarnPoint = isEarnPoint;
        }
        if ((mask & 2) == 0) {
            this.isMissionOpened = false;
        } else {
            this.isMissionOpened = isMissionOpened;
        }
        if ((mask & 4) == 0) {
            this.isSuccess = false;
        } else {
            this.isSuccess = isSuccess;
        }
        if ((mask & 8) == 0) {
            this.point = 0;
        } else {
            this.point = point;
        }
        if ((mask & 16) == 0) {
            this.target = 0;
        } else {
            this.target = target;
        }
    }

    public final int hashCode() {
        // The three flags are folded first as 1 or 0 with multiplier 31; all true gives
        // ((1*31+1)*31+1)*31 = 30783. That seed goes to hashInt together with point, and target's
        // hash is added last.
        return Integer.hashCode(this.target) + AdSlotNames.hashInt(this.point, ((((((this.isEarnPoint ? 1 : 0) * 31) + (this.isMissionOpened ? 1 : 0)) * 31) + (this.isSuccess ? 1 : 0)) * 31), 31);
    }

    public final String toString() {
        return AdSlotNames.appendLastField(new StringBuilder("TodayMission(isEarnPoint=").append(this.isEarnPoint).append(", isMissionOpened=").append(this.isMissionOpened).append(", isSuccess=").append(this.isSuccess).append(", point=").append(this.point).append(", target="), this.target, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayMission)) {
            return false;
        }
        TodayMission todayMission = (TodayMission) obj;
        // Compares all five fields with ==, the same set that hashCode folds.
        return this.isEarnPoint == todayMission.isEarnPoint && this.isMissionOpened == todayMission.isMissionOpened && this.isSuccess == todayMission.isSuccess && this.point == todayMission.point && this.target == todayMission.target;
    }
}
