/*
 * Holds an ordered list of keyframes and a progress value, finds the keyframe whose range covers
 * that progress and turns it into an output through the subclass's getValueInternal. setProgress
 * clamps progress to the span of the keyframes and notifies listeners when the output may have
 * changed. getValue then reuses its last result unless the keyframe or the interpolated progress
 * differ, or a value callback is set. The current keyframe, the start and end progress and the
 * last value are cached in fields, so reads should go through the getters.
 */
package app.animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.value.LottieValueCallback;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.L;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

public abstract class BaseKeyframeAnimation {
    public Keyframe cachedKeyframe;
    public float cachedProgressValue;
    public float cachedStartProgress;
    public Keyframe cachedValueKeyframe;
    public final List keyframes;
    public LottieValueCallback valueCallback;
    public final ArrayList listeners = new ArrayList(1);
    public boolean isDiscrete = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    public float cachedEndProgress = -1.0f;

    public BaseKeyframeAnimation(List list) {
        this.cachedProgressValue = -1.0f;
        this.cachedStartProgress = -1.0f;
        this.keyframes = list;
    }

    /**
     * Returns the keyframe whose [start, end) range holds progress, trying the cached one first;
     * the list must be non-empty.
     */
    public final Keyframe getCurrentKeyframe() {
        Keyframe cached = this.cachedKeyframe;
        if (cached != null && this.progress >= cached.getStartProgress() && this.progress < cached.getEndProgress()) {
            L.endSection();
            return this.cachedKeyframe;
        }
        List list = this.keyframes;
        Keyframe keyframe = (Keyframe) list.get(list.size() - 1);
        if (this.progress < keyframe.getStartProgress()) {
            // Reached only when progress is before the last keyframe's start, so any progress at
            // or past that start, even past its end, resolves to the last keyframe. Scans
            // backward; if no range matches, the loop ends on index 0. Example: ranges [0,0.5) and
            // [0.5,1) with progress 0.2 fail at index 1 and stop at index 0.
            for (int size = list.size() - 1; size >= 0; size--) {
                keyframe = (Keyframe) list.get(size);
                if (this.progress >= keyframe.getStartProgress() && this.progress < keyframe.getEndProgress()) {
                    break;
                }
            }
        }
        this.cachedKeyframe = keyframe;
        L.endSection();
        return keyframe;
    }

    public float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            List list = this.keyframes;
            // Last keyframe's end, or 1 when there are no keyframes; computed once and then served
            // from the field.
            this.cachedEndProgress = list.isEmpty() ? 1.0f : ((Keyframe) list.get(list.size() - 1)).getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        // Fraction of the way through the keyframe: range 0.2 to 0.6 at progress 0.5 gives 0.3 /
        // 0.4 = 0.75.
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public final float getStartProgress() {
        if (this.cachedStartProgress == -1.0f) {
            List list = this.keyframes;
            this.cachedStartProgress = list.isEmpty() ? 0.0f : ((Keyframe) list.get(0)).getStartProgress();
        }
        return this.cachedStartProgress;
    }

    public Object getValue() {
        Keyframe currentKeyframe = getCurrentKeyframe();
        float interpolatedProgress = getInterpolatedProgress();
        // A set value callback bypasses the cache, so getValueInternal runs on every call.
        if (this.valueCallback == null && currentKeyframe == this.cachedValueKeyframe && this.cachedProgressValue == interpolatedProgress) {
            return this.cachedValue;
        }
        this.cachedValueKeyframe = currentKeyframe;
        this.cachedProgressValue = interpolatedProgress;
        Object valueInternal = getValueInternal(currentKeyframe, interpolatedProgress);
        this.cachedValue = valueInternal;
        return valueInternal;
    }

    public abstract Object getValueInternal(Keyframe keyframe, float f2);

    /**
     * Calls onValueChanged on each listener in insertion order; the size is re-read every pass, so
     * listeners added during the loop are reached too.
     */
    public void notifyListeners() {
        int i5 = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i5 >= arrayList.size()) {
                return;
            }
            ((AnimationListener) arrayList.get(i5)).onValueChanged();
            i5++;
        }
    }

    public void setProgress(float f2) {
        List list = this.keyframes;
        if (list.isEmpty()) {
            return;
        }
        // The keyframe is captured before progress changes so it can be compared with the one
        // after.
        Keyframe currentKeyframe = getCurrentKeyframe();
        // Clamps to the keyframes' span: start 0, end 1 and input 1.3 store 1.0.
        if (f2 < getStartProgress()) {
            f2 = getStartProgress();
        } else if (f2 > getEndProgress()) {
            f2 = getEndProgress();
        }
        if (f2 == this.progress) {
            return;
        }
        this.progress = f2;
        Keyframe currentKeyframe2 = getCurrentKeyframe();
        // Staying on the same static keyframe cannot change the value, so listeners are not told.
        if (currentKeyframe == currentKeyframe2 && currentKeyframe2.isStatic()) {
            return;
        }
        notifyListeners();
    }

    /**
     * Moves the callback's animation back-reference: the old callback is detached before the new
     * one points at this animation.
     */
    public final void setValueCallback(LottieValueCallback includedLayouts) {
        LottieValueCallback includedLayouts2 = this.valueCallback;
        if (includedLayouts2 != null) {
            includedLayouts2.animation = null;
        }
        this.valueCallback = includedLayouts;
        if (includedLayouts != null) {
            includedLayouts.animation = this;
        }
    }

    public final void addUpdateListener(AnimationListener animationUpdateListener) {
        this.listeners.add(animationUpdateListener);
    }
}
