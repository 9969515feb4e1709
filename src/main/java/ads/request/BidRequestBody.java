/*
 * Holds either a bid request or a message being scanned, and kind records which constructor ran;
 * several fields hold different types in the two modes. The Context constructor builds a request
 * id along with empty app, device and impression data, and toMap turns these into nested maps
 * under id, imp, app and device. The String constructor stores the message as ISO-8859-1 chars,
 * which hasMore and currentChar read at cursor; append2 collects output in a StringBuilder, and
 * refreshFor picks an AdSizeBase. Each mode's methods cast fields to that mode's types, so calling
 * them on the other kind throws ClassCastException.
 */
package ads.request;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.BidRequestDevice;
import androidx.room.BidRequestMaps;

import adinfo.AdAppInfo;
import java.util.Objects;
import kr.co.digitalcamp.adlib.utils.AdUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class BidRequestBody {
    // 0: built from a message string, 1: built as a bid request
    public final int kind;
    public String requestId;
    public Object tag;
    /**
     * Read position in requestId in message mode; in request mode it is reused as the width of the
     * default impression.
     */
    public int cursor;
    /**
     * Height of the default impression in request mode; the message constructor sets it to -1.
     */
    public int height;
    /**
     * A Context in request mode and a ForceMode in message mode.
     */
    public Object context;
    public Object imps;
    /**
     * An AdAppInfo in request mode; in message mode, the StringBuilder that append2 fills.
     */
    public final Object appState;
    /**
     * A BidRequestDevice in request mode; in message mode, the AdSizeBase chosen by refreshFor,
     * which stays null until refreshFor first runs.
     */
    public Object device;
    /**
     * In request mode, 0 makes the default impression a banner and any other value makes it a
     * video; hasMore treats it as a count of trailing chars to leave unread, and it is 0 in
     * message mode.
     */
    public int adType;

    /**
     * If imps is empty, a default impression with id 1 and a zero floor is appended to it first,
     * so imps itself changes; a second call finds one entry and adds no more.
     */
    public final HashMap toMap() {
        HashMap map = new HashMap<>();

        map.put("id", requestId);

        int size = ((ArrayList) imps).size();
        Object appState = this.appState;
        if (size < 1) {
            int w = cursor;
            int h = height;
            int ad_format = adType;
            Object appId = ((AdAppInfo) appState).appId;

            var b = BidRequestMaps.singleEntry("id", "1");
            b.put("bidfloor", 0.0);
            b.put("bidfloorcur", "");

            if (ad_format == 0) {
                var b1 = new HashMap<String, Object>();
                b1.put("w", w);
                b1.put("h", h);

                b.put("banner", b1);
            } else {
                var b1 = new HashMap<String, Object>();
                b1.put("w", w);
                b1.put("h", h);

                b.put("video", b1);
            }


            ((ArrayList) imps).add(b);
        }

        map.put("imp", (ArrayList) imps);

        AdAppInfo app = (AdAppInfo) appState;
        HashMap appMap = new HashMap<>();
        appMap.put("id", (String) app.appId);
        appMap.put("name", (String) app.appName);
        appMap.put("bundle", (String) app.bundleId);
        appMap.put("storeurl", (String) app.extraInfo);
        map.put("app", appMap);

        BidRequestDevice deviceInfo = (BidRequestDevice) this.device;
        HashMap deviceMap = new HashMap<>();
        deviceMap.put("ua", (String) deviceInfo.userAgent);
        deviceMap.put("ip", (String) deviceInfo.ip);
        deviceMap.put("make", (String) deviceInfo.make);
        deviceMap.put("model", (String) deviceInfo.model);
        deviceMap.put("os", (String) deviceInfo.os);
        deviceMap.put("osv", (String) deviceInfo.osVersion);
        deviceMap.put("ifa", (String) deviceInfo.advertisingId);
        map.put("device", deviceMap);

        return map;
    }

    @NonNull
    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return "TReqBody{fCtx=" + (Context) this.context + ", id='" + this.requestId + "', imp=" + ((ArrayList) this.imps).toString() + ", app=" + ((AdAppInfo) this.appState).toString() + ", device=" + ((BidRequestDevice) this.device).toString() + "}";
            default:
                return super.toString();
        }
    }

    public BidRequestBody(Context context, int adType) {
        this.kind = 1;
        this.requestId = "";
        this.tag = "";
        this.cursor = 0;
        this.height = 0;
        this.context = context;
        this.imps = new ArrayList<>();
        this.appState = new AdAppInfo();

        this.device = new BidRequestDevice(context, 16);

        ContentResolver contentResolver = context.getContentResolver();
        int utilMode = AdUtils.mode;
        String android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);

        // Create Timestamp
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestamp = sdf.format(new Date());

        // Random five-digit number
        String rand6d = String.valueOf((int)(10000 + Math.random() * 90000));

        // Joins the Android id, the encoded 14-digit timestamp and the encoded random number with
        // dashes. For Math.random of 0.5 the number is 10000 + 45000 = 55000; the cast truncates,
        // so it stays within 10000 to 99999.
        this.requestId = android_id + "-" + AdUtils.encode(timestamp) + "-" + AdUtils.encode(rand6d);
        this.adType = adType;

    }


    /**
     * True while cursor is below length minus adType; for "abc" with adType 0, cursor 2 gives true
     * and cursor 3 gives false.
     */
    public final boolean hasMore() {
        int minLen = adType;
        return this.cursor < this.requestId.length() - minLen;
    }

    /**
     * Throws StringIndexOutOfBoundsException once cursor reaches the end, so check hasMore first.
     */
    public final char currentChar() {
        return (this.requestId).charAt(this.cursor);
    }


    public final void append2(char ch) {
        StringBuilder builder = (StringBuilder) this.appState;
        builder.append(ch);
    }

    public final int length2() {
        StringBuilder builder = (StringBuilder) this.appState;
        return builder.length();
    }

    /**
     * Looks up a new AdSizeBase with the stored ForceMode when none is set or byteLength exceeds
     * the current capacity; a size that still fits is kept.
     */
    public final void refreshFor(int byteLength) {
        AdSizeBase d = (AdSizeBase) this.device;
        if (d == null || byteLength > d.capacity) {
            ForceMode mode = (ForceMode) this.context;
            Objects.toString(this.tag);
            Objects.toString(this.imps);
            this.device = AdSizeBase.lookup(byteLength, mode);
        }
    }

    public BidRequestBody(@NonNull String requestId) {
        super();

        this.kind = 0;
        // getBytes puts '?' in place of any char it cannot encode in ISO-8859-1.
        byte[] bytes = requestId.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);

        int i = 0;
        for(int length = bytes.length; i < length; ++i) {
            // Masking with 255 maps signed bytes back to 0 to 255; e.g. byte -23 becomes char 233.
            char charValue = (char)(bytes[i] & 255);
            // A '?' byte where the input held a different char marks an unencodable char, which is
            // rejected rather than kept as '?'.
            if (charValue == '?' && requestId.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }

            builder.append(charValue);
        }

        this.requestId = builder.toString();
        this.context = ForceMode.FORCE_NONE;
        this.appState = new StringBuilder(requestId.length());
        this.height = -1;
    }
}
