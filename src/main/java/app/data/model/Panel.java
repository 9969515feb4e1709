/*
 * Holds panel settings: three flag strings, two comment strings and an intro URL, all of which may
 * be null. One constructor fills the fields from a bit mask of supplied values and sets the rest
 * to null; the other sets only the URL. Equality, hashing and the text output cover all six
 * fields, and serializer() returns whatever PanelCompanion hands out.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Panel {
    public static final PanelCompanion Companion = new PanelCompanion();
    public final String attendanceComment;
    public final String joinComment;
    public final String joinDisplayYn;
    /**
     * introduceUrl is the only field that is not final, so it can change after construction.
     * Because equals and hashCode read it, change it only while the panel is not a key in a
     * hash-based collection.
     */
    public String introduceUrl;
    public final String panelRejoinYn;
    public final String panelYn;

    /**
     * Mask bits follow the parameter order: 1 panelYn, 2 panelRejoinYn, 4 joinDisplayYn, 8
     * joinComment, 16 attendanceComment and 32 introduceUrl. A mask of 33 keeps panelYn and
     * introduceUrl and sets the other four to null.
     */
    public Panel(int seenMask, String panelYn, String panelRejoinYn, String joinDisplayYn, String joinComment, String attendanceComment, String introduceUrl) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, HomeResponsePanelSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.panelYn = null;
        } else {
            this.panelYn = panelYn;
        }
        if ((seenMask & 2) == 0) {
            this.panelRejoinYn = null;
        } else {
            this.panelRejoinYn = panelRejoinYn;
        }
        if ((seenMask & 4) == 0) {
            this.joinDisplayYn = null;
        } else {
            this.joinDisplayYn = joinDisplayYn;
        }
        if ((seenMask & 8) == 0) {
            this.joinComment = null;
        } else {
            this.joinComment = joinComment;
        }
        if ((seenMask & 16) == 0) {
            this.attendanceComment = null;
        } else {
            this.attendanceComment = attendanceComment;
        }
        if ((seenMask & 32) == 0) {
            this.introduceUrl = null;
        } else {
            this.introduceUrl = introduceUrl;
        }
    }

    /**
     * Builds a panel that carries only a URL, with the five other fields null, so it equals a
     * mask-built panel with mask 32 and the same URL.
     */
    public Panel(String introduceUrl) {
        this.panelYn = null;
        this.panelRejoinYn = null;
        this.joinDisplayYn = null;
        this.joinComment = null;
        this.attendanceComment = null;
        this.introduceUrl = introduceUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Panel)) {
            return false;
        }
        Panel other = (Panel) obj;
        // Fields are compared by value one at a time, and the first mismatch returns false; two
        // nulls count as equal.
        if (!Intrinsics.areEqual(this.panelYn, other.panelYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.panelRejoinYn, other.panelRejoinYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinDisplayYn, other.joinDisplayYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinComment, other.joinComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attendanceComment, other.attendanceComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduceUrl, other.introduceUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String panelYn = this.panelYn;
        int urlHash = 0;
        // Each field adds its hash, or 0 when null, and then the total is multiplied by 31. The
        // URL is the exception: it is added last without multiplying, so an all-null panel hashes
        // to 0.
        int hashCode = (panelYn == null ? 0 : panelYn.hashCode()) * 31;
        String panelRejoinYn = this.panelRejoinYn;
        int hashCode2 = (hashCode + (panelRejoinYn == null ? 0 : panelRejoinYn.hashCode())) * 31;
        String joinDisplayYn = this.joinDisplayYn;
        int hashCode3 = (hashCode2 + (joinDisplayYn == null ? 0 : joinDisplayYn.hashCode())) * 31;
        String joinComment = this.joinComment;
        int hashCode4 = (hashCode3 + (joinComment == null ? 0 : joinComment.hashCode())) * 31;
        String attendanceComment = this.attendanceComment;
        int hashCode5 = (hashCode4 + (attendanceComment == null ? 0 : attendanceComment.hashCode())) * 31;
        String introduceUrl = this.introduceUrl;
        if (introduceUrl != null) {
            urlHash = introduceUrl.hashCode();
        }
        return hashCode5 + urlHash;
    }

    @Override
    public final String toString() {
        // The text form lists the fields in the same order as the mask constructor's parameters.
        StringBuilder sb = new StringBuilder("Panel(panelYn=");
        sb.append(this.panelYn);
        sb.append(", panelRejoinYn=");
        sb.append(this.panelRejoinYn);
        sb.append(", joinDisplayYn=");
        sb.append(this.joinDisplayYn);
        sb.append(", joinComment=");
        sb.append(this.joinComment);
        sb.append(", attendanceComment=");
        return util.StringBuilders.appendFieldsAndBuild(sb, this.attendanceComment, ", introduceUrl=", this.introduceUrl, ")");
    }

    // For Kotlin callers, which write Panel.serializer() as they would for a Kotlin class.
    public static kotlinx.serialization.KSerializer<Panel> serializer() {
        return Companion.serializer();
    }
}
