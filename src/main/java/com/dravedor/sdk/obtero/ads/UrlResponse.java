/*
 * Response type carrying a single "url" string.
 */
package com.dravedor.sdk.obtero.ads;

public class UrlResponse extends ApiResponse {

    @JsonField("url")
    public String url;

    public UrlResponse() {
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
