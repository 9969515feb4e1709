/*
 * Adds the same spacing above and below every RecyclerView item, given either in pixels or as 12
 * dp converted for the device.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 12;

    public SpacingDecoration(Context context) {
        spacing = AdbcUtils.dpToPx(context, 12.0f);
    }

    /**
     * Takes the spacing already in pixels; no density conversion is applied.
     */
    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        outRect.top = spacing;
        outRect.bottom = spacing;

    }
}
