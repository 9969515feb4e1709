/*
 * Receives a success flag and a result object from a finished request.
 */
package ads;

public interface ResultCallback {
    void onResult(boolean success, Object result);
}
