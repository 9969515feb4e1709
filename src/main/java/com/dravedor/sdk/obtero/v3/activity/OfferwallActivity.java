package com.dravedor.sdk.obtero.v3.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dravedor.sdk.obtero.v3.AppInfo;

/**
 * The v3 offerwall screen OfferwallBuilder.showOfferwall opens, with the app's key as the
 * "referrer" extra. It holds one full-screen container for the offerwall's fragments.
 */
public class OfferwallActivity extends AppCompatActivity {

    public String referrer;
    public FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        referrer = getIntent().getStringExtra("referrer");

        // After a process restart the static values are empty: restore those init saved.
        if (TextUtils.isEmpty(AppInfo.appCode)) {
            AppInfo.appCode = AppInfo.prefs(this).getString("appCode", "");
            AppInfo.userId = AppInfo.prefs(this).getString("userId", "");
        }

        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
    }
}
