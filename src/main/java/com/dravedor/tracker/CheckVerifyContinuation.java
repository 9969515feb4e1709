package com.dravedor.tracker;

import android.content.Context;

/* compiled from: Controller.kt */
@uh.e_2(c = "com.dravedor.tracker.core.Controller", f = "Controller.kt", l = {325}, m = "checkVerify")
public final class CheckVerifyContinuation extends uh.c_2 {
    // Saved across the suspension so checkVerify can pick up its Context again when it resumes.
    public Context context;
    public Object result;
    public int label;
    public final Controller owner;

    public CheckVerifyContinuation(Controller controller, sh.e_2<? super CheckVerifyContinuation> completion) {

        super(completion);
        owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit marks this continuation as resumed, so checkVerify continues from
        // its saved label instead of starting over.
        label |= Integer.MIN_VALUE;
        return Controller.invoke(owner, null, this);
    }
}
