/*
 * Layout parameters for a pager's child views. The XML constructor reads only
 * android:layout_gravity, defaulting to Gravity.TOP. The no-argument constructor fills the parent
 * in both directions and leaves gravity at 0.
 */
package pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 레이아웃 매개변수.
 */
// 페이지의 레이아웃 정보를 저장하는 용도로 사용된다.
public final class PagerLayoutParams extends ViewGroup.LayoutParams {

    // decor인지 여부
    public boolean isDecor;

    // 페이지 gravity
    public int gravity;

    public float widthFactor = 0.f;

    public int position;

    public boolean needsMeasure;

    public int childIndex;

    // 기본 생성자
    public PagerLayoutParams() {
        super(FILL_PARENT, FILL_PARENT);
    }

    // 생성자
    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A one-entry attribute array, so index 0 in the read below is layout_gravity.
        final TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});

        // get gravity
        this.gravity = array.getInteger(0, Gravity.TOP);
        // The TypedArray has to be recycled once gravity has been copied out of it.
        array.recycle();
    }

}
