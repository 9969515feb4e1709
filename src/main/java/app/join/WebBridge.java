package app.join;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.android.gms.internal.ads.p91;

public final class WebBridge {
    public final Context context;
    public final JoinCertificateFragment fragment;

    public WebBridge(Context context, JoinCertificateFragment fragment) {

        this.context = context;
        this.fragment = fragment;
    }

    @JavascriptInterface
    public final void processDATA(int member, int resultCode, String name, String phone, int gender, String birthdate) {
        p91.j(name, "name");
        p91.j(phone, "phone");
        p91.j(birthdate, "birthdate");

        this.fragment.submitCertificate(member, resultCode, name, phone, gender, birthdate, "0");
    }
    @JavascriptInterface
    public final void processDATA(int member, int resultCode, String name, String phone, int gender, String birthdate, String friendInvitedPointYn) {
        p91.j(name, "name");
        p91.j(phone, "phone");
        p91.j(birthdate, "birthdate");
        p91.j(friendInvitedPointYn, "friendInvitedPointYn");

        this.fragment.submitCertificate(member, resultCode, name, phone, gender, birthdate, friendInvitedPointYn);
    }
}
