/*
 * Lists update modes, each tied to a one-letter string code.
 */
package app.data.model;

public enum UpdateMode {
    INIT("I"),
    UPDATE("U"),
    STAY("S");

    public final String code;

    UpdateMode(String code) {
        this.code = code;
    }
}
