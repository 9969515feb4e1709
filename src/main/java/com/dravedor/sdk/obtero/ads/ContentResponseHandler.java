/*
 * Parses a save reply into ApiResponse and updates the news-content screen from it. Status "0" or
 * "S" hides the progress, marks the content saved and swaps the save layout for the finish layout.
 * Any other status, or any exception while parsing or updating, goes to onFailure with a message.
 * The callback is cast to SaveFailureHandler, so it must be one, and its activity supplies the
 * views.
 */
package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;
import android.view.View;

import com.dravedor.sdk.obtero.v2.activity.NewsContentActivity;

import org.json.JSONObject;

public class ContentResponseHandler implements HttpRequestTask.ResponseCallback {
    /**
     * The submitter argument is not stored; only the mapper and the callback are kept.
     */
    public ContentResponseHandler(InquirySubmitter submitter, JsonMapper jsonMapper, final InquirySubmitter.ResponseCallback callback) {
        this.mapper = jsonMapper;
        this.callback = callback;
    }

    public final JsonMapper mapper;
    public final InquirySubmitter.ResponseCallback callback;

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            ApiResponse apiResponse = mapper.fromJson(jsonObject, ApiResponse.class);
            String status = apiResponse.getStatus();
            String msg = apiResponse.getMsg();
            // TextUtils.equals returns false for a null status, so a reply without a status takes
            // the failure branch.
            if(TextUtils.equals(apiResponse.getStatus(), "0") || TextUtils.equals(apiResponse.getStatus(), "S")) {
                SaveFailureHandler handler = (SaveFailureHandler) callback;
                handler.activity.hideProgress();
                NewsContentActivity.setSaved(handler.activity, true);
                handler.activity.saveInfoLayout.setVisibility(View.GONE);
                handler.activity.finishInfoLayout.setVisibility(View.VISIBLE);
            }else {
                ((SaveFailureHandler)callback).onFailure(apiResponse.getMsg());
            }
        }catch (Exception e){
            ((SaveFailureHandler)callback).onFailure(e.getMessage());
        }
    }
}
