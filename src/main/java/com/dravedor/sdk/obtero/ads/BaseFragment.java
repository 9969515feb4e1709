package com.dravedor.sdk.obtero.ads;

import androidx.fragment.app.Fragment;

/**
 * Base of the v2 list fragments (the offer list and the news list). The progress view and the
 * error dialog belong to the host screen, an OfferwallBaseActivity; a fragment that is not attached
 * to one shows neither.
 */
public class BaseFragment extends Fragment {

    public void showProgress2() {
        if (getActivity() instanceof OfferwallBaseActivity) {
            ((OfferwallBaseActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress2() {
        if (getActivity() instanceof OfferwallBaseActivity) {
            ((OfferwallBaseActivity) getActivity()).hideProgress();
        }
    }

    /**
     * An empty message shows the host's generic error text.
     */
    public void showErrorDialog2(String msg) {
        if (getActivity() instanceof OfferwallBaseActivity) {
            ((OfferwallBaseActivity) getActivity()).showErrorDialog(msg);
        }
    }
}
