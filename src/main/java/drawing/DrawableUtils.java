package drawing;

import com.airbnb.lottie.utils.GammaEvaluator;

/** Colour steps of the keyframe animations. */
public final class DrawableUtils {
    private DrawableUtils() {}

    /** The colour at fraction (0..1) between two ARGB colours, blended in linear light. */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
