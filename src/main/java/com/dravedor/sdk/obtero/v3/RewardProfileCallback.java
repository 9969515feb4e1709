package com.dravedor.sdk.obtero.v3;

import android.view.View;

/**
 * Once the profile is saved, ObteroFragment stops asking for it.
 */
public class RewardProfileCallback implements ProfileDialog.SaveListener {
    public final ObteroFragment fragment;

    public RewardProfileCallback(ObteroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProfileSaved() {
        fragment.profileWrap.setVisibility(View.GONE);
    }
}
