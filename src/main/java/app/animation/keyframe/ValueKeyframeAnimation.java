/*
 * Adds nothing to BaseKeyframeAnimation; it is the shared parent of the color, float, integer and
 * multi-type animations.
 */
package app.animation.keyframe;

import java.util.List;

public abstract class ValueKeyframeAnimation extends BaseKeyframeAnimation {
    public ValueKeyframeAnimation(List list) {
        super(list);
    }
}
