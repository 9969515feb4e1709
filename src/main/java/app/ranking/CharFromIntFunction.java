/*
 * Adapts a primitive int to a boxed Character by casting it to char.
 */
package app.ranking;

import java.util.function.IntFunction;

public final class CharFromIntFunction implements IntFunction {

    @Override
    public final Object apply(int n) {return (char)n;}

}
