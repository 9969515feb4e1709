/*
 * Holds the suspended state of AdEventManager.sendRequest between suspensions: the resumed value,
 * a state label and the manager it belongs to. invokeSuspend saves the value and sets the label's
 * sign bit to mark a resumption. It then re-enters sendRequest with this frame and passes null for
 * the other arguments.
 */
package com.dravedor.tracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/* compiled from: EventManager.kt */
@DebugMetadata(c = "com.dravedor.tracker.event.EventManager", f = "EventManager.kt", l = {170}, m = "sendRequest")
public final class SendRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdEventManager owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AdEventManager manager = this.owner;
        AdEventManager instance = AdEventManager.INSTANCE;
        return manager.sendRequest(null, null, null, this, null);
    }

    public SendRequestContinuation(AdEventManager eventManager, Continuation<? super SendRequestContinuation> completion) {
        super(completion);
        this.owner = eventManager;
    }
}
