/*
 * Holds a repeat and a flex interval in milliseconds, compared, hashed and printed by both values.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis= repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this class can be equal; other types and null give false.
        if (o == null || !Intrinsics.areEqual(PeriodicityInfo.class, o.getClass())) return false;

        PeriodicityInfo that = (PeriodicityInfo) o;

        return that.repeatIntervalMillis == repeatIntervalMillis
                && that.flexIntervalMillis == flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode of a small non-negative value equals that value, so for intervals 1 and 2
        // the result is 31 * 1 + 2 = 33.
        int result = Long.hashCode(repeatIntervalMillis);
        result = 31 * result + Long.hashCode(flexIntervalMillis);
        return result;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{"
                + "repeatIntervalMillis="
                + repeatIntervalMillis
                + ", flexIntervalMillis="
                + flexIntervalMillis
                + '}';
    }
}
