/*
 * Receives events keyed by an int type with a payload, plus a reset.
 */
package app.util;

public interface EventListener {

    void onEvent(int eventType, Object data);

    void onReset();
}
