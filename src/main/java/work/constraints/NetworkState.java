/*
 * An immutable snapshot of four flags: connected, validated, metered and not roaming. Equality
 * compares every flag, and hashCode folds them in the same order, so equal states hash alike.
 */
package work.constraints;

import text.StringUtils;

public final class NetworkState {
    public final boolean isConnected, isValidated, isMetered, isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public String toString() {
        return StringUtils.appendBoolean(new StringBuilder("NetworkState(isConnected=").append(isConnected).append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered).append(", isNotRoaming="), isNotRoaming, ')');
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) other;
        if (this.isConnected != that.isConnected) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        return this.isNotRoaming == that.isNotRoaming;
    }

    public int hashCode() {
        // Example: connected, validated, metered false, notRoaming false gives 1, then 31*1+1=32,
        // then 31*32+0=992, then 31*992+0=30752.
        int result = isConnected ? 1 : 0;
        result = 31 * result + (isValidated ? 1 : 0);
        result = 31 * result + (isMetered ? 1 : 0);
        return 31 * result + (isNotRoaming ? 1 : 0);
    }
}
