/*
 * Runs HttpFetcher.fetchUrl for one URL on an AsyncTask background thread, then turns the
 * HttpResponse2 into a single Message on the handler once back on the main thread. Status 200
 * becomes what 1 with the body in obj, and any other status becomes what 0 with the code in arg2.
 * A null response, from an empty URL or a failed fetch, becomes what 0 with -300.
 */
package com.bratanor.http;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.bratanor.util.Logger2;

import java.lang.ref.WeakReference;

public class HttpFetchTask extends AsyncTask<String, Void, HttpResponse2>
{
	private WeakReference<Context> contextRef;

    private int requestId;
    private Handler handler;
    private String url;

    /**
     * The varargs passed to execute are ignored, because the URL comes from the constructor. The
     * context is held weakly, so fetchUrl may receive null once it has been collected.
     */
    public HttpResponse2 loadResponse(String... urls) {
		Logger2.info("doin background Start " + this.requestId);
        if(url == null || url.equals("")) {
        	Logger2.error("url null or empty!!");
        	return null;
        }
        
        Logger2.debug("url : " + url);
        
    	HttpResponse2 res = HttpFetcher.fetchUrl(url, contextRef.get(), this.requestId);
    	
    	Logger2.info("doin background End " + this.requestId);
        
        return res;
    }

    private void sendResult(int what, int statusCode, String body) {
		if(handler != null) {
			Message message = new Message();
			message.what = what;
			message.arg1 = requestId;
			if(what == 1)
				message.obj = body;
			else
				message.arg2 = statusCode;
			
			handler.sendMessage(message);
		}
		
		// Nulling the handler limits the task to one delivered message.
		handler = null;
	}
    
	public void deliverResult(HttpResponse2 response) {
        Logger2.debug("onPostExecute - " + this.requestId);
		if(response != null) {
			Logger2.debug("Response code : " + response.statusCode);
			if(response.statusCode == 200) {
				sendResult(1, 0, response.body);
			} else {
				sendResult(0, response.statusCode, "");
			}
		} else {
			sendResult(0, -300, "");
		}
    }

    public HttpFetchTask(Context context, int requestId, String url, Handler handler) {
    	contextRef = new WeakReference<Context>(context);
    	this.requestId = requestId;
        this.handler = handler;
    	this.url = url;
    }

    @Override
    public HttpResponse2 doInBackground(String... urls) {
        return loadResponse(urls);
    }

    @Override
    public void onPostExecute(HttpResponse2 response) {
    	deliverResult(response);
    }
    
    @Override
    public void onPreExecute() {
    	Logger2.info("onPreExecute() - " + this.requestId);
    }
}
