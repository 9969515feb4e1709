/*
 * Holds one web message payload, either a String (dataType 0) or a byte array (dataType 1), plus
 * optional ports. The constructor used fixes dataType for good. Each accessor throws
 * IllegalStateException when called on the other kind of payload.
 */
package app.webview;

import androidx.webkit.WebMessagePortCompat;

import java.util.Objects;

public final class MessageData {
    public final int dataType;
    public final String stringData;
    public final byte[] arrayBufferData;
    public final WebMessagePortCompat[] ports;

    public MessageData(String text, WebMessagePortCompat[] ports) {
        super();
        stringData = text;
        arrayBufferData = null;
        this.ports = ports;
        dataType = 0;
    }

    public final byte[] getArrayBufferData() {
        if (dataType != 1) {
            throw new IllegalStateException(
                "Wrong data accessor type detected. String expected, but got ArrayBuffer");
        }
        return arrayBufferData;
    }

    public final String getStringData() {
        if (dataType != 0) {
            String dataTypeName;
            // Through these constructors only dataType 1 reaches this switch, so the name is
            // ArrayBuffer.
            switch (dataType) {
                case 0 -> dataTypeName = "String";
                case 1 -> dataTypeName = "ArrayBuffer";
                default -> dataTypeName = "Unknown";
            }
            throw new IllegalStateException(
                new StringBuilder("Wrong data accessor type detected. ")
                    .append(dataTypeName)
                    .append(" expected, but got ")
                    .append("String")
                    .toString()
            );
        } else {
            return stringData;
        }
    }

    public MessageData(byte[] bytes, WebMessagePortCompat[] ports) {
        super();
        stringData = null;
        this.ports = ports;
        dataType = 1;
        // A null byte array is rejected with NullPointerException, while the String constructor
        // accepts null text.
        Objects.requireNonNull(bytes);
        arrayBufferData = bytes;
    }
}
