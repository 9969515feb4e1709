/*
 * Wraps a stored key as an IntFunction, so each call returns what PCIChiper.transform gives for
 * the requested length and that key.
 */
package com.tordano.beacon.pciutil;

import java.util.function.IntFunction;

public final class ChiperIntFunction implements IntFunction<Object>
{
    public final byte[] key;

    public ChiperIntFunction(byte[] key) {
        this.key = key;
    }

    @Override
    public final Object apply(int length) {
        return PCIChiper.transform(length,key);
    }
}
