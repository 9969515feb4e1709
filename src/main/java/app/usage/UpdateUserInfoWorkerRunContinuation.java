/*
 * Holds the suspended state of the static UpdateUserInfoWorker.run. When resumed it stores the
 * result, flags label and re-enters run with the same worker, so run picks up where it suspended.
 */
package app.usage;

import com.callenia.run2gather.worker.UpdateUserInfoWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserInfoWorkerRunContinuation extends ContinuationImpl {

    public final UpdateUserInfoWorker worker;

    public UpdateUserInfoWorker savedWorker;
    public Object result;
    public int label;

    public UpdateUserInfoWorkerRunContinuation(UpdateUserInfoWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return UpdateUserInfoWorker.run(worker, this);
    }
}
