/*
 * Message kinds with fixed integer codes exposed through CodedEnum; the codes run from 0 to 3,
 * with UNKNOWN as 0.
 */
package app.messaging;

import encoding.CodedEnum;

public enum MessageType implements CodedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
