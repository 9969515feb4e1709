package app.callbacks2;

/** Told of each message still queued when the actor's scope ends; the default one drops them. */
public class UndeliveredHandler {
    public static final UndeliveredHandler INSTANCE = new UndeliveredHandler();

    public void onUndelivered(Object message, Throwable cause) {
    }
}
