/*
 * Shrinks pager pages vertically by their distance from a configurable center position.
 */
package com.dravedor.sdk.obtero.ads;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    public float center = 0f; // 현재 뷰 페이저 아이템 페이지 위치

    public DepthPageTransformer(int spacing, int screenWidth, float scaleValue, float center) {
        this.center = center;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {

        // Distance from the center page: with center 0 and position 0.5, scaleY is 1 - 0.3 * 0.5 =
        // 0.85; at one page or more away it stays at 0.7.
        float targetPosition = Math.abs(position - center);

        view.setScaleY(targetPosition < 1 ? (1 - 0.3f * targetPosition) : 0.7f);

        view.setElevation(targetPosition < 1 ? 0f * (1 - targetPosition) + 0f : 0);
    }
}
