package channels;

/** offer's answer on a closed channel; cause is null when the channel was closed normally. */
public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
