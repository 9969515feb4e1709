/*
 * Holds one page of coupon brand items together with its index, as a serializable value with
 * equality, hashing and a text form over both fields. The mask constructor takes a bit mask of the
 * elements that were supplied and fills defaults for the rest. The one-argument constructor starts
 * a page with an empty mutable list.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CouponBrandPage {
    public static final CouponBrandPageCompanion Companion = new CouponBrandPageCompanion();
    public static final KSerializer[] childSerializers;
    public final int index;
    public final List page9Items;

    static {
        KSerializer[] serializers = new KSerializer[2];
        // Only slot 1 is set, to a list serializer over CouponBrandSerializer items; slot 0 stays
        // null.
        serializers[1] = new ArrayListSerializer(CouponBrandSerializer.INSTANCE);
        childSerializers = serializers;
    }

    public CouponBrandPage(int seenMask, int index, List page9Items) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, CouponBrandPageSerializer.descriptor);
            throw null;
        }
        // Bit 1 means the index was supplied, otherwise the index is 0. Bit 2 governs the list the
        // same way, so a mask of 1 keeps the given index and creates a new empty list.
        if ((seenMask & 1) == 0) {
            this.index = 0;
        } else {
            this.index = index;
        }
        if ((seenMask & 2) == 0) {
            this.page9Items = new ArrayList<>();
        } else {
            this.page9Items = page9Items;
        }
    }

    public CouponBrandPage(int index) {
        ArrayList list = new ArrayList<>();
        this.index = index;
        this.page9Items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponBrandPage)) {
            return false;
        }
        CouponBrandPage other = (CouponBrandPage) obj;
        if (this.index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page9Items, other.page9Items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the index hash times 31 plus the list hash; index 2 with an empty list gives
        // 62 + 1 = 63.
        return this.page9Items.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "CouponBrandPage(index=" + this.index + ", page9Items=" + this.page9Items + ")";
    }
}
