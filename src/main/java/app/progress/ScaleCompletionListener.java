/*
 * Watches a float keyframe animation and keeps the host layer's fullyScaled flag in step with
 * whether that animation sits at exactly 1.0. The layer's drawable is redrawn only when the flag
 * actually flips.
 */
package app.progress;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import app.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ScaleCompletionListener implements AnimationListener {

    public final BaseLayer host;

    public final FloatKeyframeAnimation source;

    public ScaleCompletionListener(BaseLayer host, FloatKeyframeAnimation source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public final void onValueChanged() {
        // Exact float comparison: a value of 0.999 counts as not fully scaled, and only exactly
        // 1.0 counts as fully scaled.
        boolean fullyScaled = this.source.getCurrentFloatValue() == 1.0f;
        BaseLayer baseLayer = this.host;
        // Skipping equal states avoids calling invalidateSelf on every animation tick.
        if (fullyScaled != baseLayer.fullyScaled) {
            baseLayer.fullyScaled = fullyScaled;
            baseLayer.drawable.invalidateSelf();
        }
    }
}
