/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate so it can be passed to
 * Stream.anyMatch, as CampaignListAdapter.setData does with kinds 0 to 3. test calls the stored
 * function on each element and unboxes its Boolean result; kind picks a switch branch, but every
 * branch runs the same code.
 */
package ads.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class AnyMatchPredicate implements Predicate {
    public final int kind;
    public final Function1 predicate;

    public AnyMatchPredicate(int i, Function1 booleanFunction) {
        this.kind = i;
        this.predicate = booleanFunction;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 booleanFunction = this.predicate;
                Intrinsics.checkNotNullParameter(booleanFunction, "$tmp0");
                // The function must return a non-null Boolean: any other result fails the cast,
                // and null fails the unboxing.
                return ((Boolean) booleanFunction.invoke(obj)).booleanValue();
            case 1:
                Function1 booleanFunction2 = this.predicate;
                Intrinsics.checkNotNullParameter(booleanFunction2, "$tmp0");
                return ((Boolean) booleanFunction2.invoke(obj)).booleanValue();
            case 2:
                Function1 booleanFunction3 = this.predicate;
                Intrinsics.checkNotNullParameter(booleanFunction3, "$tmp0");
                return ((Boolean) booleanFunction3.invoke(obj)).booleanValue();
            default:
                Function1 booleanFunction4 = this.predicate;
                Intrinsics.checkNotNullParameter(booleanFunction4, "$tmp0");
                return ((Boolean) booleanFunction4.invoke(obj)).booleanValue();
        }
    }
}
