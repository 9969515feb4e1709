/*
 * Lists event kinds, each tied to a short string code stored in code.
 */
package app.data.model;

public enum EventType {
    TYPE_ROULETTE("R"),
    TYPE_LOTTERY("L"),
    TYPE_SURVEY("S"),
    TYPE_SURVEY_COMPLETE("S_C");

    public final String code;

    EventType(String code) {
        this.code = code;
    }
}
