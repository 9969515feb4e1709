/*
 * Groups two callback interfaces that have no methods; handlers cast their implementers to
 * concrete classes.
 */
package com.dravedor.sdk.obtero.ads;

public class Callbacks {

    public interface ResultCallback {
    }

    public interface BooleanCallback {
    }
}
