/*
 * Resumption frame for DialogRepository.sendRoomAction. invokeSuspend saves the resumed value in
 * result, sets label's sign bit and re-enters sendRoomAction with itself as the continuation. The
 * roomAction field is not written by this class.
 */
package app.api;

import app.data.model.RoomAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation22 extends ContinuationImpl {

    public int label;
    public Object result;
    public RoomAction roomAction;
    public final DialogRepository repository;

    public RepoContinuation22(DialogRepository repository, Continuation<Object> continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendRoomAction(null, null, null, 0, 0, this);
    }
}
