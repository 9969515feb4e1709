/*
 * Operating system kinds with fixed integer codes exposed through CodedEnum; UNKNOWN_OS has code
 * 0.
 */
package app.messaging;

import encoding.CodedEnum;

public enum OsType implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OsType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
