package app.callbacks2;

import app.steps.Registry;

import channels.MessageChannel;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The consumer that Registry.emit launches when its counter was zero: it hands queued messages to
 * the actor's MessageConsumer until the counter of emitted messages falls back to zero.
 */
public final class ConsumeBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Registry owner;

    public ConsumeBlock(Registry owner, Continuation<? super Unit> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        do {
            Object message = ((MessageChannel) owner.entries).poll();
            if (message != null) {
                ((MessageConsumer) owner.table).consume(message);
            }
        } while (((AtomicInteger) owner.state).decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
