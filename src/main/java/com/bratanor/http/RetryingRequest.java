/*
 * Wraps CronetRequest with a retry policy. Each attempt reports to internalHandler, which copies
 * the message and then either forwards it to the caller's handler or starts another attempt.
 */
package com.bratanor.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RetryingRequest {
	private Context context;
	
	private String url;
	private int requestId;
	
	@SuppressWarnings("unused")
	private Object cronetRequest;
	private Handler callback;
	
	private int retryCount;
	Handler internalHandler;
	
	private void startRequest() {
		this.cronetRequest = new CronetRequest(this.context, this.requestId, this.url, internalHandler);
	}
	
	public RetryingRequest(Context context, int requestId, String url, Handler callback) {
		this.context = context;
		this.requestId = requestId;
		this.url = url;
		this.callback = callback;
		this.retryCount = 0;

		this.internalHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// A copy is needed because the message being handled is still in use and cannot be
				// sent again.
				Message response = new Message();
				response.what = msg.what;
				response.arg1 = msg.arg1;
				if(msg.what == 1) {
					response.obj = (String) msg.obj;
					if(getCallback() != null)
						getCallback().sendMessage(response);
				} else {
					response.arg2 = msg.arg2;
					if(msg.arg2 == 204) {
						if(getCallback() != null)
							getCallback().sendMessage(response);
					} else
					if((msg.arg1 == 900 || msg.arg1 == 1900) && getRetryCount() < 2) {
						nextRetryCount();
						retry();
					} else {
						if(getCallback() != null)
							getCallback().sendMessage(response);
					}
				}
			}
		};
		
		//Start first request
		startRequest();
	}
	
	private Handler getCallback() {
		return this.callback;
	}
	
	private int getRetryCount() {
		return this.retryCount;
	}
	
	private int nextRetryCount() {
		return this.retryCount++;
	}
	
	private void retry() {
		startRequest();
	}
}
