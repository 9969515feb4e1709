/*
 * Pairs a fragment with an index that listeners switch on to decide how to cast and use it.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

public final class FragmentTarget implements FragmentAction {
    public final int index;
    public final Fragment fragment;

    public FragmentTarget(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
