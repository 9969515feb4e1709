/*
 * Runs one HttpClient call off the main thread and hands the response string to callback on the
 * main thread. With useContext true it posts a multipart form using context and uri; otherwise it
 * sends a GET with params as the query.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONObject;

public class HttpRequestTask extends AsyncTask<Void, Void, String> {
    public Context context = null;
    public boolean useContext = false;
    public Uri uri;
    public JSONObject params;
    public String url;
    public ResponseCallback callback;

    public HttpRequestTask(Context c, boolean f, Uri u, String url, JSONObject p, ResponseCallback callback) {
        this.context = c;
        this.useContext = f;
        this.uri = u;
        this.url = url;
        this.params = p;
        this.callback = callback;
    }

    /**
     * This constructor leaves context and uri null and useContext false, so a task built with it
     * always sends a GET.
     */
    public HttpRequestTask(String url, JSONObject p, ResponseCallback callback) {
        this.useContext = false;
        this.url = url;
        this.params = p;
        this.callback = callback;
    }

    @Override
    public String doInBackground(Void... voids) {

        // The response stays empty if the client throws, so the callback gets an empty string
        // rather than an error.
        String response = "";

        try {
            HttpClient http = new HttpClient();

            if (useContext)
                response = http.postMultipart(this.context, this.url, this.uri, this.params);
            else
                response = http.requestGet(this.url, this.params);

        } catch (Exception e) {
            // a failed request yields an empty response
        }

        return response;
    }

    @Override
    public void onPostExecute(String response) {
        super.onPostExecute(response);
        // callback must be non-null, or this throws NullPointerException on the main thread.
        this.callback.onResponse(response);
    }

    public interface ResponseCallback {
        void onResponse(String response);
    }

}
