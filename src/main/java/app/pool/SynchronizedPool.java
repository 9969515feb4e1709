/*
 * Serializes access to an androidx SimplePool. acquire and release each hold the same lock object
 * while running the inherited logic, so calls from different threads do not interleave inside the
 * pool.
 */
package app.pool;

import androidx.core.util.Pools.SimplePool;

public final class SynchronizedPool extends SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(Object instance) {
        Object monitor = lock;
        synchronized (monitor) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        Object monitor = lock;
        synchronized (monitor) {
            return super.acquire();
        }
    }
}
