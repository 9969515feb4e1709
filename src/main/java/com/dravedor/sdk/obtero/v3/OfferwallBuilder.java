/*
 * Entry point for showing ads once the SDK is set up: requestBanner hands banner types straight to
 * a BannerRequester, except the fragment type, which needs a FragmentActivity and a stored privacy
 * agreement and otherwise shows a two-button privacy dialog whose listeners finish or cancel the
 * request. showOfferwall starts OfferwallActivity with appUniqKey, which must be set before either
 * call for it to reach the request.
 */
package com.dravedor.sdk.obtero.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dravedor.sdk.obtero.v3.activity.OfferwallActivity;
import com.dravedor.sdk.obtero.v3.ui.banner.ObteroBanner;

@SuppressWarnings("unused")
public class OfferwallBuilder {
    /**
     * Values for requestBanner's adType; they are passed to BannerRequester unchanged, and the
     * agreement path uses the literal 4 for BANNER_FRAGMENT.
     */
    public static final int BANNER_320x50 = 1;
    public static final int BANNER_POPUP = 2;
    public static final int BANNER_MINI = 3;
    public static final int BANNER_FRAGMENT = 4;

    public String appUniqKey;
    /**
     * This is static, so a value set through any builder instance applies to the whole process and
     * is what getObteroFontStyle returns.
     */
    public static boolean fontStyleEnabled = false;

    /**
     * 배너광고를 요청합니다.
     *
     * @param activity   Activity (프래그먼트광고 요청시 FragmentActivity)
     * @param adType     BANNER_320x50 / BANNER_MINI / BANNER_POPUP / BANNER_FRAGMENT
     * @param requestListener 요청 콜백
     */
    public void requestBanner(Activity activity, int adType, OnRequestBannerListener requestListener) {
        if (adType == BANNER_FRAGMENT) {
            if (activity instanceof FragmentActivity) {
                FragmentActivity appCompatActivity = (FragmentActivity) activity;
                // The agreement flag is read from the "adbc_reward" preferences, the same file
                // init writes the app code and user id to, and defaults to false, so a first
                // request shows the dialog.
                boolean hasAgree = activity.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).getBoolean("agree", false);
                if (hasAgree) {
                    BannerRequester requester = new BannerRequester(activity, appUniqKey);
                    requester.request(4, requestListener);
                } else {
                    (new MessageHelper(appCompatActivity, appCompatActivity.getSupportFragmentManager()))
                            .showTwoButtonDialog(
                                    activity.getString(R.string.adbc_gr_dialog_privacy_title),
                                    activity.getString(R.string.adbc_gr_dialog_privacy_terms),
                                    activity.getString(R.string.adbc_gr_dialog_privacy_denied),
                                    activity.getString(R.string.adbc_gr_dialog_privacy_agree),
                                    new PrivacyDenyListener(this, requestListener),
                                    new PrivacyAgreeListener(this, appCompatActivity, requestListener)
                            );
                }

            } else {
                // Non-fragment activities get an immediate failure with no banner and no dialog.
                requestListener.onResult(false, "Only works on the FragmentActivity", null);
            }

        } else {
            BannerRequester requester = new BannerRequester(activity, appUniqKey);
            requester.request(adType, requestListener);
        }
    }

    public interface OnRequestBannerListener {
        void onResult(boolean result, @Nullable String errorMsg, @Nullable ObteroBanner obteroBanner);
    }

    /**
     * 오퍼월 표시
     *
     * @param activity Activity (사용자 Activity)
     */
    public void showOfferwall(Activity activity) {
        // Posting to the main looper runs the launch on the main thread whichever thread calls
        // this; a failure to start the activity is swallowed, so the caller gets no signal.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
                          @Override
                          public void run() {
                              try {
                                  Intent intent = new Intent(activity, OfferwallActivity.class);
                                  intent.putExtra("referrer", appUniqKey);
                                  activity.startActivity(intent);
                              } catch (Exception ignore) {
                              }
                          }
                      }
        );
    }

    /**
     * Stored per builder instance and read at each request or launch, so set it before calling
     * them.
     */
    public void setAppUniqKey(String appUniqKey) {
        this.appUniqKey = appUniqKey;
    }

    /**
     * 오퍼월 내 그리고 배너 광고 내 글씨 폰트 적용 설정
     * 기본은 적용안함(false)
     *
     * @param useObteroFontStyle true - ObteroFontStyle 적용
     */
    public void setUseObteroFontStyle(boolean useObteroFontStyle) {
        fontStyleEnabled = useObteroFontStyle;
    }

    public static boolean getObteroFontStyle() {
        return fontStyleEnabled;
    }
}
