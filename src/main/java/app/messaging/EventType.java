/*
 * Event kinds with fixed integer codes exposed through CodedEnum; UNKNOWN_EVENT has code 0.
 */
package app.messaging;

import encoding.CodedEnum;

public enum EventType implements CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
