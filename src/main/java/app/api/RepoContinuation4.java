/*
 * Resumption frame for DialogRepository.refreshSession. invokeSuspend saves the resumed value in
 * result, sets label's sign bit and re-enters refreshSession with itself as the continuation.
 * savedRepository is not touched here.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation4 extends ContinuationImpl {

    public int label;
    public DialogRepository savedRepository;
    public Object result;
    public final DialogRepository repository;

    public RepoContinuation4(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshSession(this);
    }
}
