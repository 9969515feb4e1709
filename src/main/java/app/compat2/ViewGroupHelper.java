/*
 * Static pass-throughs to ViewGroup for the transition-group flag and the nested scroll axes, each
 * calling the platform method directly.
 */
package app.compat2;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }
}
