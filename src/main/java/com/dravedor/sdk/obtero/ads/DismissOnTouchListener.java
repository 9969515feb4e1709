package com.dravedor.sdk.obtero.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * 포커스가 사라져야 하는 위치에 사용하는 onTouchListener 구현 클래스
 */

public class DismissOnTouchListener implements View.OnTouchListener {

    public final InquiryFragment fragment;

    public DismissOnTouchListener(InquiryFragment inquiryFragment) {
        this.fragment = inquiryFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Hides the keyboard for the last focused view on every touch. Returning false leaves the
        // touch unconsumed.
        fragment.hideKeyboard(fragment.focusedView);

        //가장 위의 View에게 이벤트 전달
        return false;
    }
}
