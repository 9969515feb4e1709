/*
 * Immutable mission entry with an id, a schedule number, three optional strings and two
 * millisecond counts, serialized by MissionPlusItemSerializer. Every serialized element is
 * optional. The mask constructor fills absent ones with the same defaults the serializer leaves
 * out when writing: missionId "0", numbers 0 and strings null. The public constructors instead
 * require a non-null missionId and default only remainMillis to 0. Equality and hashing cover all
 * seven fields.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MissionPlusItem {
    public static final MissionPlusItemCompanion Companion = new MissionPlusItemCompanion();
    public final String missionId;
    public final int scheduleId;
    public final String title;
    public final String subTitle;
    public final String imgUrl;
    public final long remainNextMillis;
    public final long remainMillis;

    @Override
    public int hashCode() {
        // hash first holds missionId's hash and is then reused for imgUrl's hash. Fields are
        // combined in declaration order.
        int hash = missionId.hashCode();
        int result = ((hash * 31 + scheduleId) * 31 + (title == null ? 0 : title.hashCode())) * 31
                + (subTitle == null ? 0 : subTitle.hashCode());
        if (imgUrl != null) {
            hash = imgUrl.hashCode();
        } else {
            hash = 0;
        }

        // Long.hashCode folds the high and low 32 bits, so both millisecond values affect the
        // result.
        return ((result * 31 + hash) * 31 + Long.hashCode(remainNextMillis)) * 31 + Long.hashCode(remainMillis);
    }

    @Override
    public String toString() {
        return "MissionPlusItem(missionId=" + missionId + ", scheduleId=" + scheduleId + ", title=" + title + ", subTitle=" + subTitle + ", imgUrl=" + imgUrl + ", remainNextMillis=" + remainNextMillis + ", remainMillis=" + remainMillis + ')';
    }

    public MissionPlusItem(String missionId, int scheduleId, String title, String subTitle, String imgUrl, long remainNextMillis, long remainMillis) {
        // A null missionId is rejected here because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(missionId, "missionId");
        this.missionId = missionId;
        this.scheduleId = scheduleId;
        this.title = title;
        this.subTitle = subTitle;
        this.imgUrl = imgUrl;
        this.remainNextMillis = remainNextMillis;
        this.remainMillis = remainMillis;
    }

    public MissionPlusItem(String missionId, int scheduleId, String title, String subTitle, String imgUrl, long remainNextMillis) {
        // Leaves remainMillis at 0, the same value an absent element gets when decoding.
        this(missionId, scheduleId, title, subTitle, imgUrl, remainNextMillis, 0L);
    }

    /**
     * Bit i of seen0 is set when element i, in descriptor order, was present. Example: seen0 = 3
     * keeps missionId and scheduleId, and the other five take defaults.
     */
    public MissionPlusItem(int seen0, String missionId, int scheduleId, String title, String subTitle, String imgUrl, long remainNextMillis, long remainMillis) {
        // No element is required; absent ones take their defaults.
        if ((seen0 & 0) == 0) {
            if ((seen0 & 1) == 0) {
                // This "0" must match the string the serializer compares against before writing
                // missionId; otherwise an omitted id would decode to a different value.
                this.missionId = "0";
            } else {
                this.missionId = missionId;
            }

            if ((seen0 & 2) == 0) {
                this.scheduleId = 0;
            } else {
                this.scheduleId = scheduleId;
            }

            if ((seen0 & 4) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }

            if ((seen0 & 8) == 0) {
                this.subTitle = null;
            } else {
                this.subTitle = subTitle;
            }

            if ((seen0 & 16) == 0) {
                this.imgUrl = null;
            } else {
                this.imgUrl = imgUrl;
            }

            if ((seen0 & 32) == 0) {
                this.remainNextMillis = 0L;
            } else {
                this.remainNextMillis = remainNextMillis;
            }

            if ((seen0 & 64) == 0) {
                this.remainMillis = 0L;
            } else {
                this.remainMillis = remainMillis;
            }

        } else {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, MissionPlusItemSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissionPlusItem)) {
            return false;
        } else {
            MissionPlusItem that = (MissionPlusItem)other;
            // Fields are compared in declaration order, and the first difference returns false.
            if (!Intrinsics.areEqual(missionId, that.missionId)) {
                return false;
            } else if (scheduleId != that.scheduleId) {
                return false;
            } else if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(subTitle, that.subTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(imgUrl, that.imgUrl)) {
                return false;
            } else if (remainNextMillis != that.remainNextMillis) {
                return false;
            } else {
                return remainMillis == that.remainMillis;
            }
        }
    }
}
