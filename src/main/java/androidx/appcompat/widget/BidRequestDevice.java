package androidx.appcompat.widget;

import android.content.Context;
import android.os.Build;

/**
 * A holder whose kind decides what its fields mean. Kind 16 is the device part of a DigitalCamp
 * bid request (ads/request/BidRequestBody sends it as "device"); VideoAdView.setIfaID fills its
 * advertising id.
 */
public final class BidRequestDevice {
    public final int kind;
    public Object userAgent;
    public Object ip;
    public Object make;
    public Object model;
    public Object os;
    public Object osVersion;
    public Object advertisingId;

    public BidRequestDevice(Context context, int kind) {
        this.kind = kind;
        if (kind == 16) {
            String agent = System.getProperty("http.agent");
            this.userAgent = agent != null ? agent : "";
            // The ad server reads the address from the connection; none is sent.
            this.ip = "";
            this.make = Build.MANUFACTURER;
            this.model = Build.MODEL;
            this.os = "android";
            this.osVersion = Build.VERSION.RELEASE;
            this.advertisingId = "";
        }
    }

    @Override
    public String toString() {
        return "Device{ua='" + userAgent + "', ip='" + ip + "', make='" + make + "', model='" + model + "', os='" + os + "', osv='" + osVersion + "', ifa='" + advertisingId + "'}";
    }
}
