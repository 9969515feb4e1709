// Stand-in for AppLovin MAX (com.applovin), not served by any registry here:
// initialization starts nothing and reports done.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    private AppLovinSdk() {}

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
