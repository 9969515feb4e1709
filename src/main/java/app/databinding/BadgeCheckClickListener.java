package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import com.callenia.run2gather.ui.my.badge.BadgeViewModel;

/**
 * The badge screen's edit checkbox listener: a click syncs the badges' shown flags with the box's
 * new state (BadgeViewModel.updateCheckedStates). The binding creates it once and refreshes the
 * view model on each pass.
 */
public final class BadgeCheckClickListener implements View.OnClickListener {
    public BadgeViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (viewModel != null && view instanceof CompoundButton) {
            viewModel.updateCheckedStates(((CompoundButton) view).isChecked());
        }
    }
}
