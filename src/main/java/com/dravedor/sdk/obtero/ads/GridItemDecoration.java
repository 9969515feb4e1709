/*
 * Computes item offsets for a grid so the horizontal gap is split between neighbouring columns and
 * rows get top margins.
 */
package com.dravedor.sdk.obtero.ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 그리드 형태의 목록 아이템 간격 설정
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount = 2;
    public int spacingPx = 16;
    public int topOffsetPx = 40;

    public GridItemDecoration(Context context) {
        // The defaults are replaced by pixel values converted from 16 dp and 40 dp for this
        // device.
        this.spacingPx = AdbcUtils.dpToPx(context, 16.0f);
        this.topOffsetPx = AdbcUtils.dpToPx(context, 40.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildViewHolder(view) == null ? -1 : parent.getChildViewHolder(view).getLayoutPosition();

        int column = position % spanCount;

        // With spacingPx 16 and two columns, column 0 gets left 0 and right 8, column 1 gets left
        // 8 and right 0, so the gap between columns totals 16.
        outRect.left = spacingPx * column / spanCount;
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount;

        // 상단에 여백 추가
        if (position == 0 || position == 1) { // 첫번째 줄
            outRect.top = spacingPx;
        }

        // Items from the second row on get the larger top offset; first-row items keep spacingPx.
        if (position >= spanCount) { // 두번째 줄
            outRect.top = topOffsetPx;
        }
    }

}
