package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Sends one request to the SDK's server off the main thread and hands the reply to its handler
 * on the main thread. A plain request goes as query parameters (ApiClient.getWithParams); a
 * multipart one (the inquiry with its attached image) through ApiClient.postMultipart. The
 * addresses are the SDK's encrypted constants, read through CipherUtils / StringCipher /
 * CryptoUtil; as those read "" here, the reply is empty and every handler reports an error.
 */
public class HttpTask extends AsyncTask<Void, Void, String> {

    public interface ResponseHandler {
        void onResponse(String body);
    }

    public final Context context;
    public final boolean multipart;
    public final Uri fileUri;
    public final String url;
    public final JSONObject body;
    public final ResponseHandler handler;

    public HttpTask(String url, JSONObject body, ResponseHandler handler) {
        this(null, false, null, url, body, handler);
    }

    public HttpTask(Context context, boolean multipart, Uri fileUri, String url, JSONObject body, ResponseHandler handler) {
        this.context = context;
        this.multipart = multipart;
        this.fileUri = fileUri;
        this.url = url;
        this.body = body;
        this.handler = handler;
    }

    @Override
    public String doInBackground(Void... voids) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        ApiClient client = new ApiClient();
        return multipart ? client.postMultipart(context, url, fileUri, body) : client.getWithParams(url, body);
    }

    @Override
    public void onPostExecute(String reply) {
        handler.onResponse(reply == null ? "" : reply);
    }

    /**
     * The reply as JSON when its "rst" is a success code ("0" or "S", as the v2 SDK reads it);
     * otherwise throws with the reply's "msg" (or the parse error).
     */
    public static JSONObject okAnswer(String body) throws Exception {
        JSONObject answer = new JSONObject(body);
        String status = answer.optString("rst");
        if (!TextUtils.equals(status, "0") && !TextUtils.equals(status, "S")) {
            throw new Exception(answer.optString("msg", status));
        }
        return answer;
    }
}
