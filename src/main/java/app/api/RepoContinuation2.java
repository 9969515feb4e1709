/*
 * Resumption frame for DialogRepository.login. invokeSuspend saves the resumed value in result,
 * sets label's sign bit and re-enters login with itself as the continuation. The savedRepository,
 * savedFirst and savedSecond fields are not written by this class.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation2 extends ContinuationImpl {

    public int label;
    public DialogRepository savedRepository;
    public String savedFirst;
    public String savedSecond;
    public Object result;
    public final DialogRepository repository;

    public RepoContinuation2(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.login(null, null, this);
    }
}
