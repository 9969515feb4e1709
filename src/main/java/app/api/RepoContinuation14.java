/*
 * Resumption frame for DialogRepository.syncState. invokeSuspend saves the resumed value in
 * result, sets label's sign bit, and re-enters syncState with itself as the continuation.
 * savedRepository is not touched by this class.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation14 extends ContinuationImpl {

    public int label;
    public DialogRepository savedRepository;
    public Object result;
    public final DialogRepository repository;

    public RepoContinuation14(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncState(this);
    }
}
