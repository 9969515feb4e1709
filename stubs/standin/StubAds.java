// Test switch shared by the ad stand-ins in stubs/ (Google Mobile Ads, AppLovin MAX, Unity Ads,
// Pangle, Bratanor, DigitalCamp): no real ad library is here, so every load reports no fill, unless
// a test's own call to fillNext lets the next load of one network fill. A filled ad shows a plain
// placeholder over the activity; tapping it, or closeShowing(), closes it.
package standin;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public final class StubAds {
    public enum Network { ADMOB, APPLOVIN, UNITY, PANGLE, BRATANOR, DIGITALCAMP }

    private static final Map<Network, Integer> fills = new EnumMap<>(Network.class);
    private static TextView showing;
    private static Runnable onClosed;

    private StubAds() {}

    /** Lets the next load of the network fill (calls add up). Only tests call this. */
    public static synchronized void fillNext(Network network) {
        fills.merge(network, 1, Integer::sum);
    }

    /** Back to "no fill" for every network, and drops a placeholder still showing. */
    public static synchronized void reset() {
        fills.clear();
        showing = null;
        onClosed = null;
    }

    /** Used by the stand-ins: true once for each fillNext call. */
    public static synchronized boolean takeFill(Network network) {
        Integer left = fills.get(network);
        if (left == null) return false;
        if (left == 1) fills.remove(network); else fills.put(network, left - 1);
        return true;
    }

    /** Shows the plain placeholder of a filled full-screen ad; closed runs when it is closed. */
    public static void showPlaceholder(Activity activity, String label, Runnable closed) {
        showPlaceholder((ViewGroup) activity.getWindow().getDecorView(), label, closed);
    }

    /** Shows the plain placeholder of a filled ad inside parent; closed runs when it is closed. */
    public static void showPlaceholder(ViewGroup parent, String label, Runnable closed) {
        TextView view = new TextView(parent.getContext());
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> closeShowing());
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = view;
        onClosed = closed;
    }

    /** Closes the placeholder on screen, if any, as the user's close would. */
    public static void closeShowing() {
        TextView view = showing;
        Runnable closed = onClosed;
        showing = null;
        onClosed = null;
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (closed != null) closed.run();
    }
}
