/*
 * Holds one point record, made of three strings (date, type and gubun) and five integer point
 * amounts, with value equality. Its serialization constructor takes a presence mask along with
 * each argument. It keeps an argument only when the matching bit is set and otherwise stores null
 * or 0. hashCode, equals and toString each cover the same eight fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PointItem {
    public static final PointItemSerializerAccessor Companion = new PointItemSerializerAccessor();
    public final String date;
    public final int eventPoint;
    public final String gubun;
    public final int missionPoint;
    public final int panelPoint;
    public final int point;
    public final String type;
    public final int totalPoint;

    // Bit n of seenMask tells whether element n was present; absent elements get their defaults.
    public PointItem(int seenMask, String date, String type, String gubun, int point, int eventPoint, int missionPoint, int panelPoint, int totalPoint) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, PointItemSerializer.descriptor);
            throw null;
        }
        // Bits follow element order: 1 date, 2 type, 4 gubun, 8 point, 16 eventPoint, 32
        // missionPoint, 64 panelPoint, 128 totalPoint. A mask of 9 keeps only date and point, so
        // type becomes null and eventPoint becomes 0 even if arguments were passed.
        this.date = (seenMask & 1) == 0 ? null : date;
        this.type = (seenMask & 2) == 0 ? null : type;
        if ((seenMask & 4) == 0) {
            this.gubun = null;
        } else {
            this.gubun = gubun;
        }
        if ((seenMask & 8) == 0) {
            this.point = 0;
        } else {
            this.point = point;
        }
        if ((seenMask & 16) == 0) {
            this.eventPoint = 0;
        } else {
            this.eventPoint = eventPoint;
        }
        if ((seenMask & 32) == 0) {
            this.missionPoint = 0;
        } else {
            this.missionPoint = missionPoint;
        }
        if ((seenMask & 64) == 0) {
            this.panelPoint = 0;
        } else {
            this.panelPoint = panelPoint;
        }
        if ((seenMask & 128) == 0) {
            this.totalPoint = 0;
        } else {
            this.totalPoint = totalPoint;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        // Null strings contribute 0. The three strings are combined with the factor 31 before the
        // integer fields are folded in through the helper calls, each of which is also given 31.
        int pointHash = common.AdSlotNames.hashStep(this.point, (((((str != null ? str.hashCode() : 0) * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31) + (this.gubun != null ? this.gubun.hashCode() : 0)) * 31, 31);
        // totalPoint's own hash is added last, on top of the folded value.
        return Integer.hashCode(this.totalPoint) + common.AdSlotNames.hashStep(this.panelPoint, common.AdSlotNames.hashStep(this.missionPoint, common.AdSlotNames.hashStep(this.eventPoint, pointHash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and the helper receives the builder, totalPoint and
        // the closing parenthesis.
        return common.AdSlotNames.appendEnd(new StringBuilder("PointItem(date=").append(this.date).append(", type=").append(this.type).append(", gubun=")
                .append(this.gubun).append(", point=").append(this.point).append(", eventPoint=").append(this.eventPoint).append(", missionPoint=")
                .append(this.missionPoint).append(", panelPoint=").append(this.panelPoint).append(", totalPoint="), this.totalPoint, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise the other object must be a
        // PointItem whose eight fields all match, with strings compared null-safely.
        if (this != obj) {
            if (!(obj instanceof PointItem)) {
                return false;
            }
            PointItem pointItem = (PointItem) obj;
            if (!Intrinsics.areEqual(this.date, pointItem.date) || !Intrinsics.areEqual(this.type, pointItem.type) || !Intrinsics.areEqual(this.gubun, pointItem.gubun) || this.point != pointItem.point || this.eventPoint != pointItem.eventPoint || this.missionPoint != pointItem.missionPoint || this.panelPoint != pointItem.panelPoint || this.totalPoint != pointItem.totalPoint) {
                return false;
            }
        }
        return true;
    }
}
