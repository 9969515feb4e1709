/*
 * Shows one news article in a WebView and counts how long the reader stays, using a Timer that
 * runs a NewsProgressTask every second with this activity passed in. The time limit comes from the
 * "time" extra in milliseconds and is shown in the info text and as the progress bar maximum. The
 * timer is cancelled on pause or an early back press, and restarted on resume or when the user
 * chooses to stay. On finish, isSaved goes back to the caller as the "isSaved" result extra.
 */
package com.dravedor.sdk.obtero.v2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dravedor.sdk.obtero.ads.InquirySubmitter;
import com.dravedor.sdk.obtero.ads.NewsProgressTask;
import com.dravedor.sdk.obtero.ads.OfferwallBaseActivity;
import com.dravedor.sdk.obtero.ads.R;
import com.dravedor.sdk.obtero.v2.ui.view.NewsWebView;
import com.dravedor.sdk.obtero.v2.ui.view.TextRegularView;

import java.util.Timer;

public class NewsContentActivity extends OfferwallBaseActivity {

    /**
     * Fixed at 0, so the wide-viewport setting in onCreate is enabled.
     */
    public static final int defaultFlag = 0;


    // 뉴스 컨텐츠 화면에서 적립이 완료되었을 경우 이전 리스트에서 업데이트 하기 위해서
    public boolean isSaved = false;
    /**
     * Static setter for use from outside the activity; it returns the stored value so callers can
     * use it inline.
     */
    public static boolean setSaved(NewsContentActivity activity, boolean saved) {
        activity.isSaved = saved;
        return saved;
    }

    public Timer timer;
    public boolean timerStarted = false;

    public static boolean setTimerStarted(NewsContentActivity activity, boolean started) {
        activity.timerStarted = started;
        return started;
    }

    /**
     * Set in onPause when a running timer was cancelled before the limit, so onResume knows to
     * restart counting.
     */
    public boolean resumePending = false;

    public NewsWebView webView;
    public ProgressBar progressBar2;
    public InquirySubmitter tracker;

    public TextRegularView countText;
    public TextRegularView infoText;


    public String key;
    /**
     * Seconds counted so far; onPause and onBackPressed compare it with limitSeconds to decide
     * whether the article is still unfinished.
     */
    public int elapsedSeconds = 0;
    public int limitSeconds;

    public LinearLayout tutorialLayout;
    public LinearLayout saveInfoLayout;
    public LinearLayout finishInfoLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.adbc_gr_activity_news_content);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.adbc_gr_white));

        tutorialLayout = findViewById(R.id.tuto);
        saveInfoLayout = findViewById(R.id.info_save);
        finishInfoLayout = findViewById(R.id.info_fin);


        tracker = new InquirySubmitter();

        // 인텐트로부터 데이터 획득
        String url = getIntent().getStringExtra("url");
        key = getIntent().getStringExtra("key");

        try {
            // The extra is in milliseconds with a default of 20000, so a missing extra gives 20
            // seconds and 15500 gives 15 after integer division.
            limitSeconds = getIntent().getIntExtra("time", 20000) / 1000; // 뉴스 적립 초 (밀리 초를 초단위로 변경)
        } catch (Exception e) {
            limitSeconds = 20;
        }

        infoText = findViewById(R.id.info);
        infoText.setText(String.format(getString(R.string.adbc_gr_news_info), limitSeconds));

        countText = findViewById(R.id.count);
        countText.setText(String.format(getString(R.string.adbc_gr_news_count), elapsedSeconds));

        webView = (NewsWebView) findViewById(R.id.webview);
        // Both clients are inner classes of NewsWebView, created against this webView instance.
        webView.setWebViewClient(webView.new NewsWebViewClient());
        webView.setWebChromeClient(webView.new NewsWebChromeClient());

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(defaultFlag == 0);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setPadding(0, 0, 0, 0);

        // 수평 스크롤바 사용하지 않음
        webView.setHorizontalScrollBarEnabled(false);
        // 수직 스크롤바 사용하지 않음
        webView.setVerticalScrollBarEnabled(false);
        // 스크롤 바 스타일 오버레이에 감추기
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.getSettings().setSupportMultipleWindows(false);

        CookieManager.getInstance().setAcceptCookie(true);

        // 3rd 서드 파티 쿠키 허용
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.loadUrl(url);

        // 스크롤 이벤트 발생 시 설정
        webView.setScrollListener(new NewsWebView.ScrollListener() {
            @Override
            public void onScrollChanged(float scaledHorizontalPercentage, float scaledVerticalPercentage) {
            }
        });

        progressBar2 = findViewById(R.id.progress);
        // The maximum is the limit in seconds, so progress is measured in seconds.
        progressBar2.setMax(limitSeconds);
        progressBar2.setProgress(0);

    }

    @Override
    public void onResume() {
        super.onResume();
        // 백그라운드로 벗어났을 경우 메서드가 실행되면서 다시 돌아갔을 경우는 새롭게 타이머를 실행해 줘야 한다.
        if(resumePending) {
            // 다시 되돌아 왔기 때문에 적립을 위해서 다시 리셋
            resumePending = false;
            // 끝까지 도달하지 못했기 때문에 적립을 위해 타이머 다시 시작
            startTimer(this, 1000);
        }
    }

    /**
     * Any earlier timer is cancelled first, because a cancelled java.util.Timer cannot take new
     * tasks. A fresh Timer then runs a new NewsProgressTask after delayMillis and every 1000 ms
     * after that. Synchronizing on the activity keeps two callers from creating overlapping
     * timers.
     */
    public static void startTimer(NewsContentActivity activity, int delayMillis) {
        synchronized(activity) {
            if(activity.timer != null)
                activity.timer.cancel();
            activity.timer = new Timer();
            NewsProgressTask newsProgressTask = new NewsProgressTask(activity);
            activity.timer.schedule(newsProgressTask, delayMillis, 1000);
        }
    }

    @Override
    public void finish() {

        // The result code is RESULT_OK whenever this runs; whether the reward was saved is carried
        // only in the isSaved extra.
        Intent intent = new Intent();
        intent.putExtra("isSaved", isSaved);
        setResult(RESULT_OK, intent);
        super.finish();


    }

    @Override
    public void onBackPressed() {
        // 액티비티 종료 전에 실행
        if(elapsedSeconds < limitSeconds) {
            if(timer != null)
                timer.cancel();

            showAlertDialogWithReversColor(getString(R.string.adbc_gr_common_noti),
                    getString(R.string.adbc_gr_news_exit_info),
                    getString(R.string.adbc_gr_news_stay),
                    getString(R.string.adbc_gr_news_exit),
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Counting restarts only if a timer existed before, so pressing stay before
                    // any counting began starts nothing.
                    if(timer != null)
                        startTimer(NewsContentActivity.this, 1000);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // 액티비티 종료 전에 실행
        // 백그라운드로 넘어갔을 경우, 적립 시간 조율을 위해서 중지시켜야 한다.
        if(elapsedSeconds < limitSeconds) {

            if(timer != null) {
                timer.cancel();

                // The flag is set only when a timer was actually cancelled, so onResume never
                // starts counting that had not begun.
                resumePending = true;
            }
        }
    }
}
