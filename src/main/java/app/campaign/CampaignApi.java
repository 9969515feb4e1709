/*
 * Loads campaign request settings from SharedPreferences and sends state, impression and join
 * requests to the host. Each request method sets requestUrl, httpMethod and listener, adds its
 * entries to the single params map, then calls send(). send() passes the url, params and method to
 * a new AdRequestHolder together with an ErrorListener built from this object. The params map
 * lasts as long as the object, so keys put by one request stay for the next: a requestState after
 * requestJoin still sends accid and devbrand. The getters and setters used by the Kotlin screens
 * read and write the same fields, and execute() simply calls send().
 */
package app.campaign;

import android.content.SharedPreferences;
import android.os.Build;

import app.participation.CampaignResultCallback;
import app.participation.CampaignType;

import ads.ResultCallback;

import adrequest.AdRequestHolder;

import com.google.android.gms.internal.ads.md1;

import text.StringUtils;

import callback.ErrorListener;

import concurrent.IntCallback;

import java.util.HashMap;

import nstation.offerwall.OfferServerAddress;

public final class CampaignApi {
    public String partnerUrl;
    public String hostUrl;
    public String callbackParam;
    /** pref의 PREFER_MKEY 값 */
    public final int mKey;
    public int mcKey;
    public HashMap params;
    public String requestUrl;
    public String httpMethod;
    public ResultCallback listener;
    public String userId;
    public String adId;
    public final int age;
    public final int gender;

    public final int carouselCampaignCount;

    /**
     * Sets only the four final ints; params, hostUrl and the other references stay null, and mcKey
     * stays 0.
     */
    public CampaignApi() {
        this.mKey = 4;
        this.age = Integer.MAX_VALUE;
        this.gender = 20;
        this.carouselCampaignCount = 8;
    }

    public CampaignApi(SharedPreferences prefs) {
        String prefHostUrl = prefs.getString("PREFER_HOST_URL", null);
        String prefHostPartnerUrl = prefs.getString("PREFER_HOST_PARTNER_URL", null);
        this.mKey = prefs.getInt("PREFER_MKEY", -1);


        // The preference key read for mcKey depends on whether md1.a equals
        // CampaignType.OFFERWALL; any other value reads the carousel key, and a missing key gives
        // -1.
        if(md1.a == CampaignType.OFFERWALL){
            this.mcKey = prefs.getInt("PREFER_MCKEY_OFFERWALL", -1);
        }
        else {
            this.mcKey = prefs.getInt("PREFER_MCKEY_CAROUSEL", -1);
        }

        this.userId = prefs.getString("PREFER_USER_ID", "");
        this.adId = prefs.getString("PREFER_ADID", "");
        // A missing age gives -1, which requestJoin treats as no age and leaves out of the params.
        this.age = prefs.getInt("PREFER_AGE", -1);
        this.gender = prefs.getInt("PREFER_GENDER", 0);
        boolean inspection = prefs.getBoolean("PREFER_INSPECTION", false);
        this.callbackParam = prefs.getString("PREFER_CB_PARAM", null);
        this.carouselCampaignCount =  prefs.getInt("PREFER_Number_Carousel_Campaign", 5);

        // Each instance gets its own map, seeded with the sdkver entry; campinspect is added only
        // when PREFER_INSPECTION is true.
        params = new HashMap();
        params.put("sdkver", "1.1.11");
        if (inspection == true) {
            params.put("campinspect", 1);
        }

        // A stored host URL takes priority over OfferServerAddress; if the partner URL is missing
        // in that case, String.valueOf turns the null into the text "null".
        if (prefHostUrl != null) {
            this.hostUrl = prefHostUrl;
            this.partnerUrl = String.valueOf(prefHostPartnerUrl);
        } else {
            this.hostUrl = OfferServerAddress.host();
            this.partnerUrl = OfferServerAddress.partner();
        }
    }

    public final void requestState(int campId, ResultCallback resultCallback) {
        this.requestUrl = StringUtils.concat(new StringBuilder(), hostUrl, "/state");
        this.httpMethod = "GET";
        this.listener = resultCallback;

        // mkey and mckey are put on every request, so a -1 from missing preferences is sent as is.
        params.put("mkey", mKey);
        params.put("mckey", mcKey);

        params.put("userid", this.userId);
        params.put("campid", campId);

        send();
    }

    /** 캠페인 노출 요청 */
    public final void requestImpression(int campId, int ctvId, IntCallback resultCallback) {
        this.requestUrl = StringUtils.concat(new StringBuilder(), hostUrl, "/imp");
        this.httpMethod = "GET";
        this.listener = resultCallback;

        params.put("mkey", mKey);
        params.put("mckey", mcKey);

        params.put("campid", campId);
        params.put("userid", this.userId);
        params.put("adid", adId);
        params.put("ctvid", ctvId);

        send();
    }

    /**특정 캠페인 참여*/
    public final void requestJoin(int campId, int ctvId, String accId, String type,
                     CampaignResultCallback resultCallback) {
        this.requestUrl = StringUtils.concat(new StringBuilder(), hostUrl, "/join");
        this.httpMethod = "GET";
        this.listener = resultCallback;
        params.put("mkey", mKey);
        params.put("mckey", mcKey);

        params.put("campid", campId);
        params.put("userid", userId);
        params.put("adid", adId);
        params.put("ctvid", ctvId);
        params.put("accid", accId);
        // The device fields come from android.os.Build at call time, and type is sent as the
        // carrier value.
        params.put("devbrand", Build.MANUFACTURER);
        params.put("devmodel", Build.MODEL);
        params.put("osver", Build.VERSION.RELEASE);
        params.put("carrier", type);
        params.put("gender", gender);

        if (age != -1) {
            params.put("age", age);
        }

        if (callbackParam != null) {
            params.put("cbparam", callbackParam);
        }

        send();
    }

    /**
     * No reference to the AdRequestHolder is kept; it gets the current field values, so the
     * setters change what a later send() uses.
     */
    public final void send() {
        new AdRequestHolder(this.requestUrl, this.params, this.httpMethod, new ErrorListener(this, 28));
    }

    // The names the Kotlin screens use for the request fields above.
    public final String getUrl() {
        return requestUrl;
    }

    public final void setUrl(String url) {
        this.requestUrl = url;
    }

    public final String getBaseUrl() {
        return hostUrl;
    }

    public final String getMethod() {
        return httpMethod;
    }

    public final void setMethod(String method) {
        this.httpMethod = method;
    }

    public final ResultCallback getCallback() {
        return listener;
    }

    public final void setCallback(ResultCallback callback) {
        this.listener = callback;
    }

    public final int getMkey() {
        return mKey;
    }

    public final int getMckey() {
        return mcKey;
    }

    /** How many campaigns the carousel asks for. */
    public final int getCount() {
        return carouselCampaignCount;
    }

    /** Sends the request set up through url, method, callback and params. */
    public final void execute() {
        send();
    }
}
