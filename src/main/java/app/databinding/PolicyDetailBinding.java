/*
 * Abstract binding for a policy detail fragment. It holds a spinner and a PolicyDetailViewModel,
 * plus an inflate helper and a getter for the spinner.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.callenia.run2gather.ui.policy.PolicyDetailViewModel;

public abstract class PolicyDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final AppCompatSpinner spinner;
    public PolicyDetailViewModel viewModel;


    public PolicyDetailBinding(Object component, View view, AppCompatSpinner spinner) {
        // The 4 reserves four observed-field slots for LiveData registered by a subclass.
        super(component, view, 4);
        this.spinner = spinner;
    }

    public static PolicyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag, with a null binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_policy_detail, root, attachToRoot, null);
    }

    /** The spinner under the name the two-way listener reads. */
    public final AppCompatSpinner getContentView() { return spinner; }
}
