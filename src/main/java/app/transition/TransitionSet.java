/*
 * Composes child transitions into one. Setters on the set are pushed down to the children already
 * added and recorded in flags, so addTransition can replay them on children added later. Capture,
 * target, pause, resume and cancel calls fan out to the children. start either launches all
 * children at once, or starts the first and attaches listeners linking each child to the next. A
 * shared TransitionSetListener counts finished children through pendingChildCount, so the set
 * reports start once and end once per run. Cloning copies the children as well and re-parents each
 * copy to the new set.
 */
package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionPropagation;
import app.steps.Registry;
import common.AdSlotNames;
import androidx.transition.PathMotion;

import java.util.ArrayList;
import androidx.transition.Transition;

/**
 * This transition class plays other transitions in a set, either sequentially or together.
 */
public class TransitionSet extends Transition {

    // Flag indicating whether child animations should all start together (true) or
    // whether they should be sequenced, with each child animation playing when
    // the animation before it completes (false)
    public boolean playTogether;

    // The set of child transitions, in the order in which they were added
    public ArrayList childTransitions;

    // How many children we still have to finish. This is set to the total number of children when
    // we start and we decrement after each child ends. When it reaches zero then this set is done.
    public int pendingChildCount;

    // We only start the set once, when we need to start the first child. We set this flag then
    // and skip doing it after that.
    public boolean started;

    // Properties set on this set that are also applied to children added later
    public int flags;

    /**
     * Children start together by default. flags begins empty, so nothing is replayed onto added
     * children until a setter runs.
     */
    public TransitionSet() {
        this.childTransitions = new ArrayList();
        this.playTogether = true;
        this.started = false;
        this.flags = 0;
    }

    /**
     * Removes the view from every child first and then from this set's own targets, mirroring
     * addTarget.
     */
    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.childTransitions.size(); ++i) {
            ((Transition) this.childTransitions.get(i)).removeTarget(view);
        }
        this.targets.remove(view);
    }

    @Override
    public final void resume(ViewGroup viewGroup) {
        super.resume(viewGroup);
        int size = this.childTransitions.size();
        for (int i = 0; i < size; ++i) {
            ((Transition) this.childTransitions.get(i)).resume(viewGroup);
        }
    }

    @Override
    public final void start() {
        // With no children nothing would ever report an end, so start and end are issued back to
        // back to let listeners still see a complete run.
        if (this.childTransitions.isEmpty()) {
            startTransitions();
            endTransitions();
            return;
        }
        // One listener instance is shared by all children; it decrements pendingChildCount once
        // per ended child and then detaches itself from that child.
        TransitionSetListener listener = new TransitionSetListener(this);
        for (Transition childTransition : (ArrayList<Transition>) this.childTransitions) {
            childTransition.addListener(listener);
        }
        // Each child end decrements this counter, so it is set to the child count before the first
        // child is started.
        this.pendingChildCount = this.childTransitions.size();
        if (!this.playTogether) {
            // Starting at 1 pairs each child with its predecessor: for children A, B and C, A gets
            // a listener holding B, B gets one holding C, and C gets none.
            for (int i = 1; i < this.childTransitions.size(); ++i) {
                final Transition previousTransition = (Transition) this.childTransitions.get(i - 1);
                final Transition nextTransition = (Transition) this.childTransitions.get(i);
                previousTransition.addListener(new BenefitViewHolder(2, this, nextTransition));
            }
            Transition firstTransition = (Transition) this.childTransitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            for (Transition childTransition : (ArrayList<Transition>) this.childTransitions) {
                childTransition.start();
            }
        }
    }

    /**
     * Negative durations are stored on the set but not forwarded, and addTransition applies the
     * same non-negative test to children added later.
     */
    @Override
    public final void setDuration(long duration) {
        this.duration = duration;
        if (duration >= 0L && this.childTransitions != null) {
            int i = 0;
            for (int size = this.childTransitions.size(); i < size; ++i) {
                ((Transition) this.childTransitions.get(i)).setDuration(duration);
            }
        }
    }

    @Override
    public final void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
        this.flags |= 8;
        int i = 0;
        for (int size = this.childTransitions.size(); i < size; ++i) {
            ((Transition) this.childTransitions.get(i)).setPropagation(propagation);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        // Bit 1 marks a custom interpolator; the set's own field is assigned after the loop, and
        // addTransition reads it from there.
        this.flags |= 1;
        if (this.childTransitions != null) {
            int i = 0;
            for (int size = this.childTransitions.size(); i < size; ++i) {
                ((Transition) this.childTransitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setPathMotion(PathMotion pathMotion) {
        super.setPathMotion(pathMotion);
        this.flags |= 4;
        if (this.childTransitions != null) {
            for (int i = 0; i < this.childTransitions.size(); ++i) {
                ((Transition) this.childTransitions.get(i)).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void applyOrdering() {
        // Bit 2 only records that ordering was applied, so later children also get applyOrdering.
        this.flags |= 2;
        int i = 0;
        for (int size = this.childTransitions.size(); i < size; ++i) {
            ((Transition) this.childTransitions.get(i)).applyOrdering();
        }
    }

    @Override
    public final String toStringWithIndent(String s) {
        String result = super.toStringWithIndent(s);
        // Each child's text is appended on a new line with its indent grown by two spaces, so
        // nested sets print as an indented tree.
        for (int i = 0; i < this.childTransitions.size(); ++i) {
            result = AdSlotNames.joinWith(result, "\n")
                    .append(((Transition) this.childTransitions.get(i)).toStringWithIndent(s + "  ")).toString();
        }
        return result;
    }

    /**
     * Children added later inherit the settings already applied to the set. For example, after
     * setDuration(300) and setInterpolator(x), flags is 1, so a new child gets duration 300 and
     * interpolator x, but no path motion or propagation.
     */
    public final void addTransition(Transition transition) {
        this.childTransitions.add(transition);
        transition.parent = this;
        if (this.duration >= 0L) {
            transition.setDuration(this.duration);
        }
        if ((this.flags & 0x1) != 0x0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.flags & 0x2) != 0x0) {
            transition.applyOrdering();
        }
        if ((this.flags & 0x4) != 0x0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((this.flags & 0x8) != 0x0) {
            transition.setPropagation(this.propagation);
        }
    }

    @Override
    public final void addTarget(final View view) {
        for (int i = 0; i < this.childTransitions.size(); ++i) {
            ((Transition) this.childTransitions.get(i)).addTarget(view);
        }
        this.targets.add(view);
    }

    @Override
    public final void cancel() {
        super.cancel();
        for (int i = 0, size = this.childTransitions.size(); i < size; ++i) {
            ((Transition) this.childTransitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        final View view = transitionValues.view;
        // A view is captured only if the set itself targets it, and then only by children that
        // also target it; each such child is recorded in targetedTransitions.
        if (this.isValidTarget(view)) {
            for (Transition childTransition : (ArrayList<Transition>) this.childTransitions) {
                if (childTransition.isValidTarget(view)) {
                    childTransition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(childTransition);
                }
            }
        }
    }

    @Override
    public final void captureValues(TransitionValues transitionValues) {
        // Unlike start and end capture, this forwards to every child without checking targets.
        int i = 0;
        for (int size = this.childTransitions.size(); i < size; ++i) {
            ((Transition) this.childTransitions.get(i)).captureValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        final View view = transitionValues.view;
        if (this.isValidTarget(view)) {
            for (Transition childTransition : (ArrayList<Transition>) this.childTransitions) {
                if (childTransition.isValidTarget(view)) {
                    childTransition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(childTransition);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        // A new list replaces the one carried over from this set, so the clone and the original do
        // not share children; each child clone is re-parented to the copy.
        final TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.childTransitions = new ArrayList();
        for (int i = 0, size = this.childTransitions.size(); i < size; ++i) {
            final Transition clone = ((Transition) this.childTransitions.get(i)).clone();
            transitionSet.childTransitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, Registry startRegistry, Registry endRegistry, ArrayList list, ArrayList list2) {
        final long startDelay = this.startDelay;
        for (int i = 0, size = this.childTransitions.size(); i < size; ++i) {
            final Transition childTransition = (Transition) this.childTransitions.get(i);
            // The set's delay is added to every child when they play together, but only to the
            // first child in sequence. For example, a set delay of 100 with a child delay of 50
            // gives 150, and a child with delay 0 gets 100.
            if (startDelay > 0L && (this.playTogether || i == 0)) {
                long childStartDelay = childTransition.startDelay;
                if (childStartDelay > 0L) {
                    childStartDelay += startDelay;
                    childTransition.setStartDelay(childStartDelay);
                } else {
                    childStartDelay = startDelay;
                    childTransition.setStartDelay(childStartDelay);
                }
            }
            childTransition.createAnimators(sceneRoot, startRegistry, endRegistry, list, list2);
        }
    }

    @Override
    public final void pause(final View view) {
        super.pause(view);
        for (int i = 0, size = this.childTransitions.size(); i < size; ++i) {
            ((Transition) this.childTransitions.get(i)).pause(view);
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only stores the delay on the set; createAnimators carries it to the children.
        super.startDelay = startDelay;
    }

    @Override
    public final void addListener(final Transition.TransitionListener campaignNameFilter) {
        super.addListener(campaignNameFilter);
    }

    @Override
    public final void removeListener(final Transition.TransitionListener campaignNameFilter) {
        super.removeListener(campaignNameFilter);
    }
}
