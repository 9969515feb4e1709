/*
 * Resumption frame for DialogRepository.submitReport. When resumed, invokeSuspend stores the
 * incoming value in result, sets the sign bit of label, and calls submitReport again with this
 * frame as its continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation34 extends ContinuationImpl {

    public int label;
    public Object result;
    public final DialogRepository repository;

    public RepoContinuation34(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitReport(null, this);
    }
}
