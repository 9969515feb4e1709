/*
 * Handles notification button broadcasts. A reject action cancels the notification by its id and
 * shows a toast. An open action launches either a browser view or LandingActivity, depending on
 * openType. Both actions first start a NotificationTask on a new thread, passing this receiver,
 * the matching report URL and code 0 for reject or 1 for open. responseServer sends a TLS 1.2 GET
 * to a report URL and reports whether the reply status was 200.
 */
package com.wellevel.pamplib;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Keep;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import notify.receiver.NotificationTask;

@Keep
public class NotificationReceiver extends BroadcastReceiver {

    // Sends a GET request to the report URL; true when the server answers 200.
    public final boolean responseServer(String reportUrl) {
        HttpsURLConnection conn = null;
        boolean stateSendReport = false;

        // Any exception from a malformed URL, TLS setup or the connection is swallowed here, so
        // the method returns false instead of throwing.
        try {
            SSLContext sslcontext = SSLContext.getInstance("TLSv1.2");
            sslcontext.init(null, null, new SecureRandom());
            URL url = new URL(reportUrl);

            conn = (HttpsURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("GET");
            conn.setSSLSocketFactory(sslcontext.getSocketFactory());

            final int responseCode = conn.getResponseCode();
            stateSendReport = responseCode == HttpURLConnection.HTTP_OK;
        } catch(Exception e) {
        } finally {
            // The finally block runs on both success and failure; conn is still null if the URL or
            // SSL setup threw before openConnection.
            if( conn != null ) {
                conn.disconnect();
            }
        }

        return stateSendReport;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String TOAST = "";
        int notiId;

        if (action.equals("com.wellevel.pamp.REJECT")) {
            String reportUrl = intent.getStringExtra( "rejectReportUrl" );
            notiId = intent.getIntExtra( "notiId", 0 );
            TOAST = intent.getStringExtra( "rejectToast" );

            // The report task runs on its own thread because network I/O on the main thread, where
            // onReceive runs, is not allowed on Android.
            Thread thread = new Thread( new NotificationTask( this, reportUrl, 0 ) );
            thread.start();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // When the notiId extra is missing, the default of 0 is cancelled.
            notificationManager.cancel(notiId);

            Toast.makeText(context, TOAST, Toast.LENGTH_SHORT).show();
        } else if (action.equals("com.wellevel.pamp.OPEN")) {
            String openType = intent.getStringExtra( "openType" );
            String openUrl = intent.getStringExtra( "openUrl" );
            String openTitle = intent.getStringExtra( "title" );
            String reportUrl = intent.getStringExtra( "openReportUrl" );
            Intent toIntent = new Intent();

            Thread thread = new Thread( new NotificationTask( this, reportUrl, 1 ) );
            thread.start();

            // Type B hands the URL to whatever app handles ACTION_VIEW. Type W opens
            // LandingActivity with the URL and title, and CLEAR_TOP reuses an existing instance by
            // clearing activities above it. NEW_TASK is needed because a receiver context is not
            // an activity.
            if( openType.equals("B") ) {
                toIntent.setAction(Intent.ACTION_VIEW);
                toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toIntent.setData(Uri.parse(openUrl));
            } else if( openType.equals("W") ) {
                toIntent.setClass(context, LandingActivity.class);
                toIntent.putExtra( "openUrl", openUrl );
                toIntent.putExtra( "title", openTitle );
                toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                toIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            context.startActivity(toIntent);
        }
    }

}
