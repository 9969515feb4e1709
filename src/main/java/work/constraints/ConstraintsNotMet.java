/*
 * A constraint state saying work can't run, carrying an int reason. Equality and hashCode both
 * depend only on the reason.
 */
package work.constraints;

import text.StringUtils;

public final class ConstraintsNotMet extends ActivityModule {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public String toString() {
        return StringUtils.appendValue(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet that = (ConstraintsNotMet) other;
        return reason == that.reason;
    }

    public int hashCode() {
        return Integer.hashCode(reason);
    }
}
