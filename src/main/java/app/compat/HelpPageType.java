/*
 * Enumerates three help page kinds, each paired with a fixed one-letter code.
 */
package app.compat;

public enum HelpPageType {

    TYPE_PANEL("P"),
    TYPE_RUN2GATHER("R"),
    TYPE_FAQ("F");

    public final String code;

    HelpPageType(String code) {
        this.code = code;
    }
}
