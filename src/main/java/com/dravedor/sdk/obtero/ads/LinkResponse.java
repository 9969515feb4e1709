/*
 * Holds an API reply's group key, time and URL, filled from the JSON keys grp_key, time and url
 * named by each JsonKey. getKey and setKey read and write groupKey.
 */
package com.dravedor.sdk.obtero.ads;

public class LinkResponse extends ApiResponse {

    @JsonKey("grp_key")
    public String groupKey;

    @JsonKey("time")
    public int time;

    @JsonKey("url")
    public String url;

    public String getKey() {
        return groupKey;
    }

    public void setKey(String key) {
        this.groupKey = key;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
