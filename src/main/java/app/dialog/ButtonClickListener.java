/*
 * Handles both buttons of a MissionPlusDialog in one listener, chosen by the action number given
 * at construction. Action 0 only closes the dialog. Any other action first tells the dialog's
 * listener and then closes the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.RequestCode;
import app.home.HomeDialogListener;
import app.home.HomeFragment;
import logging.LoggerFactory;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MissionPlusDialog owner;

    public ButtonClickListener(MissionPlusDialog missionPlusDialog, int i) {
        this.action = i;
        this.owner = missionPlusDialog;
    }

    @Override
    public final void onClick(View view) {
        MissionPlusDialog missionPlusDialog = this.owner;
        MissionPlusListener listener2;
        switch (this.action) {
            case 0:
                int i = MissionPlusDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(missionPlusDialog, "this$0");
                missionPlusDialog.dismiss();
                return;
            default:
                int i2 = MissionPlusDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(missionPlusDialog, "this$0");
                listener2 = missionPlusDialog.listener;
                if (listener2 != null) {
                    // The cast throws ClassCastException if the dialog's listener is any
                    // MissionPlusListener other than a HomeDialogListener.
                    HomeDialogListener homeListener = (HomeDialogListener) listener2;
                    RequestCode requestCode = RequestCode.REQ_MISSION_PLUS;
                    HomeFragment homeFragment = homeListener.fragment;
                    // Mode 0 only logs. Mode 1 and every other mode also ask the home fragment to
                    // handle the mission plus request with the completion key.
                    switch (homeListener.mode) {
                        case 0:
                            LoggerFactory.getLogger(homeFragment.logTag).debug(new Object[0]);
                            break;
                        case 1:
                            LoggerFactory.getLogger(homeFragment.logTag).debug(new Object[0]);
                            homeFragment.handleRequest(requestCode, "mission_plus_complete");
                            break;
                        default:
                            LoggerFactory.getLogger(homeFragment.logTag).debug(new Object[0]);
                            homeFragment.handleRequest(requestCode, "mission_plus_complete");
                            break;
                    }
                }
                // Runs whether or not a listener was set, so the dialog always closes after the
                // request has been passed on.
                missionPlusDialog.dismiss();
                return;
        }
    }
}
