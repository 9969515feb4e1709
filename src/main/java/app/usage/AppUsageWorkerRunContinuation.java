/*
 * Holds the suspended state of the static AppUsageWorker.run. On resume it stores the result,
 * marks label and calls run again with the same worker and a null second argument, so run resumes
 * from label.
 */
package app.usage;

import com.callenia.run2gather.worker.AppUsageWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppUsageWorkerRunContinuation extends ContinuationImpl {

    public final AppUsageWorker worker;

    public AppUsageWorker savedWorker;
    public Object result;
    public int label;

    public AppUsageWorkerRunContinuation(AppUsageWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return AppUsageWorker.run(worker, null, this);
    }
}
