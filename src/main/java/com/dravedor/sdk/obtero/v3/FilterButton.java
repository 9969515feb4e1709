package com.dravedor.sdk.obtero.v3;

import android.content.Context;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A filter of a category tab ("#전체" and the config's filters), a radio button without the
 * circle, tagged with its filter code.
 */
public class FilterButton extends AppCompatRadioButton {
    public FilterButton(Context context) {
        super(context);
        setButtonDrawable(null);
    }
}
