package com.dravedor.sdk.obtero.v3;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the inquiry-type spinner closes the keyboard first; the spinner opens as usual.
 */
public class TypeSpinnerTouchListener implements View.OnTouchListener {
    public final CsInquiryFragment fragment;

    public TypeSpinnerTouchListener(CsInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideKeyboard(fragment.lastFocusedView);
        return false;
    }
}
