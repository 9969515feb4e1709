/*
 * Produces an int for a keyframe at a given progress, asking the value callback first and
 * otherwise blending the start and end ints cached on the keyframe.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.LottieValueCallback;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.MiscUtils;

public final class IntegerKeyframeAnimation extends ValueKeyframeAnimation {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    public final int getIntValue(Keyframe keyframe, float f2) {
        Object obj2 = keyframe.startValue;
        if (obj2 == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback includedLayouts = this.valueCallback;
        if (includedLayouts != null) {
            keyframe.endFrame.floatValue();
            Object endValue = keyframe.endValue;
            getLinearProgress();
            Integer num = (Integer) includedLayouts.resolveValue(obj2, endValue);
            if (num != null) {
                return num.intValue();
            }
        }
        // While cachedStartInt still holds the marker value it is unboxed from startValue once;
        // cachedEndInt works the same way.
        if (keyframe.cachedStartInt == 784923401) {
            keyframe.cachedStartInt = ((Integer) obj2).intValue();
        }
        int i6 = keyframe.cachedStartInt;
        if (keyframe.cachedEndInt == 784923401) {
            keyframe.cachedEndInt = ((Integer) keyframe.endValue).intValue();
        }
        int i7 = keyframe.cachedEndInt;
        PointF pointF = MiscUtils.TEMP_POINT;
        // Linear blend truncated toward zero by the int cast: start 10, end 20 and progress 0.55
        // give 15.5, returned as 15.
        return (int) (f2 * (i7 - i6) + i6);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f2) {
        return Integer.valueOf(getIntValue(keyframe, f2));
    }
}
