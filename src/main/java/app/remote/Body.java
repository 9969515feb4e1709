/*
 * Holds the success flag, error code and error message of a remote error reply.
 * kotlinx.serialization reads and writes it through BodySerializer, and ErrorBody nests it. The
 * numbered constructor takes a bit mask of which keys the input held and fills each missing one
 * with an empty string or false. The no-argument constructor builds that same all-default value
 * directly.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Body {
    public final String errorCode;
    public final String errorMsg;
    public final boolean success;
    public static final BodyCompanion Companion = new BodyCompanion();

    // Used by the deserializer; each bit of seen marks a field present in the input.
    public Body(int seen, String errorCode, String errorMsg, boolean success) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, BodySerializer.descriptor);
            throw null;
        }
        // Bit 1 is errorCode, bit 2 errorMsg and bit 4 success, matching BodySerializer's element
        // indexes 0, 1 and 2. For example, seen = 5 keeps errorCode and success but sets errorMsg
        // to an empty string.
        if ((seen & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 2) == 0) {
            this.errorMsg = "";
        } else {
            this.errorMsg = errorMsg;
        }
        if ((seen & 4) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Body)) {
            return false;
        }
        Body body = (Body) obj;
        // All three fields are compared by value. ErrorBodySerializer relies on this when it
        // compares a body with a fresh default Body to decide whether to omit it.
        return Intrinsics.areEqual(this.errorCode, body.errorCode) && Intrinsics.areEqual(this.errorMsg, body.errorMsg) && this.success == body.success;
    }

    @Override
    public final int hashCode() {
        // errorCode's hash times 31 is passed with errorMsg and 31 to a shared helper, and the
        // success flag adds 1 or 0 on top.
        return common.AdSlotNames.g(this.errorMsg, this.errorCode.hashCode() * 31, 31) + (this.success ? 1 : 0);
    }

    @Override
    public final String toString() {
        String errorCode = this.errorCode;
        String errorMsg = this.errorMsg;
        boolean success = this.success;
        StringBuilder builder = new StringBuilder("Body(errorCode=");
        builder.append(errorCode);
        builder.append(", errorMsg=");
        builder.append(errorMsg);
        builder.append(", success=");
        builder.append(success);
        builder.append(")");
        return builder.toString();
    }

    /**
     * This all-default value is what ErrorBody falls back to when its body key is missing.
     */
    public Body() {
        this.errorCode = "";
        this.errorMsg = "";
        this.success = false;
    }
}
