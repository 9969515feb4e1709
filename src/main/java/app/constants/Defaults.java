/*
 * Holds one shared boxed default flag whose value is Boolean.FALSE.
 */
package app.constants;

public abstract class Defaults {
    public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
}
