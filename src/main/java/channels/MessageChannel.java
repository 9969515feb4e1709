package channels;

/** A message queue that never suspends: offer answers the element, a FailedResult or a ClosedResult. */
public interface MessageChannel {
    Object offer(Object element);

    /** The next message, or null when none is queued. */
    Object poll();
}
