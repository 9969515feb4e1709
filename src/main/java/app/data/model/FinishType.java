/*
 * Three finish outcomes, each carrying a fixed integer code in type.
 */
package app.data.model;

public enum FinishType {

    FINISH_ALL(1),
    FINISH_SUCCESS(2),
    FINISH_FAIL(3);

    public final int type;

    FinishType(int type) {
        this.type = type;
    }

}
