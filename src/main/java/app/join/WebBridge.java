/*
 * Exposes certification results from a WebView page to Java through two JavaScript-callable
 * methods. Both methods hand the values to the fragment's submitCertificate, and they differ only
 * in where the invite flag comes from.
 */
package app.join;

import android.content.Context;
import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class WebBridge {
    public final Context context;
    public final JoinCertificateFragment fragment;

    public WebBridge(Context context, JoinCertificateFragment fragment) {

        this.context = context;
        this.fragment = fragment;
    }

    @JavascriptInterface
    public final void processDATA(int member, int resultCode, String name, String phone, int gender, String birthdate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");

        this.fragment.submitCertificate(member, resultCode, name, phone, gender, birthdate, "0");
    }
    @JavascriptInterface
    public final void processDATA(int member, int resultCode, String name, String phone, int gender, String birthdate, String friendInvitedPointYn) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");
        Intrinsics.checkNotNullParameter(friendInvitedPointYn, "friendInvitedPointYn");

        this.fragment.submitCertificate(member, resultCode, name, phone, gender, birthdate, friendInvitedPointYn);
    }
}
