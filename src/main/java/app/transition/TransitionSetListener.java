package app.transition;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

/**
 * Starts the transitions of a TransitionSet when its first child starts and ends
 * the set when the last pending child has ended.
 */
public final class TransitionSetListener extends TransitionListenerAdapter {

    public final TransitionSet transitionSet;

    public TransitionSetListener(TransitionSet transitionSet) {
        this.transitionSet = transitionSet;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Only the first child start starts the set. Later child starts are ignored until the set
        // ends and clears the flag.
        if (!this.transitionSet.started) {
            this.transitionSet.startTransitions();
            this.transitionSet.started = true;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Each child end counts down once. At zero the flag is cleared before the end is reported,
        // so the set can start again.
        int pendingChildCount = this.transitionSet.pendingChildCount - 1;
        this.transitionSet.pendingChildCount = pendingChildCount;
        if (pendingChildCount == 0) {
            this.transitionSet.started = false;
            this.transitionSet.endTransitions();
        }
        transition.removeListener(this);
    }
}
