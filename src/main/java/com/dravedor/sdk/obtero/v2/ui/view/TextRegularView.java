/*
 * A plain AppCompatTextView: both constructors pass straight through to the superclass, so this
 * class adds no behaviour.
 */
package com.dravedor.sdk.obtero.v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The v2 offerwall's regular-weight text.
 */
public class TextRegularView extends AppCompatTextView {

    public TextRegularView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so any text weight or size set in the layout
     * arrives through attrs.
     */
    public TextRegularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
