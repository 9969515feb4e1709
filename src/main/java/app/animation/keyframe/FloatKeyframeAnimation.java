/*
 * Produces a float for a keyframe at a given progress, asking the value callback first and
 * otherwise computing it from the keyframe's start and end floats. The unboxed start and end are
 * cached on the keyframe itself, so repeated calls on the same keyframe skip unboxing.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.LottieValueCallback;

import common.AdSlotNames;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.MiscUtils;

public final class FloatKeyframeAnimation extends ValueKeyframeAnimation {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    public final float getFloatValue(Keyframe keyframe, float f2) {
        Object obj = keyframe.startValue;
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback includedLayouts = this.valueCallback;
        if (includedLayouts != null) {
            keyframe.endFrame.floatValue();
            Object endValue = keyframe.endValue;
            getLinearProgress();
            Float f4 = (Float) includedLayouts.resolveValue(obj, endValue);
            if (f4 != null) {
                return f4.floatValue();
            }
        }
        // While cachedStartFloat still holds the marker value it is filled from startValue once;
        // cachedEndFloat below works the same way.
        if (keyframe.cachedStartFloat == -3987645.8f) {
            keyframe.cachedStartFloat = ((Float) obj).floatValue();
        }
        float f5 = keyframe.cachedStartFloat;
        if (keyframe.cachedEndFloat == -3987645.8f) {
            keyframe.cachedEndFloat = ((Float) keyframe.endValue).floatValue();
        }
        float fFloatValue2 = keyframe.cachedEndFloat;
        PointF pointF = MiscUtils.TEMP_POINT;
        return AdSlotNames.lerp(fFloatValue2, f5, f2, f5);
    }

    /**
     * Reads the value at the current progress directly, bypassing getValue's cache.
     */
    public final float getCurrentFloatValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f2) {
        return Float.valueOf(getFloatValue(keyframe, f2));
    }
}
