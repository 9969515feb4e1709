/*
 * Abstract ViewPager2 adapter base whose pages live in the given fragment's child fragment manager
 * and follow that fragment's lifecycle; it keeps the fragment for subclasses.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentAdapterBase extends FragmentStateAdapter {
    public final Fragment fragment;

    public FragmentAdapterBase(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
