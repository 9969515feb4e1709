/*
 * Wraps one ErrorRetryListener config; loading the class also constructs a Converter with argument
 * 27.
 */
package app.messaging;

import convert.Converter;

public final class MessageInfo {
    public static final int DEFAULT_PRIORITY = 0;

    public final ErrorRetryListener config;

    public MessageInfo(ErrorRetryListener config) {
        this.config = config;
    }

    static {
        new Converter(27);
    }
}
