/*
 * An immutable pair of an error message and an integer status, with value equality, hashing and an
 * Error(message=…, status=…) text form.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState {
    public final String message;
    public final int status;

    public ErrorState(String message, int status) {
        // A null message throws here, so message is never null and hashCode can call
        // message.hashCode() directly.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            if (!Intrinsics.areEqual(this.message, errorState.message) || this.status != errorState.status) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so equal messages with statuses 1 and 2 give
        // hashes that differ by 1.
        return (this.message.hashCode() * 31) + Integer.hashCode(this.status);
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ", status=" + this.status + ")";
    }
}
