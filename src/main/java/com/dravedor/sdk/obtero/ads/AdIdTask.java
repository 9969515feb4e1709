/*
 * Fetches the device's advertising ID on a background thread, then on the main thread stores it
 * and sends a device-info request whose reply goes to RewardResponseHandler. The callback set
 * before execute must be an AdbcReward.InitCallback: its val$a serves as the context and its val$b
 * receives the result.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdIdTask extends AsyncTask<Void, Void, String> {

    public Context context = null;
    public AdIdCallback callback;

    public AdIdTask(Context c) {
        context = c;
    }


    @Override
    public String doInBackground(Void... voids) {

        // Kept as the result when the advertising library fails verification on this device.
        String adid = "VerifyError";

        try {
            // This call blocks, so it runs in doInBackground rather than on the main thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            adid = adInfo.getId();
        } catch (VerifyError e) {
            // the placeholder value is returned
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure returns the exception message, which can be null, in place of an
            // ID.
            adid = e.getMessage();
        }

        return adid;
    }

    @Override
    public void onPostExecute(String adid) {
        super.onPostExecute(adid);

        if (callback != null) {
            // The cast throws ClassCastException if any other AdIdCallback was set.
            AdbcReward.InitCallback handler = (AdbcReward.InitCallback) callback;
            AdbcSettings.extraKey = adid;
            AdbcUtils.saveString(handler.val$a, "adid", adid);
            String deviceId = AdbcUtils.getAndroidId(handler.val$a);

            Callbacks callbacks = new Callbacks();
            RewardCallback rewardCallback = new RewardCallback(handler);

            DeviceInfo request = new DeviceInfo();
            request.setAdid(adid);
            request.setIdfa("");
            request.setUserId(AdbcSettings.userId);
            request.setAppCode(AdbcSettings.appCode);
            request.setDeviceId(deviceId);
            // The Android ID fills both the device ID and Android ID fields.
            request.setAndroidId(deviceId);
            request.setModel(Build.MODEL);
            request.setBrand(Build.BRAND);
            request.setgAccount("");

            try {
                JsonMapper jsonMapper = new JsonMapper();
                new HttpRequestTask(AesUtil.decrypt("", ""),
                        jsonMapper.toJson(request), new RewardResponseHandler(callbacks, jsonMapper, rewardCallback))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                String message = e.getMessage();
                // A failure before the request starts reports false with the exception message.
                rewardCallback.initCallback.val$b.onResult(false, message, null);
            }
        }
    }

    public interface AdIdCallback {
    }

}
