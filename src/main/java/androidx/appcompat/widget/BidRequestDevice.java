package androidx.appcompat.widget;

import android.content.Context;
import android.os.Build;

/**
 * A holder whose kind decides what its fields mean. Kind 16 is the device part of a DigitalCamp
 * bid request (ads/request/BidRequestBody sends it as "device"): c user agent, d ip, f make,
 * g model, h os, i os version, j advertising id (VideoAdView.setIfaID fills it).
 */
public final class BidRequestDevice {
    public final int kind;
    public Object c;
    public Object d;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;

    public BidRequestDevice(Context context, int kind) {
        this.kind = kind;
        if (kind == 16) {
            String agent = System.getProperty("http.agent");
            this.c = agent != null ? agent : "";
            // The ad server reads the address from the connection; none is sent.
            this.d = "";
            this.f = Build.MANUFACTURER;
            this.g = Build.MODEL;
            this.h = "android";
            this.i = Build.VERSION.RELEASE;
            this.j = "";
        }
    }

    @Override
    public String toString() {
        return "Device{ua='" + c + "', ip='" + d + "', make='" + f + "', model='" + g + "', os='" + h + "', osv='" + i + "', ifa='" + j + "'}";
    }
}
