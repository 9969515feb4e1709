package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.internal.ads.p91;

public abstract class FragmentAdapterBase extends FragmentStateAdapter {
    public final Fragment fragment;

    public FragmentAdapterBase(Fragment fragment) {
        // Child fragment manager and the host's lifecycle tie the pages to this fragment rather
        // than to the activity, so they are saved and destroyed with it.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        p91.j(fragment, "fragment");
        this.fragment = fragment;
    }
}
