/*
 * Provides the single-attribute array that AnimatedValue reads its integer from.
 */
package app.animation;

import com.callenia.run2gather.R;

public abstract class StyleAttrs {
    public static final int[] styleAttrs = new int[]{R.attr.animatedValueInt};
}
