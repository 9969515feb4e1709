package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An ad's description text in the offerwall's rows and banners.
 */
public class TextViewDesc extends AppCompatTextView {

    public TextViewDesc(Context context) {
        super(context);
    }

    public TextViewDesc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
