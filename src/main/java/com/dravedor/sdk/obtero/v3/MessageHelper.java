package com.dravedor.sdk.obtero.v3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * 서버 오류 등 결과 메시지를 보여주는 도우미 기능
 * 
 */
public class MessageHelper {

    /** 결과 메시지 보여주기 위한 activity */
    public final Activity activity;
    /** FragmentManager */
    public final FragmentManager fragmentManager;

    /**
     * 대화상자 출력을 위한 task
     */
    public class DialogShowTask implements Runnable {

        /** 대화상자 */
        public final ConfirmDialogFragment dialog;

        /**
         * 생성자
         * 
         * @param dialog
         */
        public DialogShowTask(ConfirmDialogFragment dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // The dialog is added with an empty tag, so repeated calls stack separate dialogs.
            // commitAllowingStateLoss() is used so that a request made after the activity has saved its state does not throw.
            fragmentManager.beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
    }

    /**
     * 오류 메시지 대화상자를 보여준다.
     * 
     * @param message
     */
    public void showErrorDialog(String message) {
        // A null or empty message falls back to the generic error text.
        String temp = message;
        if (TextUtils.isEmpty(temp)) {
            temp = activity.getString(R.string.adbc_gr_common_error_dialog);
        }
        showSingleButtonDialog(activity.getString(R.string.adbc_gr_common_err), temp, activity.getString(R.string.adbc_gr_common_confirm), null);
    }

    /**
     * 한개 버튼을 가진 대화상자를 보여준다.
     * 
     * @param title
     * @param contents
     * @param label
     * @param listener
     */
    public void showSingleButtonDialog(String title, String contents, String label, View.OnClickListener listener) {

        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.title = title;
        dialog.contents = contents;
        dialog.btnMode = ConfirmDialogFragment.MODE_ONE_BUTTON;
        dialog.leftBtnText = label;
        dialog.leftBtnListener = listener;
    	// The task is posted to the UI thread, so these methods may be called from any thread.
    	// When already on the UI thread, it runs at once.
    	activity.runOnUiThread(new DialogShowTask(dialog));
    }
    
    /**
     * 두개 버튼을 가진 대화상자를 보여준다.
     * 
     * @param title
     * @param contents
     * @param left
     * @param right
     * @param leftlistener
     * @param rightlistener
     */
    public void showTwoButtonDialog(String title, String contents, String left, String right, View.OnClickListener leftlistener, View.OnClickListener rightlistener) {

        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.title = title;
        dialog.contents = contents;
        dialog.btnMode = ConfirmDialogFragment.MODE_TWO_BUTTON;
        dialog.leftBtnText = left;
        dialog.righttBtnText = right;
        dialog.leftBtnListener = leftlistener;
        dialog.rightBtnListener = rightlistener;
    	activity.runOnUiThread(new DialogShowTask(dialog));
    }

    /**
     * 대화상자를 설정한 title과 contents로 화면에 보여준다.
     * 
     * @param title
     * @param contents
     */
    public void showConfirmDialog(String title, String contents) {
        // No button mode is set here, so btnMode stays 0. Only the left button shows, with the
        // layout's own label and no listener, so a click just dismisses.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance();
        ConfirmDialogFragment.setTitle(dialog, title);
        ConfirmDialogFragment.setContents(dialog, contents);
    	showDialogFragment(dialog);
    }
    
    /**
     * fragment 매니저를 통해서 fragment dialog 를 보여준다.
     * 
     * @param dialog
     */
    public final void showDialogFragment(ConfirmDialogFragment dialog) {
        activity.runOnUiThread(new DialogShowTask(dialog));
    }

    /**
     * messagehelper
     * 
     * @param activity
     * @param fragmentManager
     */
    public MessageHelper(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }
}
