/*
 * Resumption frame for DialogRepository.loadInitialData. invokeSuspend saves the resumed value in
 * result, sets label's sign bit and re-enters loadInitialData with itself as the continuation.
 * savedRepository and savedValue are not written here.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation10 extends ContinuationImpl {

    public int label;
    public DialogRepository savedRepository;
    public Object savedValue;
    public Object result;
    public final DialogRepository repository;

    public RepoContinuation10(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadInitialData(this);
    }
}
