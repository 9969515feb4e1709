/*
 * Runs the offerwall screen. It refills AdbcConfig from the adbc_reward preferences when appCode
 * is empty, registers an InstallReceiver for package added, replaced and removed broadcasts, and
 * then routes by stored consent. With consent and the isGId flag it shows AdListFragment with the
 * referrer. With consent but no flag it posts device info to a server through getGoogleId. Without
 * consent it shows the privacy dialog. Toolbar buttons open inquiry or my-info bottom sheets, back
 * always asks before closing, and onDestroy unregisters the receiver.
 */
package com.dravedor.sdk.obtero.v2.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravedor.sdk.obtero.ads.AdListFragment;
import com.dravedor.sdk.obtero.ads.AdbcConfig;
import com.dravedor.sdk.obtero.ads.AdbcUtils;
import com.dravedor.sdk.obtero.ads.AgreeClickListener;
import com.dravedor.sdk.obtero.ads.BaseBottomSheetDialog;
import com.dravedor.sdk.obtero.ads.Callbacks;
import com.dravedor.sdk.obtero.ads.CloseClickListener;
import com.dravedor.sdk.obtero.ads.CryptoUtil;
import com.dravedor.sdk.obtero.ads.DeviceInfo2;
import com.dravedor.sdk.obtero.ads.HttpRequestTask;
import com.dravedor.sdk.obtero.ads.InquiryFragment;
import com.dravedor.sdk.obtero.ads.InstallReceiver;
import com.dravedor.sdk.obtero.ads.JsonMapper;
import com.dravedor.sdk.obtero.ads.MyInfoSheet;
import com.dravedor.sdk.obtero.ads.OfferwallBaseActivity;
import com.dravedor.sdk.obtero.ads.OfferwallFragmentCallback;
import com.dravedor.sdk.obtero.ads.R;
import com.dravedor.sdk.obtero.ads.StatusResultCallback;
import com.dravedor.sdk.obtero.v2.ui.view.TextBoldView;

/**
 * Offerwall 화면
 */
public class OfferwallActivity extends OfferwallBaseActivity implements View.OnClickListener {

    public static final int defaultFlag = 0;

    public String referrer;

    @Override
    public void showFragment(Fragment newFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, newFragment.getTag());
        transaction.addToBackStack(null);

        transaction.commit();
    }

    // 구글 아이디를 가져오기 위해서
    public void getGoogleId() {
        // isGId is written before the request is sent and whatever its outcome, so later launches
        // go straight to the ad list; the stored gId is set to an empty string.
        getSharedPreferences("adbc_reward", MODE_PRIVATE).edit().putBoolean("isGId", true).apply();

        getSharedPreferences("adbc_reward", MODE_PRIVATE).edit().putString("gId", "").apply();

        // extraKey holds the value restored from the saved "adid" preference in onCreate and is
        // sent as the advid field.
        String adid = AdbcConfig.extraKey;
        String deviceId = AdbcUtils.getAndroidId(this);

        Callbacks callbacks = new Callbacks();
        OfferwallFragmentCallback offerwallFragmentCallback = new OfferwallFragmentCallback(this);

        DeviceInfo2 deviceInfo = new DeviceInfo2();

        deviceInfo.setAdid(adid);
        deviceInfo.setAppCode(AdbcConfig.appCode);
        deviceInfo.setDeviceId(deviceId);
        deviceInfo.setgAccount("");

        try {
            JsonMapper jsonMapper = new JsonMapper();
            // The endpoint is decrypted at run time. The body is the JSON of DeviceInfo2, and
            // StatusResultCallback receives the response together with this activity's fragment
            // callback.
            HttpRequestTask httpRequestTask = new HttpRequestTask(CryptoUtil.decrypt("RoiRuAuT2i63ufQsvNvqY8HFY8QXiqvK/yoU3artwg5pQJ1ifjwgHb4ohwDKQFqp", "YOUR_SECRET_KEY_"),
                    jsonMapper.toJson(deviceInfo), new StatusResultCallback(callbacks, jsonMapper, offerwallFragmentCallback));
            // Runs on the shared thread pool so the network call stays off the main thread.
            httpRequestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adbc_gr_activity_offerwall);

        // 이전 화면으로부터 데이터 수신
        Intent intent = getIntent();
        // Shown as the logo title text below.
        String title = intent.getStringExtra("title");

        // 인텐트로부터 데이터 수신
        referrer = intent.getStringExtra("referrer");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.adbc_gr_white));

        // 타이틀 설정
        TextBoldView logo_title = findViewById(R.id.logo_title);
        logo_title.setText(title);

        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.my_info).setOnClickListener(this);
        findViewById(R.id.cs).setOnClickListener(this);

        // 설정 값이 비어 있으면 저장된 값으로 복원
        if(TextUtils.isEmpty(AdbcConfig.appCode)) {
            AdbcConfig.extraKey = getSharedPreferences("adbc_reward", MODE_PRIVATE).getString("adid", "");
            AdbcConfig.userId = getSharedPreferences("adbc_reward", MODE_PRIVATE).getString("userId", "");
            AdbcConfig.appCode = getSharedPreferences("adbc_reward", MODE_PRIVATE).getString("appCode", "");
            AdbcConfig.setInstallInfo(getSharedPreferences("adbc_reward", MODE_PRIVATE).getBoolean("isInstall", false),
                    getSharedPreferences("adbc_reward", MODE_PRIVATE).getString("reqAdid", ""),
                    getSharedPreferences("adbc_reward", MODE_PRIVATE).getString("reqPackage", ""));
        }

        // 앱 리스너 동적 등록
        try {
            installReceiver = new InstallReceiver();
            IntentFilter ifilter = new IntentFilter();
            //앱 설치될때
            ifilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            //이미 설치된 앱이 업데이트 될때
            ifilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            //이미 설치된 앱이 삭제됬을때
            ifilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            ifilter.addDataScheme("package");
            // The "package" data scheme is required for package broadcasts to match this filter;
            // installFlag is set only if registration did not throw.
            registerReceiver(installReceiver, ifilter);
            // 앱 설치 확인
            AdbcConfig.installFlag = true;
        } catch (Exception e) {
        }

        // 개인정보동의 체크
        if(getSharedPreferences("adbc_reward", MODE_PRIVATE).getBoolean("agree",false)) {
            // Consent is stored; the isGId flag then decides between showing the ad list and
            // sending the device info request first.
            if(getSharedPreferences("adbc_reward", MODE_PRIVATE).getBoolean("isGId",false)) {
                Bundle args = new Bundle();
                args.putString("referrer", referrer);

                Fragment fragment = new AdListFragment();
                fragment.setArguments(args);

                loadFragment(fragment);
            } else {
                getGoogleId();
            }
        } else {
            // The deny and agree buttons are handled by CloseClickListener and AgreeClickListener,
            // each bound to this activity.
            showAlertDialog(getString(R.string.adbc_gr_dialog_privacy_title),
                    getString(R.string.adbc_gr_dialog_privacy_terms),
                    getString(R.string.adbc_gr_dialog_privacy_denied),
                    getString(R.string.adbc_gr_dialog_privacy_agree), new CloseClickListener(this),
                    new AgreeClickListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        // The cancel button has no listener, so only confirm finishes the activity.
        showAlertDialog(getString(R.string.adbc_gr_common_confirm),
                getString(R.string.adbc_gr_activity_exit),
                getString(R.string.adbc_gr_common_cancel),
                getString(R.string.adbc_gr_common_confirm), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Inquiry and my-info open their bottom sheets, close goes through the same confirm dialog
        // as back, and any other id does nothing.
        int id = view.getId();

        BaseBottomSheetDialog baseBottomSheetDialog = null;

        if(id == R.id.cs) {
            baseBottomSheetDialog = new InquiryFragment();
        } else if(id == R.id.my_info) {
            // 정보 수정을 위해 바텀 시트 다이얼로그 생성
            baseBottomSheetDialog = new MyInfoSheet();
        } else if(id == R.id.close) {
            onBackPressed();
            return;
        } else {
            return;
        }

        baseBottomSheetDialog.show(getSupportFragmentManager(), baseBottomSheetDialog.getTag());
    }

    public InstallReceiver installReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in try because registration in onCreate may have failed, leaving nothing to
            // unregister.
            unregisterReceiver(installReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press-down goes to onBackPressed so the exit confirmation appears, and the
        // event is consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
