/*
 * Bottom sheet that always installs its own layout and places whatever view callers pass to
 * setContentView(View) into that layout's wrap container. The view is placed when the dialog
 * attaches to a window, with full width and wrapping height.
 */
package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class NativeBannerBottomSheet extends BottomSheetDialog {

    public View contentView;
    public LinearLayout wrap;

    public NativeBannerBottomSheet(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This calls the int overload, which is not overridden, so the fixed layout is installed
        // normally.
        setContentView(R.layout.gr_v3_item_nativebanner_bottom_sheet);

        wrap = findViewById(R.id.wrap);
    }

    @Override
    public void setContentView(View view) {

        // The view is only stored here and is inserted on attach. It must be set before the dialog
        // attaches, or a null view reaches addView.
        contentView = view;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing first keeps repeated attaches from throwing. addView rejects a child that
        // already has a parent.
        wrap.removeView(contentView);
        wrap.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
