/*
 * Holds three parallel lists read by a shared index. The no-argument constructor starts them empty
 * for insertSorted, which adds a name with its x and y at the same index in all three. The list
 * constructor stores the given masks as xs and fills names and ys with one animation per mask,
 * built from its nameSource and valueSource. The last constructor adopts three given lists as they
 * are.
 */
package app.animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.content.Mask;

public final class SortedEntryList {
    public final List names;
    public final List xs;
    public final List ys;

    public SortedEntryList() {
        this.names = new ArrayList();
        this.ys = new ArrayList();
        this.xs = new ArrayList();
    }

    // Inserts keeping entries ordered by x, then by y.
    public final void insertSorted(String str, double d9, double d10) {
        int i5 = 0;
        List list;
        while (true) {
            list = this.names;
            if (i5 >= list.size()) {
                break;
            }
            double dDoubleValue = ((Double) this.xs.get(i5)).doubleValue();
            double dDoubleValue2 = ((Double) this.ys.get(i5)).doubleValue();
            // Stops at the first entry the new one sorts before, and equal pairs go after existing
            // ones. Example: (1,5),(2,1) plus (1,7) inserts at index 1. Expects xs and ys to hold
            // Double values.
            if (d9 < dDoubleValue || (dDoubleValue == d9 && d10 < dDoubleValue2)) {
                break;
            }
            i5++;
        }
        list.add(i5, str);
        this.xs.add(i5, Double.valueOf(d9));
        this.ys.add(i5, Double.valueOf(d10));
    }

    public SortedEntryList(List list) {
        this.xs = list;
        this.names = new ArrayList(list.size());
        this.ys = new ArrayList(list.size());
        for (int i5 = 0; i5 < list.size(); i5++) {
            this.names.add(((Mask) list.get(i5)).nameSource.createAnimation());
            this.ys.add(((Mask) list.get(i5)).valueSource.createAnimation());
        }
    }

    public SortedEntryList(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.names = arrayList;
        this.ys = arrayList2;
        this.xs = arrayList3;
    }
}
