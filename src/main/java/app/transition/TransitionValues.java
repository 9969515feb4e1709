package app.transition;

import android.view.View;

import common.AdSlotNames;
import text.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Holds a view together with the values that transitions captured for it.
 */
public final class TransitionValues {
    /**
     * The set of values tracked by Transitions for the current view.
     */
    public final HashMap values;

    /**
     * A reference to the View represented by these values.
     */
    public final View view;

    /**
     * Transitions that targeted this View.
     */
    public final ArrayList targetedTransitions;

    public TransitionValues(View view) {
        this.values = new HashMap();
        this.targetedTransitions = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TransitionValues) {
            final TransitionValues transitionValues = (TransitionValues)o;
            // Two values are equal when they hold the same view instance and equal value maps.
            // targetedTransitions is ignored.
            return this.view == transitionValues.view && this.values.equals(transitionValues.values);
        }
        return false;
    }

    @Override
    public final String toString() {
        String result = StringUtils.concat(AdSlotNames.joinWith("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n", "    view = ")
                .append(this.view).append("\n").toString(), "    values:");
        Set<String> keys = (Set<String>) this.values.keySet();
        // Keys come in HashMap order, which is not fixed.
        for (String str : keys) {
            result = result + "    " + str + ": " + this.values.get(str) + "\n";
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals. Example: a view hash of 2 and a values hash of 5 give 2
        // * 31 + 5 = 67. A null view throws here.
        return this.view.hashCode() * 31 + this.values.hashCode();
    }
}
