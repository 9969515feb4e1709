/*
 * Continuation object for BaseService.execute. When resumed, it stores the incoming result, sets
 * the sign bit of label and calls execute again with itself. The null first argument means the
 * call receives no fresh input, and the suspended work continues from the state held here.
 */
package app.remote;

import service.BaseService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public final BaseService owner;
    public Object result;
    public int label;

    public ResumeContinuation(BaseService baseService, Continuation continuation) {
        super(continuation);
        this.owner = baseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
