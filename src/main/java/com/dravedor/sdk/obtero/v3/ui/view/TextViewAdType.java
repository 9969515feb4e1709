package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An ad's type label in the offerwall's rows and banners.
 */
public class TextViewAdType extends AppCompatTextView {

    public TextViewAdType(Context context) {
        super(context);
    }

    public TextViewAdType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
