package app.callbacks2;

import app.steps.Registry;

import channels.MessageChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when the scope of Registry kind 2 completes: each message still queued goes to the undelivered handler. */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    private final Registry owner;
    private final UndeliveredHandler undeliveredHandler;

    public CompletionCallback(int kind, Object onComplete, Registry owner, UndeliveredHandler undeliveredHandler) {
        this.owner = owner;
        this.undeliveredHandler = undeliveredHandler;
    }

    @Override
    public Unit invoke(Throwable cause) {
        Object message;
        while ((message = ((MessageChannel) owner.entries).poll()) != null) {
            undeliveredHandler.onUndelivered(message, cause);
        }
        return Unit.INSTANCE;
    }
}
