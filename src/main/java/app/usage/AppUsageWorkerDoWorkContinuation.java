/*
 * Holds the suspended state of AppUsageWorker.doWork. When the awaited result arrives, it is
 * stored and doWork is called again with this object, so doWork continues from label.
 */
package app.usage;

import com.callenia.run2gather.worker.AppUsageWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppUsageWorkerDoWorkContinuation extends ContinuationImpl {

    public final AppUsageWorker worker;

    public Object result;
    public int label;

    public AppUsageWorkerDoWorkContinuation(AppUsageWorker worker, Continuation continuation) {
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
