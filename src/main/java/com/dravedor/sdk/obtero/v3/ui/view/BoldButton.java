/*
 * Adds nothing to AppCompatButton so far.
 */
package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The offerwall's bold-text button (tabs, gender choice, send).
 */
public class BoldButton extends AppCompatButton {

    public BoldButton(Context context) {
        super(context);
    }

    /**
     * This constructor is the form layout inflation calls when the button is declared in XML.
     */
    public BoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
