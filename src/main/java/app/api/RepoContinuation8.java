/*
 * Resumption frame for DialogRepository.updateOptions. invokeSuspend saves the resumed value in
 * result and sets label's sign bit, so label 1 becomes 0x80000001. It then re-enters updateOptions
 * with itself as the continuation. The repository, flag and value fields are not written here.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation8 extends ContinuationImpl {

    public int label;
    public DialogRepository savedRepository;
    public boolean firstFlag;
    public boolean secondFlag;
    public int firstValue;
    public int secondValue;
    public Object result;
    public final DialogRepository repository;

    public RepoContinuation8(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateOptions(false, false, 0, 0, this);
    }
}
