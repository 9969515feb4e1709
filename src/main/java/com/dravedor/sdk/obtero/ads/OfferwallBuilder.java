/*
 * Collects a title and referrer, then opens OfferwallActivity with both as extras. It is handed to
 * the listener in AdbcReward's init result.
 */
package com.dravedor.sdk.obtero.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravedor.sdk.obtero.v2.activity.OfferwallActivity;

public class OfferwallBuilder {

    public String title = "무료 충전소";

    public String referrer;

    public OfferwallBuilder() {

    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Posts to the main looper, so it can be called from any thread. The launch happens later, not
     * before this returns.
     */
    public void showOfferwall(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         try {
                                                             // An empty title is replaced by the app's title
                                                             // string. Because this writes the field, later calls
                                                             // reuse that title too.
                                                             if (TextUtils.isEmpty(title))
                                                                 title = activity.getString(R.string.adbc_gr_common_title);
                                                             Intent i = new Intent(activity, OfferwallActivity.class);
                                                             i.putExtra("title", title);
                                                             i.putExtra("referrer", referrer);
                                                             activity.startActivity(i);
                                                         } catch (Exception e) {
                                                             e.printStackTrace();
                                                         }
                                                     }
                                                 }
        );

    }
}
