package com.dravedor.sdk.obtero.v3.activity;

import androidx.fragment.app.Fragment;

import com.dravedor.sdk.obtero.v3.CsInquiryFragment;
import com.dravedor.sdk.obtero.v3.MyInfoFragment;

/**
 * The offerwall's side screens, picked by the "target" extra: "cs" the inquiry form, "info" the
 * user's joined ads and inquiries.
 */
public class CSActivity extends OfferwallActivity {

    @Override
    public Fragment firstFragment() {
        if ("cs".equals(getIntent().getStringExtra("target"))) {
            return new CsInquiryFragment();
        }
        return new MyInfoFragment();
    }
}
