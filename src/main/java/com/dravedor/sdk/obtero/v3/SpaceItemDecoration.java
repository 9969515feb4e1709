/*
 * Adds equal vertical padding above and below every RecyclerView item.
 */
package com.dravedor.sdk.obtero.v3;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 12;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpaceItemDecoration(Context context) {
        this.spacing = AppInfo.dpToPx(context, 6);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Top and bottom both get spacing, so neighbouring items end up twice spacing apart; with
        // the context constructor that is 6dp each, a 12dp gap.
        outRect.top = outRect.bottom = spacing;
    }
}
