/*
 * Plain holder pairing an HTTP status code with the response body text.
 */
package com.bratanor.http;

public class HttpResponse2 {
	public int    statusCode;
	public String body;

	public HttpResponse2(int statusCode, String body) {
		super();
		this.statusCode = statusCode;
		this.body       = body;
	}
}
