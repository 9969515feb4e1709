/*
 * Resumption frame for DialogRepository.join. invokeSuspend saves the resumed value in result,
 * sets label's sign bit, and re-enters join with itself as the continuation. The savedRepository
 * and join fields are not written by this class.
 */
package app.api;

import app.data.model.Join;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation15 extends ContinuationImpl {

    public Object result;
    public DialogRepository savedRepository;
    public Join join;
    public int label;
    public final DialogRepository repository;

    public RepoContinuation15(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.join(null, this);
    }
}
