/*
 * Performs a blocking GET with HttpURLConnection, sending the SDK user agent, stored cookies and,
 * for request id 1700, a Referer, and returns the status and body text. Cookies from 200, 204, 301
 * and 302 responses are saved. A 301 or 302 is then followed by hand, and the final status is
 * returned with an empty body. Any exception in the first exchange, including getInputStream
 * throwing on a 4xx or 5xx status, yields null.
 */
package com.bratanor.http;

import android.content.Context;

import com.bratanor.config.SdkConfig;
import com.bratanor.util.CommonUtils;
import com.bratanor.util.Logger2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class HttpFetcher {
    public static HttpResponse2 fetchUrl(String requestUrl, Context context, int requestId) {
		HttpURLConnection conn = null;
		HttpResponse2 res = null;
		try {
			String userAgent = SdkConfig.userAgent;
			Logger2.debug("%%%%%%%%%%%%%%%%%%%%%%%%% User agent!! " + userAgent);
			
			Logger2.debug("BKHttpRequest URL : " + requestUrl);
			
			// 헤더 설정
			URL url = new URL(requestUrl);
			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("GET");
			conn.setDoInput(true);

			// 캐쉬 사용 방지
			conn.setUseCaches(false);
			conn.setDefaultUseCaches(false);

			// The same SdkConfig.requestTimeout, in milliseconds, bounds both the connect and each
			// read.
			conn.setConnectTimeout(SdkConfig.requestTimeout);
			conn.setReadTimeout(SdkConfig.requestTimeout);

			// 브라우저의 사용자 에이전드 정보 설정
			conn.setRequestProperty("User-Agent", userAgent);
			
		 	if(requestId == 1700) {
				try {
					String referer = "http://sdk.vendor.example/" + SdkConfig.refererPath;
					conn.setRequestProperty("Referer", referer);
				} catch (Exception e) {
					e.printStackTrace();
				}
		 	}
		 	
			String cookie = CommonUtils.getCookie(context);
			if (cookie != null && !cookie.equals("")) {
				conn.setRequestProperty("Cookie", cookie);
			}
			
			InputStream is = conn.getInputStream();
	        BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"), 8);
	        StringBuilder sb = new StringBuilder();       
	        String line = null;

	        // readLine drops line endings and each line gets a newline appended, so a non-empty
	        // body always ends with one, and CRLF text comes back with LF only.
	        while ((line = br.readLine()) != null) {
	            sb.append(line + "\n");
	        }

	        br.close();
	        is.close();
	    		
	        res = new HttpResponse2(conn.getResponseCode(), sb.toString());
	        
	        
	  		if (conn.getResponseCode() == 200 || conn.getResponseCode() == 204 || conn.getResponseCode() == 301 || conn.getResponseCode() == 302) {
				try {
					List<String> cookies_t = conn.getHeaderFields().get("set-cookie");
					if(cookies_t != null) {
						CommonUtils.saveCookies(context, cookies_t);
						CommonUtils.syncCookies(context);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
	        }
	  		
	  		//Redirect
	  		if(conn.getResponseCode() == 301 || conn.getResponseCode() == 302) {
	  			Logger2.debug("Redirect : " + requestId + ", " + conn.getHeaderField("Location"));
				try {
					// The first Location is parsed as an absolute URL. Hops inside the loop are
					// resolved against the current connection's URL, so they also accept relative
					// locations.
					url = new URL(conn.getHeaderField("Location"));
					conn.disconnect();
					
					InputStream in;
	  				while(true) {
						conn = (HttpURLConnection) url.openConnection();
						
						if(conn instanceof HttpURLConnection) {
							((HttpURLConnection)conn).setInstanceFollowRedirects(false);
						}
						
						in = conn.getInputStream();
						// The loop stops at the first status other than 301 or 302, so a 307 ends
						// it too.
						if ((conn.getResponseCode() == 301) || (conn.getResponseCode() == 302)) {
							url = new URL(conn.getURL(), conn.getHeaderField("Location"));
							conn.disconnect();
						} else {
							break;
						}
	  				}
					in.close();
					
					// If any hop throws, res keeps the first response with its body, and the
					// finally block disconnects whichever connection is current.
					res = new HttpResponse2(conn.getResponseCode(), "");
				} catch (Exception e) {
					e.printStackTrace();
				}
	  			
	  		}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return res;
	}
}
