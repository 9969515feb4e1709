/*
 * Two-method contract for taking objects from a pool and returning them.
 */
package app.pool;

public interface ObjectPool {
    boolean release(Object item);

    Object acquire();
}
