package app.callbacks2;

/** Handles the messages of Registry kind 2, one at a time. */
public interface MessageConsumer {
    void consume(Object message);
}
