/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator, which
 * CampaignListAdapter.filterByQuery uses for both of its sorts. compare calls the function on the
 * two elements and returns its numeric result as an int; kind picks a branch, but both branches
 * run the same code.
 */
package ads.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Function2 comparison;

    public ComparatorWrapper(Function2 intComparison, int i) {
        this.kind = i;
        this.comparison = intComparison;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 intComparison = this.comparison;
                Intrinsics.checkNotNullParameter(intComparison, "$tmp0");
                return ((Number) intComparison.invoke(obj, obj2)).intValue();
            default:
                Function2 intComparison2 = this.comparison;
                Intrinsics.checkNotNullParameter(intComparison2, "$tmp0");
                return ((Number) intComparison2.invoke(obj, obj2)).intValue();
        }
    }
}
