/*
 * Holds the suspended state of a coroutine that resumes through Controller.invoke, keeping the
 * resumed value, a state label and the owning Controller between suspensions. invokeSuspend saves
 * the value and sets the label's sign bit, which marks the frame as a resumption rather than a
 * fresh call, before re-entering with this frame.
 */
package com.dravedor.tracker;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/* compiled from: Controller.kt */
@DebugMetadata(c = "com.dravedor.tracker.core.Controller", f = "Controller.kt", l = {325}, m = "checkVerify")
public final class CheckVerifyContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final Controller owner;

    public CheckVerifyContinuation(Controller controller, Continuation<? super CheckVerifyContinuation> completion) {

        super(completion);
        owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return Controller.invoke(owner, null, this);
    }
}
