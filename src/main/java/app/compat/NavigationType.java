/*
 * Two navigation values, LIST and CONTENT, read from intent extras by NavigationCompat.
 */
package app.compat;

public enum NavigationType {
    LIST, CONTENT
}
