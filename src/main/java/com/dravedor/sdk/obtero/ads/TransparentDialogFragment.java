/*
 * Base dialog fragment that shows a title-less, non-cancelable dialog with a transparent window
 * background, an 80% dim behind it and a width that wraps its content.
 */
package com.dravedor.sdk.obtero.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class TransparentDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme, with only the title removed.
        setStyle(STYLE_NO_TITLE, 0);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dia = super.onCreateDialog(savedInstanceState);
        Window window = dia.getWindow();
        if (window != null) {
            // Pans the window instead of resizing it for the keyboard, and keeps the keyboard
            // hidden when the dialog opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.8f;
            // The dim amount only takes effect with this flag set.
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // With the window background transparent, only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Writes the changed attributes back so the window applies them.
            window.setAttributes(params);
        }
        // Blocks the back key from dismissing the dialog, and the next line blocks touches outside
        // it, so only code can close it.
        setCancelable(false);
        dia.setCanceledOnTouchOutside(false);
        return dia;
    }
}
