package app.home;

import androidx.lifecycle.ViewModelKt;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import coroutines.CoroutineLauncher;
import dialog.DialogCallback;

/**
 * Pairs a HomeFragment with an int, both fixed at construction.
 */
public final class DispatchKey implements DialogCallback {

    public final HomeFragment owner;

    public final int value;

    public DispatchKey(HomeFragment owner, int value) {
        this.value = value;
        this.owner = owner;
    }

    /**
     * The mission plus dialog's button: for the list's mission plus (1) or a challenge's (2) the
     * mission plus is claimed; the plain image popup (0) only closes.
     */
    @Override
    public void onResult(boolean result) {
        if (result && value != 0) {
            HomeViewModel viewModel = owner.getHomeViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                    new MissionPlusCompleteRequest(viewModel, null), 3);
        }
    }
}
