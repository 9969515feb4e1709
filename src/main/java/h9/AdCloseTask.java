/*
 * One shared instance holds the reporter, and callers reach it through current.exceptionReporter
 * instead of building their own.
 */
package h9;

import android.util.Log;

/** Where NStationOffer's failure callback reports (current.exceptionReporter): the log. */
public final class AdCloseTask {
    public static final AdCloseTask current = new AdCloseTask();

    public final Reporter exceptionReporter = new Reporter();

    public static final class Reporter {
        public void report(String tag, Throwable error) {
            // Log.e prints the throwable's stack trace after the fixed message.
            Log.e(tag, "offerwall error", error);
        }
    }
}
