/*
 * Gives the join succession layout an abstract binding holding a submit button, an ErrorEditText
 * input field and a nullable view model field assigned directly; inflate builds it from
 * fragment_join_succession.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;

public abstract class JoinSuccessionBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final ErrorEditText inputField;

    @Nullable
    public JoinSuccessionViewModel viewModel;

    public JoinSuccessionBinding(Object dataBindingComponent,
                                 View view,
                                 AppCompatButton submitButton,
                                 ErrorEditText inputField) {

        // The base class tracks two observable local fields for this binding.
        super(dataBindingComponent, view, 2);
        this.submitButton = submitButton;
        this.inputField = inputField;
    }

    public static JoinSuccessionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; attachToRoot decides whether the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_join_succession, root, attachToRoot, null);
    }
}
