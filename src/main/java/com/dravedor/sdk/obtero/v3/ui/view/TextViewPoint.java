package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An ad's reward (points or price) text in the offerwall's rows and banners.
 */
public class TextViewPoint extends AppCompatTextView {

    public TextViewPoint(Context context) {
        super(context);
    }

    public TextViewPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
