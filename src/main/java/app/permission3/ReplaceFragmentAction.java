/*
 * A one-argument suspend lambda that replaces whatever fragment sits in containerId on the
 * activity's support FragmentManager, then commits. invoke builds a fresh copy tied to the given
 * continuation through create and runs invokeSuspend right away. The body never suspends, so it
 * returns Unit. The fragment's simple class name is used both as the replace tag and, when a
 * back-stack entry is added, as that entry's name.
 */
package app.permission3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.callenia.run2gather.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ReplaceFragmentAction extends SuspendLambda implements Function1<Object, Object> {
    public final BaseActivity activity;
    public final boolean addToBackStack;
    public final Fragment fragment;
    public final boolean animated;
    public final int containerId;

    public ReplaceFragmentAction(BaseActivity activity, boolean addToBackStack, Fragment fragment, boolean animated, int containerId, Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
        this.addToBackStack = addToBackStack;
        this.fragment = fragment;
        this.animated = animated;
        this.containerId = containerId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown before the fragment manager is touched.
        ResultKt.throwOnFailure(obj);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        boolean addToBackStack = this.addToBackStack;
        Fragment fragment = this.fragment;
        // Only BaseFragment subclasses are pushed onto the back stack. Other fragments are
        // replaced without an entry even when addToBackStack is true.
        if (addToBackStack && fragment instanceof BaseFragment) {
            transaction.addToBackStack(((BaseFragment) fragment).getClass().getSimpleName());
        }
        if (this.animated) {
            // The four animations are enter and exit for moving forward, then pop-enter and
            // pop-exit for going back.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        String simpleName = fragment.getClass().getSimpleName();
        transaction.replace(this.containerId, fragment, simpleName);
        // commit schedules the transaction to run later and throws if it is called after the
        // activity has saved its state.
        transaction.commit();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1) {
        return ((ReplaceFragmentAction)this.create(((Continuation) arg1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets a new instance carrying the same arguments, so one action object can be
        // invoked again with another continuation.
        return new ReplaceFragmentAction(this.activity, this.addToBackStack, this.fragment, this.animated, this.containerId, continuation);
    }

}
