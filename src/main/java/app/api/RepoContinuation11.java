/*
 * Resumption frame for DialogRepository.loadHome. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls loadHome again with this frame as the continuation.
 * The savedRepository, savedValue and home fields are not written in this class.
 */
package app.api;

import app.data.model.HomeResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation11 extends ContinuationImpl {

    public int label;
    public DialogRepository savedRepository;
    public Object savedValue;
    public HomeResponse home;
    public Object result;
    public final DialogRepository repository;

    public RepoContinuation11(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadHome(this);
    }
}
