package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Started by ObteroReward.init: reads the advertising id into AppInfo.adid, then tells init's
 * listener that the SDK is ready. The SDK's config
 * address is one of its encrypted constants (CipherUtils reads it as ""), so no theme config is
 * fetched and ThemeConfig keeps its defaults.
 */
public class ConfigLoadTask extends AsyncTask<Void, Void, String> {

    public final Context context;
    public ConfigLoadListener configLoadListener;

    public ConfigLoadTask(Context context) {
        this.context = context;
    }

    @Override
    public String doInBackground(Void... voids) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onPostExecute(String adid) {
        AppInfo.adid = adid == null ? "" : adid;
        configLoadListener.onLoaded();
    }

    public interface ConfigLoadListener {
        void onLoaded();
    }
}
