/*
 * Holds a mission: an id, a title, an image URL, a completion flag and a point total all stored as
 * Strings, plus a list of schedule entries. The bitmask constructor fills absent fields with
 * defaults: id becomes the text "0", scheduleList the shared empty list, and the other Strings
 * null. childSerializers supplies the list serializer at index 5, so schedule entries are read
 * with MissionPlusScheduleSerializer. equals compares all six fields null-safely, and hashCode
 * combines them in the same order.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class MissionPlus {

    public final String id;

    public final String title;

    /**
     * Not final, so it can be replaced after construction; equals and hashCode use its current
     * value.
     */
    public String imgUrl;

    public final String isCurrentCompleteYn;

    public final String missionTotalPoint;

    public final List scheduleList;

    public static final ListSerializerHolder Companion;
    public static final KSerializer[] childSerializers;

    static {
        Companion = new ListSerializerHolder();
        // Index 5 matches scheduleList, the field the constructor tests with bit 32. The other
        // five positions are null.
        childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(MissionPlusScheduleSerializer.INSTANCE)};
    }

    // Used by the generated serializer; each bit of seen marks a field that was present in the input.
    public MissionPlus(int seen, String id, String title, String imgUrl, String isCurrentCompleteYn, String missionTotalPoint, List scheduleList) {
        super();
        // The mask is 0, so no field is required and this branch never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, MissionPlusSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            // id is a String, so its default is the text "0" rather than a number. Example: seen =
            // 32 yields id "0", a null title, imgUrl, isCurrentCompleteYn and missionTotalPoint,
            // and the given scheduleList.
            this.id = "0";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.imgUrl = null;
        } else {
            this.imgUrl = imgUrl;
        }
        if ((seen & 8) == 0) {
            this.isCurrentCompleteYn = null;
        } else {
            this.isCurrentCompleteYn = isCurrentCompleteYn;
        }
        if ((seen & 16) == 0) {
            this.missionTotalPoint = null;
        } else {
            this.missionTotalPoint = missionTotalPoint;
        }
        if ((seen & 32) == 0) {
            // Absent schedules become the shared read-only EmptyList, so a list obtained this way
            // cannot be added to.
            this.scheduleList = EmptyList.INSTANCE;
        } else {
            this.scheduleList = scheduleList;
        }
    }

    @Override
    public final String toString(){
        String id = this.id;
        String title = this.title;
        String imgUrl = this.imgUrl;
        String isCurrentCompleteYn = this.isCurrentCompleteYn;
        String missionTotalPoint = this.missionTotalPoint;
        List scheduleList = this.scheduleList;
        var builder = new StringBuilder();
        builder.append("MissionPlus(id=");
        builder.append(id);
        builder.append(", title=");
        builder.append(title);
        builder.append(", imgUrl=");
        builder.append(imgUrl);
        builder.append(", isCurrentCompleteYn=");
        builder.append(isCurrentCompleteYn);
        builder.append(", missionTotalPoint=");
        builder.append(missionTotalPoint);
        builder.append(", scheduleList=");
        builder.append(scheduleList);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissionPlus)) {
            return false;
        }
        MissionPlus that = (MissionPlus) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, that.imgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCurrentCompleteYn, that.isCurrentCompleteYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missionTotalPoint, that.missionTotalPoint)) {
            return false;
        }
        // areEqual calls List.equals, so an absent scheduleList (EmptyList) equals any other empty
        // list.
        if (!Intrinsics.areEqual(this.scheduleList, that.scheduleList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode(){
        // id is hashed without a null check, so a null id throws NullPointerException here; the
        // constructor's "0" default covers the absent case. The other fields contribute 0 when
        // null, scheduleList included.
        var result = this.id.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.imgUrl == null ? 0 : this.imgUrl.hashCode());
        result = result * 31 + (this.isCurrentCompleteYn == null ? 0 : this.isCurrentCompleteYn.hashCode());
        result = result * 31 + (this.missionTotalPoint == null ? 0 : this.missionTotalPoint.hashCode());
        return result * 31 + (this.scheduleList == null ? 0 : this.scheduleList.hashCode());
    }
}
