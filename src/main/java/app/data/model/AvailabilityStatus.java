/*
 * Three availability states, each tied to a one-letter public code string.
 */
package app.data.model;

public enum AvailabilityStatus {
    AVAILABLE("W"), EXPIRED("F"), USED_UP("Y");

    public final String code;

    private AvailabilityStatus(String code) {
        this.code = code;
    }
}
