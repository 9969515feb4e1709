/*
 * Holds the seven optional text parts of a dialog (title, message, subTitle, subMessage, left,
 * center, right) as immutable nullable strings, with value-based equals, hashCode and toString.
 * Objects come either from the six-argument constructor, which has no center argument, or from
 * DialogSerializer.deserialize. deserialize passes a bit mask of the keys it actually read to the
 * mask constructor, so every absent key becomes null. Companion hands out that serializer.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.StringUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class Dialog2
{
    public static final DialogCompanion Companion = new DialogCompanion();
    /**
     * Fields are declared alphabetically, but the mask bits and DialogSerializer use the serial
     * element order title, message, subTitle, subMessage, left, center, right.
     */
    public final String center;
    public final String left;
    public final String message;
    public final String right;
    public final String subMessage;
    public final String subTitle;
    public final String title;
    
    /**
     * Takes no center value, so center is null for every object built through this constructor.
     */
    public Dialog2(final String title, final String message, final String subTitle, final String subMessage, final String left, final String right) {
        this.title = title;
        this.message = message;
        this.subTitle = subTitle;
        this.subMessage = subMessage;
        this.left = left;
        this.center = null;
        this.right = right;
    }
    
    /**
     * Bit n of i says whether the element with serial index n was present, from 0x1 for title
     * through 0x40 for right. A clear bit leaves that field null and ignores its argument. For
     * example, i = 0x13 keeps title, message and left and nulls the other four.
     */
    public Dialog2(final int i, final String title, final String message, final String subTitle, final String subMessage, final String left, final String center, final String right) {
        if ((i & 0x0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, DialogSerializer.descriptor);
            throw null;
        }
        if ((i & 0x1) == 0x0) {
            this.title = null;
        }
        else {
            this.title = title;
        }
        if ((i & 0x2) == 0x0) {
            this.message = null;
        }
        else {
            this.message = message;
        }
        if ((i & 0x4) == 0x0) {
            this.subTitle = null;
        }
        else {
            this.subTitle = subTitle;
        }
        if ((i & 0x8) == 0x0) {
            this.subMessage = null;
        }
        else {
            this.subMessage = subMessage;
        }
        if ((i & 0x10) == 0x0) {
            this.left = null;
        }
        else {
            this.left = left;
        }
        if ((i & 0x20) == 0x0) {
            this.center = null;
        }
        else {
            this.center = center;
        }
        if ((i & 0x40) == 0x0) {
            this.right = null;
        }
        else {
            this.right = right;
        }
    }
    
    /**
     * The text uses the name Dialog rather than Dialog2, and StringBuilder prints a null field as
     * the word null, for example Dialog(title=Hi, message=null, ...).
     */
    @Override
    public String toString() {
        return StringUtils.appendAndToString(new StringBuilder("Dialog(title=").append(this.title).append(", message=").append(this.message)
                .append(", subTitle=").append(this.subTitle).append(", subMessage=").append(this.subMessage).append(", left=").append(this.left)
                .append(", center=").append(this.center).append(", right="), this.right, ")");
    }
    
    /**
     * Folds the seven field hashes in serial order with multiplier 31, counting a null field as 0.
     * A dialog with every field null hashes to 0, and one with only right set hashes to
     * right.hashCode().
     */
    @Override
    public int hashCode() {
        final String title = this.title;
        // Starts at 0 and is replaced only when right is non-null, so it also serves as right's
        // null case in the final sum.
        int hashCode = 0;
        int hashCode2;
        if (title != null) {
            hashCode2 = title.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final String message = this.message;
        int hashCode3;
        if (message != null) {
            hashCode3 = message.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final String subTitle = this.subTitle;
        int hashCode4;
        if (subTitle != null) {
            hashCode4 = subTitle.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final String subMessage = this.subMessage;
        int hashCode5;
        if (subMessage != null) {
            hashCode5 = subMessage.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final String left = this.left;
        int hashCode6;
        if (left != null) {
            hashCode6 = left.hashCode();
        }
        else {
            hashCode6 = 0;
        }
        final String center = this.center;
        int hashCode7;
        if (center != null) {
            hashCode7 = center.hashCode();
        }
        else {
            hashCode7 = 0;
        }
        final String right = this.right;
        if (right != null) {
            hashCode = right.hashCode();
        }
        return (((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode;
    }
    
    /**
     * The same instance is equal at once. Otherwise the other object must be a Dialog2 whose seven
     * fields all match under Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Dialog2) {
                final Dialog2 dialog = (Dialog2)o;
                if (Intrinsics.areEqual(this.title, dialog.title) && Intrinsics.areEqual(this.message, dialog.message) && Intrinsics.areEqual(this.subTitle, dialog.subTitle) && Intrinsics.areEqual(this.subMessage, dialog.subMessage) && Intrinsics.areEqual(this.left, dialog.left) && Intrinsics.areEqual(this.center, dialog.center) && Intrinsics.areEqual(this.right, dialog.right)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
