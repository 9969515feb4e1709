package com.dravedor.sdk.obtero.v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The v2 offerwall's regular-weight button (my info tabs, attach).
 */
public class RegularButton extends AppCompatButton {

    public RegularButton(Context context) {
        super(context);
    }

    public RegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
