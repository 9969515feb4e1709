/*
 * Immutable value with an id, an optional title, an integer type and an optional count, serialized
 * through IconTextItemSerializer, which the Companion field hands out. Equality and hashing cover
 * all four fields. A null title or count compares equal to another null and adds 0 to the hash.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class IconTextItem {
    public static final IconTextItemCompanion Companion = new IconTextItemCompanion();
    public final String id;
    public final String title;
    public final int type;
    public final String count;

    @Override
    public int hashCode() {
        // Fields are combined with the usual 31 multiplier in the order id, title, type, count. id
        // is dereferenced directly, so hashing needs a non-null id.
        return ((this.id.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + this.type) * 31
                + (this.count != null ? this.count.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IconTextItem(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", count=" + this.count
                + ")";
    }

    /**
     * Takes type before title, unlike the field order, and stores every argument as given, with no
     * null checks.
     */
    public IconTextItem(String id, int type, String title, String count) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.count = count;
    }

    /**
     * Used by deserialization. Bit i of field is set when descriptor element i was present.
     * Example: field 5 (binary 0101) has id and type, so title and count become null whatever
     * arguments are passed.
     */
    public IconTextItem(int field, int type, String id, String title, String count) {
        // "id" (bit 0) and "type" (bit 2) are required.
        if (5 != (field & 5)) {
            // throwMissingFieldException throws MissingFieldException. The throw null only ends
            // the branch, so the final fields need no assignment there.
            PluginExceptionsKt.throwMissingFieldException(field, 5, IconTextItemSerializer.descriptor);
            throw null;
        } else {
            this.id = id;
            if ((field & 2) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }

            this.type = type;
            if ((field & 8) == 0) {
                this.count = null;
            } else {
                this.count = count;
            }

        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IconTextItem)) {
            return false;
        } else {
            IconTextItem that = (IconTextItem) other;
            // Fields are compared in declaration order with null-aware equality, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.count, that.count)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
