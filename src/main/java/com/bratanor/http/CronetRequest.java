/*
 * Runs one GET through its own Cronet engine and reports the outcome as one Android Message to the
 * given handler. The constructor builds the engine, a single-thread executor and the request,
 * starts the request and arms a timeout. The inner callback collects the body, saves cookies and
 * ends in sendResult, which posts the message and releases the timer, executor and engine. Success
 * is what 1 with the body in obj; failure is what 0 with a status in arg2, using -300 for setup
 * errors, network failures and cancellation, and arg1 always holds the request id.
 */
package com.bratanor.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bratanor.config.SdkConfig;
import com.bratanor.util.CommonUtils;
import com.bratanor.util.Logger2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public class CronetRequest {
	private Handler handler;
	private Context context;
	
	private UrlRequest request;
	
	private int requestId;
	private Timer timeoutTimer;
	private CronetEngine cronetEngine;
	private ExecutorService executor;
	
	private void release() {
		if (timeoutTimer != null) {
			timeoutTimer.cancel();
		}
		if (executor != null) {
			executor.shutdown();
		}
		if (cronetEngine != null) {
			try {
				cronetEngine.shutdown();
			} catch (Exception e) {
				e.printStackTrace();
			}
			cronetEngine = null;
		}
	}
	
	/**
	 * Because the handler is nulled here, only the first outcome is posted; any later call posts
	 * nothing but still runs release.
	 */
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
		
		handler = null;
		release();
	}
	
	public CronetRequest(Context context, int requestId, String url, Handler handler) {
		this.handler = handler;
		this.requestId = requestId;
		this.context = context;
		
		this.timeoutTimer = new Timer();
		
		final String userAgent = SdkConfig.userAgent;
		Logger2.debug("%%%%%%%%%%%%%%%%%%%%%%%%% User agent!! " + userAgent);
		
		try {
			Logger2.debug("BKCronetRequest URL : " + url);
			
			/* Initialize the net stack */
			CronetEngine.Builder myBuilder = new CronetEngine.Builder(this.context);
			// A new engine is built for each request, with HTTP/2 on and the HTTP cache off.
			myBuilder.enableHttp2(true);
			myBuilder.enableHttpCache(CronetEngine.Builder.HTTP_CACHE_DISABLED, 0);
			myBuilder.setUserAgent(userAgent);
			this.cronetEngine = myBuilder.build();

			// Callbacks run one at a time on this thread, so the shared body stream needs no
			// locking.
			this.executor = Executors.newSingleThreadExecutor();
			UrlRequest.Builder builder = cronetEngine.newUrlRequestBuilder(url, new CronetCallback(), executor);
			builder.disableCache();  
			builder.setHttpMethod("GET");
	        
			// Only request id 1700 gets a Referer, which is sent under both the referrer and
			// Referer header names.
			if(this.requestId == 1700){
				String referer = "http://sdk.vendor.example/" + SdkConfig.refererPath;
				builder.addHeader("referrer", referer);
				builder.addHeader("Referer", referer);
			}
			
			String cookie = CommonUtils.getCookie(context);
			if (cookie != null && !cookie.equals("")) {
				builder.addHeader("Cookie", cookie);
			}
			
			this.request = builder.build();
			request.start();
			
			// If headers have not arrived within SdkConfig.requestTimeout milliseconds, the
			// request is cancelled, which ends in onCanceled and -300. onResponseStarted cancels
			// this timer, so the body download itself is not timed.
			this.timeoutTimer.schedule(new TimerTask() {  
	            public void run() {
	            	if(request != null) {
	            		request.cancel();
	            	}                         
	            }  
	        }, SdkConfig.requestTimeout);
		} catch(Exception e) {
			e.printStackTrace();
			// Setup failures are queued to the handler like any other result.
			sendResult(0, -300, "");
		}
	}
	
	public class CronetCallback extends UrlRequest.Callback {
		private ByteArrayOutputStream body = new ByteArrayOutputStream();
		private WritableByteChannel bodyChannel = Channels.newChannel(body);
				
		@Override
		public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
			try {
				Logger2.debug("onSucceeded method called : " + info.getHttpStatusCode() + " / " + info.getAllHeaders());
				
				// Cookies are saved for both 200 and 204, but only 200 counts as success. A 204 is
				// posted as what 0 with arg2 204, and a 404 as what 0 with arg2 404.
				if(info.getHttpStatusCode() == 200 || info.getHttpStatusCode() == 204){
					Logger2.debug("Set-Cookie : " + info.getAllHeaders().get("Set-Cookie"));
					
					//쿠키 저장 및 전달
					try {
						List<String> cookies_t = info.getAllHeaders().get("set-cookie");
						if (cookies_t != null) {
							CommonUtils.saveCookies(context, cookies_t);
							CommonUtils.syncCookies(context);
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				if(info.getHttpStatusCode() == 200){
					sendResult(1, 0, body.toString());
				} else {
					sendResult(0, info.getHttpStatusCode(), "");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}

		@Override
		public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
			try {
				Logger2.debug("onRedirectReceived method called : " + info.getHttpStatusCode() + " / " + newLocationUrl);
				
				// Every redirect is followed, so the terminal callback concerns the final URL.
				request.followRedirect(); 	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
			try {
				Logger2.debug("onFailed method called : " + error.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			sendResult(0, -300, "");
		}

		@Override
		public void onCanceled(UrlRequest request, UrlResponseInfo info) {
			super.onCanceled(request, info);
			
			Logger2.debug("onCanceled method called : ");
			sendResult(0, -300, "");
		}

		@Override
		public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
			try {
				// Reading starts with a 102400-byte (100 KiB) direct buffer; if read throws, the
				// timer is not cancelled.
				request.read(ByteBuffer.allocateDirect(102400));
				if (timeoutTimer != null) { 
					timeoutTimer.cancel();
				}
				
			} catch(Exception e){
				e.printStackTrace();
			}
		}
		

		@Override
		public void onReadCompleted(UrlRequest request, UrlResponseInfo info, final ByteBuffer byteBuffer) {
			// Flip exposes the bytes Cronet wrote, and clear resets the same buffer for the next
			// read; the loop ends when Cronet calls onSucceeded.
			byteBuffer.flip();

			try {
				bodyChannel.write(byteBuffer);
				byteBuffer.clear();

				request.read(byteBuffer);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
