/*
 * Adds nothing to AppCompatTextView so far.
 */
package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The offerwall's regular-weight text.
 */
public class NSTextViewR extends AppCompatTextView {

    public NSTextViewR(Context context) {
        super(context);
    }

    /**
     * This constructor is the form layout inflation calls when the view is declared in XML.
     */
    public NSTextViewR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
