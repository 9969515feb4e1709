/*
 * Immutable pair of int values, both set once in the constructor.
 */
package app.request;

/** 整數對 */
public final
class IntPair {
    public final int first;
    public final int second;

    public
    IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
