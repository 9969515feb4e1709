package com.dravedor.sdk.obtero.v3.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravedor.sdk.obtero.v3.AdHostActivity;
import com.dravedor.sdk.obtero.v3.AppInfo;
import com.dravedor.sdk.obtero.v3.ObteroFragment;

/**
 * The v3 offerwall screen OfferwallBuilder.showOfferwall opens, with the app's key as the
 * "referrer" extra: ObteroFragment (the ad list by category) fills it, and a loading indicator
 * shows over it while a fragment waits for the SDK's server.
 */
public class OfferwallActivity extends AppCompatActivity implements AdHostActivity {

    public String referrer;
    public FrameLayout container;
    public ProgressBar loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        referrer = getIntent().getStringExtra("referrer");

        // After a process restart the static values are empty: restore those init saved.
        if (TextUtils.isEmpty(AppInfo.appCode)) {
            AppInfo.appCode = AppInfo.prefs(this).getString("appCode", "");
            AppInfo.userId = AppInfo.prefs(this).getString("userId", "");
        }

        FrameLayout root = new FrameLayout(this);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container);
        loadingView = new ProgressBar(this);
        loadingView.setVisibility(View.GONE);
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        if (savedInstanceState == null) {
            Fragment fragment = firstFragment();
            Bundle args = new Bundle();
            args.putString("referrer", referrer);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    public Fragment firstFragment() {
        return new ObteroFragment();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }
}
