/*
 * Declares the join intro binding, which holds a view model that starts null, and inflates its
 * layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import com.callenia.run2gather.ui.panel.PanelJoinViewModel;

/**
 * Abstract binding carrying only the panel join view model; DEFAULT_VALUE is always 0.
 */
public abstract class FragmentPanelJoinIntroBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public PanelJoinViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentPanelJoinIntroBinding(View view, Object obj) {
        // Reserves two observable slots, which are the policy and panel LiveData slots 0 and 1
        // that the Impl registers.
        super(obj, view, 2);
    }

    public static FragmentPanelJoinIntroBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_panel_join_intro, root, attachToRoot, null);
    }
}
