/*
 * Trampoline activity that starts a MyInfoCompanion on a background thread with code 16 and the
 * report URL. It then opens the openUrl extra through an ACTION_VIEW intent and finishes at once,
 * so it shows no UI of its own.
 */
package com.wellevel.pamplib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import analytics.MyInfoCompanion;

public class OpenActivity extends Activity {

    public static final int UNSET_FLAG = 0x00000000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("openUrl");
        String resUrlReport = getIntent().getStringExtra("openReportUrl");

        Thread thread = new Thread( new MyInfoCompanion( 16, this, resUrlReport ) );
        thread.start();

        // Open a web browser
        Intent nIntent = new Intent();
        nIntent.setAction(Intent.ACTION_VIEW);
        nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        nIntent.setData(Uri.parse(url));

        startActivity( nIntent );
        // Finishing right after the start keeps this activity off the back stack.
        finish();
    }

}
