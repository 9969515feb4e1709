/*
 * Wraps a remote error reply: a nested Body, a status code as text and a status code as a number.
 * ErrorBodySerializer reads and writes it. Missing keys fall back to a default Body, an empty
 * string and zero, so body and statusCode are not null after construction from these constructors.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ErrorBody {
    public final Body body;
    public static final ErrorBodyCompanion Companion = new ErrorBodyCompanion();
    public final String statusCode;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode. Changing it after
     * an ErrorBody is stored as a key in a hash set or map changes the object's hash.
     */
    public int statusCodeValue;

    // Used by the deserializer; each bit of seen marks a field present in the input.
    public ErrorBody(int seen, Body body, String statusCode, int statusCodeValue) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ErrorBodySerializer.descriptor);
            throw null;
        }
        // Bit 1 is body, bit 2 statusCode and bit 4 statusCodeValue. For example, seen = 2 yields
        // a fresh default Body, the decoded statusCode and 0.
        this.body = (seen & 1) == 0 ? new Body() : body;
        if ((seen & 2) == 0) {
            this.statusCode = "";
        } else {
            this.statusCode = statusCode;
        }
        if ((seen & 4) == 0) {
            this.statusCodeValue = 0;
        } else {
            this.statusCodeValue = statusCodeValue;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBody)) {
            return false;
        }
        ErrorBody errorBody = (ErrorBody) obj;
        // The body comparison goes through Body.equals, so nested bodies compare by field values.
        return Intrinsics.areEqual(this.body, errorBody.body) && Intrinsics.areEqual(this.statusCode, errorBody.statusCode) && this.statusCodeValue == errorBody.statusCodeValue;
    }

    @Override
    public final int hashCode() {
        // body's hash times 31 is passed with statusCode and 31 to a shared helper, and
        // statusCodeValue's hash is added on top.
        return Integer.hashCode(this.statusCodeValue) + common.AdSlotNames.g(this.statusCode, this.body.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        Body body = this.body;
        String statusCode = this.statusCode;
        int statusCodeValue = this.statusCodeValue;
        StringBuilder builder = new StringBuilder("ErrorBody(body=");
        builder.append(body);
        builder.append(", statusCode=");
        builder.append(statusCode);
        builder.append(", statusCodeValue=");
        builder.append(statusCodeValue);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Produces the same value as the deserializer constructor called with seen = 0.
     */
    public ErrorBody() {
        this.body = new Body();
        this.statusCode = "";
        this.statusCodeValue = 0;
    }
}
