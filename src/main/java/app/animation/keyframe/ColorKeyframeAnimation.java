/*
 * Turns a keyframe's start and end integer colors into the color at a given progress. A value
 * callback, when set and returning non-null, supplies the result; otherwise GammaEvaluator blends
 * the two colors.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.value.LottieValueCallback;

import com.airbnb.lottie.utils.GammaEvaluator;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.MiscUtils;

public final class ColorKeyframeAnimation extends ValueKeyframeAnimation {
    public ColorKeyframeAnimation(List list) {
        super(list);
    }

    public final int getIntValue(Keyframe keyframe, float f2) {
        Object obj = keyframe.startValue;
        // Both colors must be present; a keyframe missing either throws.
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int iIntValue = ((Integer) obj).intValue();
        int iIntValue2 = ((Integer) keyframe.endValue).intValue();
        LottieValueCallback includedLayouts = this.valueCallback;
        if (includedLayouts != null) {
            keyframe.endFrame.floatValue();
            Integer startColor = Integer.valueOf(iIntValue);
            Integer endColor = Integer.valueOf(iIntValue2);
            getLinearProgress();
            Integer num2 = (Integer) includedLayouts.resolveValue(startColor, endColor);
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // Progress is clamped to 0..1 first, so an interpolator that overshoots to 1.2 is blended
        // as 1.
        return GammaEvaluator.evaluate(MiscUtils.clamp(f2, 0.0f, 1.0f), iIntValue, iIntValue2);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f2) {
        return Integer.valueOf(getIntValue(keyframe, f2));
    }
}
