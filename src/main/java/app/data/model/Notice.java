/*
 * Holds one notice: an alarm type, a detail text, a date and a title. Decoding goes through the
 * mask constructor, while the three-string constructor builds a notice in code with alarmType 0.
 * serializer() on the class hands back the companion's serializer.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import text.StringUtils;

@Serializable
public final class Notice {
    public static final NoticeCompanion Companion = new NoticeCompanion();

    public final int alarmType;

    public final String detail;

    public final String date;

    public final String title;

    // Each bit of mask marks a field present in the decoded input; absent fields keep their defaults.
    public Notice(int mask, int alarmType, String detail, String date, String title) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NoticeSerializer.descriptor);
            throw null;
        }
        // Bits run 1 for alarmType, 2 for detail, 4 for date and 8 for title. Mask 12 takes date
        // and title but keeps alarmType at 0 and detail null.
        if ((mask & 1) == 0) {
            this.alarmType = 0;
        } else {
            this.alarmType = alarmType;
        }
        if ((mask & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        if ((mask & 4) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((mask & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        // Only alarmType, date and title appear in the text. detail does not, although equals and
        // hashCode use it.
        return StringUtils.appendLastAndClose(new StringBuilder("Notice(alarmType=").append(this.alarmType).append(", date=").append(this.date).append(", title="), this.title, ")");
    }

    /**
     * Builds a notice outside decoding. alarmType is fixed at 0, the same value an absent
     * alarmType gets from the mask constructor.
     */
    public Notice(String detail, String date, String title) {
        this.alarmType = 0;
        this.detail = detail;
        this.date = date;
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) obj;
        return this.alarmType == notice.alarmType && Intrinsics.areEqual(this.detail, notice.detail) && Intrinsics.areEqual(this.date, notice.date) && Intrinsics.areEqual(this.title, notice.title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: alarmType 2 with every string null gives 62, then 62 * 31 = 1922, then 1922 *
        // 31 = 59582; title adds 0.
        int hash1 = Integer.hashCode(this.alarmType) * 31;
        String detail = this.detail;
        int hash2 = (hash1 + (detail == null ? 0 : detail.hashCode())) * 31;
        String date = this.date;
        int hash3 = (hash2 + (date == null ? 0 : date.hashCode())) * 31;
        String title = this.title;
        return hash3 + (title != null ? title.hashCode() : 0);
    }

    // For Kotlin callers, which write Notice.serializer() as they would for a Kotlin class.
    public static kotlinx.serialization.KSerializer<Notice> serializer() {
        return Companion.serializer();
    }
}
