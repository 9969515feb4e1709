/*
 * Reacts to a selection in a dialog on behalf of a RouletteFragment, with mode choosing between
 * two bodies. Mode 0 acts only on one alignment and opens the offer wall for the logged-in user.
 * Any other mode schedules a DispatchTask for the fragment after a delay, whatever alignment was
 * picked.
 */
package app.event;

import androidx.fragment.app.FragmentActivity;

import app.data.model.LoginResponse;
import app.data.model.MyInfo;
import app.dialog.Alignment;
import app.dialog.SelectionCallback;
import app.offerwall.ObteroOffer;
import app.permission3.DispatchTask;

import kotlin.jvm.internal.Intrinsics;

import app.base.Timers;

public final class NavigationListener implements SelectionCallback {
    // Selects which callback body runs.
    public final int mode;
    public final RouletteFragment fragment;

    public NavigationListener(RouletteFragment rouletteFragment, int mode) {
        this.mode = mode;
        this.fragment = rouletteFragment;
    }

    @Override
    public final void onSelect(Alignment alignment) {
        RouletteFragment rouletteFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(alignment, "nav");
                // NavigationSwitchMap sends only ordinal 3 to case 1; every other alignment falls
                // to default and does nothing.
                switch (NavigationSwitchMap.$SwitchMap$app$dialog$Alignment[alignment.ordinal()]) {
                    case 1: {
                        int i = RouletteFragment.$stable;
                        // User info, its login response and the hosting activity may each be null,
                        // and any null skips opening the offer wall.
                        MyInfo myInfo = (MyInfo) rouletteFragment.getEventViewModel().userInfo.getValue();
                        if (myInfo != null) {
                            LoginResponse loginResponse = myInfo.loginResponse;
                            if (loginResponse != null) {
                                FragmentActivity activity = rouletteFragment.getActivity();
                                if (activity != null) {
                                    OfferWallLauncher launcher = ObteroOffer.COMPANION;
                                    OfferWallLauncher.open(activity, loginResponse.offerWallId).show();
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(alignment, "nav");
                // The task gets the fragment and the value 4 and is scheduled with a delay of
                // 300L.
                Timers.scheduleOnce(new DispatchTask(rouletteFragment, 4), 300L);
                return;
        }
    }
}
