package analytics;

import android.app.Activity;

import com.wellevel.pamplib.NotificationReceiver;

/**
 * The Runnable that OpenActivity runs on its own thread (kind 16; no other kind is built anywhere):
 * it sends the open report, the same GET that NotificationReceiver sends for its OPEN action.
 */
public final class MyInfoCompanion implements Runnable {
    public final int kind;
    public final Activity activity;
    public final String reportUrl;

    public MyInfoCompanion(int kind, Activity activity, String reportUrl) {
        this.kind = kind;
        this.activity = activity;
        this.reportUrl = reportUrl;
    }

    @Override
    public final void run() {
        new NotificationReceiver().responseServer(reportUrl);
    }
}
