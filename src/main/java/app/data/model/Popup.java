/*
 * Immutable record of a popup with an id, type, point, product and description, built from decoded
 * input through a constructor that takes a presence bitmask. Absent numeric elements become 0 and
 * absent text elements become null. equals, hashCode and toString all cover the five fields in
 * declaration order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import common.AdSlotNames;

import text.StringUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class Popup {

    public static final PopupCompanion Companion = new PopupCompanion();
    public final int id;
    public final String type;
    public final int point;
    public final String product;
    public final String description;

    // Bit n of seen is set when argument n was present in the input.
    public Popup(int seen, int id, String type, int point, String product, String description) {
        // The required mask is 0, so this branch can never run and all five elements are optional.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, HomeResponsePopupSerializer.descriptor);
            throw null;
        }
        // Values 1, 2, 4, 8 and 16 stand for id, type, point, product and description; for
        // example, seen 5 keeps id and point and leaves type, product and description null.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.point = 0;
        } else {
            this.point = point;
        }
        if ((seen & 8) == 0) {
            this.product = null;
        } else {
            this.product = product;
        }
        if ((seen & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        String type = this.type;
        // point is folded in through AdSlotNames.hashInt, which receives the running value and 31;
        // the other fields use the inline 31-multiplier pattern and count a null as 0.
        int withPoint = AdSlotNames.hashInt(this.point, (hash + (type == null ? 0 : type.hashCode())) * 31, 31);
        String product = this.product;
        int withProduct = (withPoint + (product == null ? 0 : product.hashCode())) * 31;
        String description = this.description;
        return withProduct + (description != null ? description.hashCode() : 0);
    }

    public String toString() {
        int id = this.id;
        String type = this.type;
        int point = this.point;
        String product = this.product;
        String description = this.description;
        StringBuilder builder = new StringBuilder("Popup(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", point=");
        builder.append(point);
        builder.append(", product=");
        builder.append(product);
        builder.append(", description=");
        // StringUtils.appendAndBuild receives the builder, the description and the closing
        // parenthesis, and its return value is the final string.
        return StringUtils.appendAndBuild(builder, description, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Popup)) {
            return false;
        }
        Popup popup = (Popup) obj;
        // Ints are compared directly and strings with Intrinsics.areEqual, so two null strings
        // count as equal.
        if (this.id != popup.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, popup.type)) {
            return false;
        }
        if (this.point != popup.point) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, popup.product)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, popup.description);
    }
}
