/*
 * Dialog fragment base that shows a title-less dialog sized to its content over a dimmed
 * background, which the user can close only through the dialog's own controls. Subclasses build
 * the content view, and this class adjusts the window in onCreateDialog.
 */
package com.dravedor.sdk.obtero.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * 기본 dialog.
 * 
 */
public class BaseDialog extends DialogFragment {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Style resource 0 keeps the default theme, so the only change here is dropping the title
		// bar.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		Window window = dialog.getWindow();
		if (window != null) {
		    // The keyboard stays hidden when the dialog opens, and the window pans instead of
		    // resizing if input later needs it.
		    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

			WindowManager.LayoutParams lp = window.getAttributes();
			// At 0.8 the screen behind the dialog is darkened to 80%, but only because
			// FLAG_DIM_BEHIND is set as well.
			float dimRatio = 0.8f;
			lp.dimAmount = dimRatio;
			lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

			// A transparent window background lets the content view's own shape and corners show.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setAttributes(lp);
		}

		// Both calls are needed: setCancelable blocks the back key, and setCanceledOnTouchOutside
		// blocks taps outside the dialog.
		setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}
}
