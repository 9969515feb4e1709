/*
 * Base activity for the offerwall screens. onCreate sets the shared layout, which holds the
 * fragment container and progress overlay, along with window styling. Fragment swaps and dialogs
 * are posted to the UI thread, so subclasses can call them from any thread. All dialog helpers
 * build an AlertDialogFragment and set its title, contents and buttons. They then hand it to
 * showDialogFragment. The progress overlay is looked up by id on every show or hide.
 */
package com.dravedor.sdk.obtero.ads;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class OfferwallBaseActivity extends FragmentActivity {

    public FrameLayout progressBar;

    /**
     * The post lets callers on background threads swap fragments. showFragment itself must run on
     * the UI thread.
     */
    public void loadFragment(Fragment fragment) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showFragment(fragment);
            }
        });
    }

    public void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Replaces whatever is in the container. Because the transaction goes on the back stack,
        // Back restores the previous fragment.
        transaction.replace(R.id.fragment_container, fragment, fragment.getTag());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adbc_gr_activity_offerwall);
        // The keyboard starts hidden, and the window resizes when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Light status bar flag, so its icons are dark on the white bar set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.adbc_gr_white));
    }

    /**
     * An empty or null message falls back to the generic error string. The single confirm button
     * has no listener.
     */
    public void showErrorDialog(String msg) {
        String err = getString(R.string.adbc_gr_common_error_dialog);
        if (!TextUtils.isEmpty(msg)) {
            err = msg;
        }
        showAlertDialog(getString(R.string.adbc_gr_common_err), err, getString(R.string.adbc_gr_common_confirm), null);
    }

    /**
     * Sets no button style or button text, so those keep whatever newInstance gives.
     */
    public void showAlertDialog(String title, String contents) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance();
        AlertDialogFragment.setTitle(alertDialogFragment, title);
        AlertDialogFragment.setContents(alertDialogFragment, contents);
        showDialogFragment(alertDialogFragment);
    }


    /**
     * Same as the two-button dialog below, but with useThemeColor also turned on.
     */
    public void showAlertDialogWithReversColor(String title, String contents, String leftString, String rightString, View.OnClickListener leftClick, View.OnClickListener rightListener) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance();
        AlertDialogFragment.setTitle(alertDialogFragment, title);
        AlertDialogFragment.setContents(alertDialogFragment, contents);
        // 2: two buttons
        alertDialogFragment.buttonStyle = 2;
        alertDialogFragment.useThemeColor = true;
        alertDialogFragment.leftText = leftString;
        alertDialogFragment.rightText = rightString;
        alertDialogFragment.leftListener = leftClick;
        alertDialogFragment.rightListener = rightListener;
        showDialogFragment(alertDialogFragment);
    }

    public void showAlertDialog(String title, String contents, String leftString, View.OnClickListener leftClick) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance();
        AlertDialogFragment.setTitle(alertDialogFragment, title);
        AlertDialogFragment.setContents(alertDialogFragment, contents);
        // 1: single button
        alertDialogFragment.buttonStyle = 1;
        alertDialogFragment.leftText = leftString;
        alertDialogFragment.leftListener = leftClick;
        showDialogFragment(alertDialogFragment);
    }

    /**
     * Two buttons: left text and listener, and right text and listener.
     */
    public void showAlertDialog(String title, String contents, String leftString, String rightString, View.OnClickListener leftClick, View.OnClickListener rightListener) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance();
        AlertDialogFragment.setTitle(alertDialogFragment, title);
        AlertDialogFragment.setContents(alertDialogFragment, contents);
        alertDialogFragment.buttonStyle = 2;
        alertDialogFragment.leftText = leftString;
        alertDialogFragment.rightText = rightString;
        alertDialogFragment.leftListener = leftClick;
        alertDialogFragment.rightListener = rightListener;
        showDialogFragment(alertDialogFragment);
    }


    /**
     * Adds the dialog with an empty tag. commitAllowingStateLoss lets it commit even after state
     * is saved, where commit would throw. The dialog may then be lost when the activity is
     * restored.
     */
    public final void showDialogFragment(AlertDialogFragment alertDialogFragment) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(alertDialogFragment, "");
                transaction.commitAllowingStateLoss();
            }
        });
    }

    public void showProgress() {
        // Skipped while the activity is finishing. Otherwise the activity's layout must contain
        // progressbar_wrap, or setVisibility throws.
        if (isFinishing())
            return;
        progressBar = findViewById(R.id.progressbar_wrap);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Same guard as showProgress. Uses GONE, so the overlay takes no layout space while hidden.
     */
    public void hideProgress() {
        if (isFinishing()) {
            return;
        }
        progressBar = findViewById(R.id.progressbar_wrap);
        progressBar.setVisibility(View.GONE);

    }


}
