/*
 * Link value object that adds a group key, a URL and an int time to BaseLinkItem. The JsonField
 * annotations map JSON keys onto these fields.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonField;

/**
 * link value object
 */
public class GroupLink extends BaseLinkItem {

    // param name
    @JsonField("grp_key")
    public String key;
    /**
     * The JSON "url" string, kept as given.
     */
    @JsonField("url")
    public String url;
    /**
     * The JSON "time" value, read into an int.
     */
    @JsonField("time")
    public int time;

    /** getter */
    public String getKey() {
        return key;
    }

    /** getter */
    public int getTime() {
        return time;
    }

    /** getter */
    public String getUrl() {
        return url;
    }

    /** setter */
    public void setKey(String key) {
        this.key = key;
    }

    /** setter */
    public void setTime(int time) {
        this.time = time;
    }

    /** setter */
    public void setUrl(String url) {
        this.url = url;
    }
}
