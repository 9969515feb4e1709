/*
 * Three room actions, each paired with the lowercase label it carries.
 */
package app.data.model;

public enum RoomAction {
    NEW("new"),
    JOIN("join"),
    FINISH("finish");

    public final String label;

    RoomAction(String label) {
        this.label = label;
    }
}
