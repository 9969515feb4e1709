package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An ad's title text in the offerwall's rows and banners.
 */
public class TextViewTitle extends AppCompatTextView {

    public TextViewTitle(Context context) {
        super(context);
    }

    public TextViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
