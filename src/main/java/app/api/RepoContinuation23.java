/*
 * Resumption frame for DialogRepository.loginSns. invokeSuspend saves the resumed value in result,
 * sets label's sign bit, and re-enters loginSns with itself as the continuation. The
 * savedRepository and loginSns fields are not written by this class.
 */
package app.api;

import app.data.model.LoginSns;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation23 extends ContinuationImpl {

    public int label;
    public Object result;
    public DialogRepository savedRepository;
    public LoginSns loginSns;
    public final DialogRepository repository;

    public RepoContinuation23(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginSns(null, this);
    }
}
