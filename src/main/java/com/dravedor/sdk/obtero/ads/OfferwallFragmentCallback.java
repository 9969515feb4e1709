/*
 * Loads the offer list screen once the status check ends, passing the activity's referrer as a
 * fragment argument. The success flag is not read, so a failed check opens the same list.
 */
package com.dravedor.sdk.obtero.ads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravedor.sdk.obtero.v2.activity.OfferwallActivity;

public class OfferwallFragmentCallback implements Callbacks.BooleanCallback {

    public final OfferwallActivity activity;

    public OfferwallFragmentCallback(OfferwallActivity activity) {
        this.activity = activity;
    }

    public void onStatusChecked(boolean success) {

        Bundle bundle = new Bundle();
        bundle.putString("referrer", activity.referrer);
        Fragment fragment = new AdListFragment();
        fragment.setArguments(bundle);
        activity.loadFragment(fragment);
    }
}
