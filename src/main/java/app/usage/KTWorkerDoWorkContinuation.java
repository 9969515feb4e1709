/*
 * Holds the suspended state of KTWorker.doWork. On resumption it stores the delivered result and
 * re-enters doWork with this continuation, which continues from label instead of starting over.
 */
package app.usage;

import com.callenia.run2gather.worker.KTWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KTWorkerDoWorkContinuation extends ContinuationImpl {

    public final KTWorker worker;

    public Object result;
    public int label;

    public KTWorkerDoWorkContinuation(KTWorker worker, Continuation continuation) {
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
