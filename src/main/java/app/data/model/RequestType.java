/*
 * Lists request kinds, each tied to a distinct int value from 0 to 5.
 */
package app.data.model;

public enum RequestType {
    REQUEST(0),
    RECEIVE(1),
    GROUP(2),
    GROUP_IN_PERSON(3),
    GROUP_OUT_PERSON(4),
    INVITE(5);

    public final int value;

    RequestType(int value) {
        this.value = value;
    }
}
