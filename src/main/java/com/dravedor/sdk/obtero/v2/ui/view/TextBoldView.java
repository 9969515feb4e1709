/*
 * A plain AppCompatTextView: both constructors pass straight through to the superclass and add no
 * behaviour of their own.
 */
package com.dravedor.sdk.obtero.v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The v2 offerwall's bold text (titles).
 */
public class TextBoldView extends AppCompatTextView {

    public TextBoldView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one, so the layout's attributes and style reach
     * AppCompatTextView through attrs.
     */
    public TextBoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
