/*
 * Hides the inquiry form's soft keyboard whenever the spinner is touched, using the fragment's
 * last focused view.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.MotionEvent;
import android.view.View;

public class SpinnerTouchListener implements View.OnTouchListener {

    public final InquiryFragment fragment;

    public SpinnerTouchListener(InquiryFragment inquiryFragment) {
        this.fragment = inquiryFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideKeyboard(fragment.focusedView);
        // Returning false leaves the touch unconsumed, so the spinner still handles it and opens
        // its dropdown.
        return false;
    }
}
