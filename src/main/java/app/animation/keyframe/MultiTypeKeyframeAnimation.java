/*
 * Interpolates one of three value kinds, chosen once by type in the constructor: gradient stops, a
 * point or a pair of floats. Each kind writes into a single output object created up front, so no
 * allocation happens per frame. Points and pairs ask the value callback first and return its
 * non-null result instead of the shared object. Missing start or end values throw for points and
 * pairs, and gradients with different stop counts throw.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.LottieValueCallback;

import common.AdSlotNames;

import com.airbnb.lottie.utils.GammaEvaluator;

import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.model.content.GradientColor;

import com.airbnb.lottie.utils.MiscUtils;

public final class MultiTypeKeyframeAnimation extends ValueKeyframeAnimation {
    /**
     * One output object reused for every call: a returned result is mutated by the next call, so
     * callers that keep it must copy it.
     */
    public final Object cachedValue2;
    // 0: gradient stops, 1: point, otherwise a pair of floats.
    public final int type;

    public MultiTypeKeyframeAnimation(List list, int i5) {
        super(list);
        this.type = i5;
        switch (i5) {
            case 1:
                this.cachedValue2 = new PointF();
                return;
            case 2:
                this.cachedValue2 = new ScaleXY();
                return;
            default:
                // Gradient mode sizes its output from the first keyframe's start stops, so the
                // list must be non-empty; a null start value gives zero stops.
                GradientColor stops = (GradientColor) ((Keyframe) list.get(0)).startValue;
                int length = stops != null ? stops.colors.length : 0;
                this.cachedValue2 = new GradientColor(new float[length], new int[length]);
                return;
        }
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f2) {
        switch (this.type) {
            case 0: {
                GradientColor result = (GradientColor) this.cachedValue2;
                GradientColor start = (GradientColor) keyframe.startValue;
                GradientColor end = (GradientColor) keyframe.endValue;
                result.getClass();
                int[] iArr = start.colors;
                int length = iArr.length;
                int[] iArr2 = end.colors;
                // Start and end must have the same number of stops; otherwise an
                // IllegalArgumentException reports both counts.
                if (length != iArr2.length) {
                    StringBuilder sb = new StringBuilder("Cannot interpolate between gradients. Lengths vary (");
                    sb.append(iArr.length);
                    sb.append(" vs ");
                    throw new IllegalArgumentException(AdSlotNames.buildString(sb, iArr2.length, ")"));
                }
                // Each stop's position and color are blended by the same progress; no value
                // callback is consulted for gradients.
                for (int i5 = 0; i5 < iArr.length; i5++) {
                    float f3 = start.positions[i5];
                    float f6 = end.positions[i5];
                    PointF pointF = MiscUtils.TEMP_POINT;
                    result.positions[i5] = AdSlotNames.lerp(f6, f3, f2, f3);
                    result.colors[i5] = GammaEvaluator.evaluate(f2, iArr[i5], iArr2[i5]);
                }
                return result;
            }
            case 1: {
                Object obj2 = keyframe.startValue;
                PointF pointF3;
                if (obj2 == null || (pointF3 = (PointF) keyframe.endValue) == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                PointF pointF2 = (PointF) obj2;
                LottieValueCallback includedLayouts = this.valueCallback;
                // A non-null callback result is returned as is instead of the shared point.
                if (includedLayouts != null) {
                    keyframe.endFrame.floatValue();
                    getLinearProgress();
                    PointF pointF4 = (PointF) includedLayouts.resolveValue(pointF2, pointF3);
                    if (pointF4 != null) {
                        return pointF4;
                    }
                }
                PointF point = (PointF) this.cachedValue2;
                float f7 = pointF2.x;
                float x = AdSlotNames.lerp(pointF3.x, f7, f2, f7);
                float y = pointF2.y;
                // y is computed inline as start + (end - start) * progress: from y 10 to 20 at
                // progress 0.5 this gives 15; x goes through AdSlotNames.lerp.
                point.set(x, (pointF3.y - y) * f2 + y);
                return point;
            }
            default: {
                Object obj4 = keyframe.startValue;
                ScaleXY endPair;
                if (obj4 == null || (endPair = (ScaleXY) keyframe.endValue) == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                ScaleXY startPair = (ScaleXY) obj4;
                LottieValueCallback includedLayouts2 = this.valueCallback;
                if (includedLayouts2 != null) {
                    keyframe.endFrame.floatValue();
                    getLinearProgress();
                    ScaleXY callbackPair = (ScaleXY) includedLayouts2.resolveValue(startPair, endPair);
                    if (callbackPair != null) {
                        return callbackPair;
                    }
                }
                // Both halves are written into the shared ScaleXY before it is returned.
                ScaleXY pair = (ScaleXY) this.cachedValue2;
                float f9 = startPair.first;
                float f10 = endPair.first;
                PointF pointF6 = MiscUtils.TEMP_POINT;
                float first = AdSlotNames.lerp(f10, f9, f2, f9);
                float f11 = startPair.second;
                float second = AdSlotNames.lerp(endPair.second, f11, f2, f11);
                pair.first = first;
                pair.second = second;
                return pair;
            }
        }
    }
}
