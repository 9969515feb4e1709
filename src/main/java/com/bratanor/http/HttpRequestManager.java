/*
 * Accepts GET requests by id and URL and rejects them at once when no usable network is found;
 * otherwise it starts a RetryingRequest, which reports its final Message to a main-looper handler.
 * That handler turns what 1 into onSuccess with the body, and any other what into onFailure with
 * the status from arg2. Each started request is kept in pendingRequests.
 */
package com.bratanor.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bratanor.util.Logger2;

import java.util.ArrayList;

public class HttpRequestManager {
	private Context context;
	private ArrayList<RetryingRequest> pendingRequests;
	Handler handler;
	
	private ResponseCallback callback;
	
	public static abstract interface ResponseCallback {
		public abstract void onSuccess(int requestId, String body);
		public abstract void onFailure(int requestId, int statusCode, String errorMsg);
	}
	
	public void enqueue(int requestId, String url) {
		if( !HttpRequestManager.isNetworkAvailable(context) ) {
			// This -100 failure is delivered synchronously on the calling thread, unlike handler
			// results, which arrive later on the main looper.
			callback.onFailure(requestId, -100, "인터넷 연결 오류");
			return;
		}
		
		pendingRequests.add(new RetryingRequest(context, requestId, url, handler));
	}
	
	/**
	 * On API 29 and up, only an active network with a cellular, Wi-Fi or Ethernet transport
	 * counts, and any other transport returns false. Older versions need the active NetworkInfo to
	 * be both available and connected, and an exception there also yields false.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isNetworkAvailable(Context context) {
		// Using ConnectivityManager to check for Network Connection
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if( Build.VERSION.SDK_INT >= 29 ) {
			NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			
			if(nc != null) {
				if( nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ) {
					return true;
				} else if( nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ) {
					return true;
				} else if( nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ) {
					return true;
				}
			}
		}
		else {
			try {
				// Checking for the existence of Network Information
				NetworkInfo info = connectivityManager.getActiveNetworkInfo();
				if(info != null) {
					// Checking for the availability of the network
					if (info.isAvailable() && info.isConnected()) {
						Logger2.debug("isNetworkConnected => true / Network : " + info.getType());
						return true;
					} else {
						Logger2.debug("isNetworkConnected => false / Network : " + info.getType() + " / isAvailable : " + info.isAvailable() + " / isConnected : " + info.isConnected());
						return false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Logger2.debug("isNetworkConnected => false");
		return false;
	}
	
	public HttpRequestManager(Context context, ResponseCallback callback) {
		this.context = context;
		this.callback = callback;
		
		this.pendingRequests = new ArrayList<>();
		
		this.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if(getCallback() != null) {
					if (msg.what == 1) {
						getCallback().onSuccess(msg.arg1, (String)msg.obj);
					} else {
						// The text is fixed, so failures are told apart only by the status in
						// arg2, such as -100, -300 or an HTTP code.
						getCallback().onFailure(msg.arg1, msg.arg2, "Request error");
					}
				}
			}
		};
	}
	
	private ResponseCallback getCallback() {
		return this.callback;
	}
}
