package channels;

/** What MessageChannel.offer answers when the element was not queued. */
public class FailedResult {
}
