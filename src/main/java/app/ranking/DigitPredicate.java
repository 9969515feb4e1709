/*
 * Tests whether an int falls in 48 to 57 inclusive, which are the char codes of '0' through '9'.
 */
package app.ranking;

import java.util.function.IntPredicate;

public final class DigitPredicate implements IntPredicate {

    @Override // java.util.function.IntPredicate
    public final boolean test(int n) {return n >= 48 && n < 58;}
}
