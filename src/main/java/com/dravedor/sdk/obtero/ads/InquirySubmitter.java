/*
 * Sends an AppInfo request, built from AdbcConfig values and the given type, to an endpoint
 * decrypted at run time, and reports through the callback. A reply with status "0" or "S" calls
 * onSuccess, any other status calls onNetworkError with the reply's message, and parse or setup
 * exceptions call onNetworkError with the exception's message. The nested interfaces declare no
 * methods, and submitInquiry casts its callback to RewardResultHandler, so callers must pass one.
 */
package com.dravedor.sdk.obtero.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

public class InquirySubmitter {
    // Marker interfaces; callers cast them to their concrete handlers.
    public interface SubmitCallback {}

    public void submitInquiry(String type, SubmitCallback callback){
        AppInfo apiRequest = new AppInfo();
        apiRequest.setAdidx(AdbcConfig.trackingId);//식별자
        apiRequest.setAppCode(AdbcConfig.appCode);
        // The type argument is stored in the device id field of the request.
        apiRequest.setDeviceId(type);
        apiRequest.setUserId(AdbcConfig.userId);

        try{
            JsonMapper jsonMapper = new JsonMapper();
            String url =  CryptoUtil.decrypt("RoiZsXuF2f18iaEiiSliK6TGwhhiiiwYEZ+USymDxT5/G+VJuI2zwE+Y00qNeC/L", "YOUR_16_CHAR_KEY");
            // This HttpRequestTask constructor takes no context or file, so the body is sent
            // without an attachment.
            new HttpRequestTask(url, jsonMapper.toJson(apiRequest), new HttpRequestTask.ResponseCallback() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        ApiResponse apiResponse = jsonMapper.fromJson(jsonObject, ApiResponse.class);
                        String status = apiResponse.getStatus();
                        String msg = apiResponse.getMsg();
                        if(TextUtils.equals(apiResponse.getStatus(), "0") || TextUtils.equals(apiResponse.getStatus(), "S")) {
                            ((RewardResultHandler)callback).onSuccess();
                        }else {
                            ((RewardResultHandler)callback).onNetworkError(apiResponse.getMsg());
                        }
                    }catch (Exception e){
                        ((RewardResultHandler)callback).onNetworkError(e.getMessage());
                    }
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }catch (Exception e){
            ((RewardResultHandler)callback).onNetworkError(e.getMessage());
        }
    }

    public interface DialogHost {}

    public interface ResponseCallback {}

    public interface NewsContentHost extends DetailCallback {}
}
