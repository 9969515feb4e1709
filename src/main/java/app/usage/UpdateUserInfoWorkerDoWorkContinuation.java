/*
 * Holds the suspended state of UpdateUserInfoWorker.doWork. On resumption it keeps the delivered
 * result and calls doWork again with itself, so execution continues at the point recorded in
 * label.
 */
package app.usage;

import com.callenia.run2gather.worker.UpdateUserInfoWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserInfoWorkerDoWorkContinuation extends ContinuationImpl {

    public final UpdateUserInfoWorker worker;

    public Object result;
    public int label;

    public UpdateUserInfoWorkerDoWorkContinuation(UpdateUserInfoWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
