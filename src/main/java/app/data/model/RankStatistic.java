/*
 * Holds ten int values and an xMax, decoded through the mask constructor. Besides the eleven int
 * elements, the serial form has a twelfth, a list of floats. childSerializers gives its
 * serializer, and getValueArray supplies it by converting value1 to value10 on each call. equals,
 * hashCode and toString cover only the eleven stored ints, not the derived list.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import common.AdSlotNames;
import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;

@Serializable
public final class RankStatistic {
    public static final RankStatisticCompanion Companion = new RankStatisticCompanion();

    /**
     * Twelve slots for twelve elements. The first eleven are plain ints and hold null; slot 11 is
     * the float list behind getValueArray.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(FloatSerializer.INSTANCE)};

    public final int value1;

    public final int value2;

    public final int value3;

    public final int value4;

    public final int value5;

    public final int value6;

    public final int value7;

    public final int value8;

    public final int value9;

    public final int value10;

    public final int xMax;

    // Each bit of mask marks a field present in the decoded input; absent fields keep their defaults.
    public RankStatistic(int mask, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10, int xMax) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, RankStatisticSerializer.descriptor);
            throw null;
        }
        // Bits double from 1 for value1 to 512 for value10, with 1024 for xMax. No bit covers the
        // float list, since no field stores it. Mask 1025 sets only value1 and xMax.
        if ((mask & 1) == 0) {
            this.value1 = 0;
        } else {
            this.value1 = value1;
        }
        if ((mask & 2) == 0) {
            this.value2 = 0;
        } else {
            this.value2 = value2;
        }
        if ((mask & 4) == 0) {
            this.value3 = 0;
        } else {
            this.value3 = value3;
        }
        if ((mask & 8) == 0) {
            this.value4 = 0;
        } else {
            this.value4 = value4;
        }
        if ((mask & 16) == 0) {
            this.value5 = 0;
        } else {
            this.value5 = value5;
        }
        if ((mask & 32) == 0) {
            this.value6 = 0;
        } else {
            this.value6 = value6;
        }
        if ((mask & 64) == 0) {
            this.value7 = 0;
        } else {
            this.value7 = value7;
        }
        if ((mask & 128) == 0) {
            this.value8 = 0;
        } else {
            this.value8 = value8;
        }
        if ((mask & 256) == 0) {
            this.value9 = 0;
        } else {
            this.value9 = value9;
        }
        if ((mask & 512) == 0) {
            this.value10 = 0;
        } else {
            this.value10 = value10;
        }
        if ((mask & 1024) == 0) {
            this.xMax = 0;
        } else {
            this.xMax = xMax;
        }
    }

    // Element 11, valueArray: value1..value10 as floats, built afresh on each read.
    public final ArrayList getValueArray() {
        return toFloatList();
    }

    // value1..value10 as floats; xMax is left out.
    public final ArrayList toFloatList() {
        // Starts from an empty list. Each call makes a new list, so a caller may change it without
        // touching this object.
        ArrayList floatList = new ArrayList(EmptyList.INSTANCE);
        // Each int widens to float, which is exact only up to 16777216 in magnitude; for example,
        // 16777217 becomes 16777216.0.
        floatList.add(Float.valueOf(value1));
        floatList.add(Float.valueOf(value2));
        floatList.add(Float.valueOf(value3));
        floatList.add(Float.valueOf(value4));
        floatList.add(Float.valueOf(value5));
        floatList.add(Float.valueOf(value6));
        floatList.add(Float.valueOf(value7));
        floatList.add(Float.valueOf(value8));
        floatList.add(Float.valueOf(value9));
        floatList.add(Float.valueOf(value10));
        return floatList;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // value1 seeds the chain as Integer.hashCode(value1) * 31, each later value is folded in
        // through a nested AdSlotNames.combineHash, and xMax is added last. The float list takes
        // no part, since it is derived from the same ints.
        return Integer.hashCode(xMax) + AdSlotNames.combineHash(value10, AdSlotNames.combineHash(value9, AdSlotNames.combineHash(value8, AdSlotNames.combineHash(value7, AdSlotNames.combineHash(value6, AdSlotNames.combineHash(value5, AdSlotNames.combineHash(value4, AdSlotNames.combineHash(value3, AdSlotNames.combineHash(value2, Integer.hashCode(value1) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return AdSlotNames.appendLastAndClose(new StringBuilder("RankStatistic(value1=").append(value1).append(", value2=").append(value2).append(", value3=").append(value3).append(", value4=").append(value4).append(", value5=").append(value5).append(", value6=").append(value6).append(", value7=").append(value7).append(", value8=").append(value8).append(", value9=").append(value9).append(", value10=").append(value10).append(", xMax="), xMax, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankStatistic)) {
            return false;
        }
        RankStatistic rankStatistic = (RankStatistic) obj;
        // Compares the ints field by field. Two objects with equal ints also produce equal float
        // lists.
        return this.value1 == rankStatistic.value1 && this.value2 == rankStatistic.value2 && this.value3 == rankStatistic.value3 && this.value4 == rankStatistic.value4 && this.value5 == rankStatistic.value5 && this.value6 == rankStatistic.value6 && this.value7 == rankStatistic.value7 && this.value8 == rankStatistic.value8 && this.value9 == rankStatistic.value9 && this.value10 == rankStatistic.value10 && this.xMax == rankStatistic.xMax;
    }
}
