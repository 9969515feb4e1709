/*
 * Adds nothing to AppCompatCheckBox so far.
 */
package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The offerwall's check box (the inquiry form's consent).
 */
public class CustomCheckbox extends AppCompatCheckBox {

    public CustomCheckbox(Context context) {
        super(context);
    }

    /**
     * This constructor is the form layout inflation calls when the box is declared in XML.
     */
    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
