/*
 * Hosts the news list screen. It styles the window with a light status bar on a white background,
 * passes the "referrer" extra from its launching intent to a NewsListFragment as an argument, and
 * shows that fragment through the base activity's loadFragment. The back key closes the screen
 * directly, with no confirmation.
 */
package com.dravedor.sdk.obtero.v2.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.dravedor.sdk.obtero.ads.NewsListFragment;
import com.dravedor.sdk.obtero.ads.OfferwallBaseActivity;
import com.dravedor.sdk.obtero.ads.R;

public class NewsActivity extends OfferwallBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adbc_gr_activity_news);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.adbc_gr_white));

        // 인텐트로부터 데이터 수신
        String referrer = getIntent().getStringExtra("referrer");

        Bundle args = new Bundle();
        args.putString("referrer", referrer);

        Fragment fragment = new NewsListFragment();
        fragment.setArguments(args);

        loadFragment(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press-down finishes here, and returning true consumes it; every other
        // key returns false.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return false;
    }
}
