/*
 * Delivers the outcome of an ad request on whichever thread runs it, choosing the path by type.
 * Type 0 parses the holder's stored response as JSON. If its "result" field is 200, the object
 * goes to the campaign API's result callback. Any other result reaches the holder's error listener
 * as the code text, and unparseable text arrives there as an "error::" message. Any other type
 * reports "empty!" to the same listener.
 */
package ads;

import adrequest.AdRequestHolder;
import callback.ErrorListener;
import app.campaign.CampaignApi;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultRunnable implements Runnable {
    public final int type;
    public final AdRequestHolder requestHolder;

    public JsonResultRunnable(int type, AdRequestHolder adRequestHolder) {
        this.type = type;
        this.requestHolder = adRequestHolder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdRequestHolder adRequestHolder = this.requestHolder;
                Intrinsics.checkNotNullParameter(adRequestHolder, "this$0");
                try {
                    JSONObject jsonObject = new JSONObject((String) adRequestHolder.response);
                    // optInt returns 0 when "result" is missing or not numeric, so such a response
                    // is reported as error "0".
                    int optInt = jsonObject.optInt("result");
                    if (optInt != 200) {
                        ((ErrorListener) adRequestHolder.listener).onError(String.valueOf(optInt));
                        return;
                    }
                    ErrorListener errorListener = (ErrorListener) adRequestHolder.listener;
                    errorListener.getClass();
                    ResultCallback resultCallback = ((CampaignApi) errorListener.campaignApi).listener;
                    // With no callback registered, a 200 response is dropped with no error
                    // reported.
                    if (resultCallback != null) {
                        resultCallback.onResult(true, jsonObject);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.getMessage();
                    ((ErrorListener) adRequestHolder.listener).onError("error::" + e);
                    return;
                }
            default:
                AdRequestHolder emptyResponseHolder = this.requestHolder;
                Intrinsics.checkNotNullParameter(emptyResponseHolder, "this$0");
                ((ErrorListener) emptyResponseHolder.listener).onError("empty!");
                return;
        }
    }
}
