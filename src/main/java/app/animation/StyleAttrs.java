package app.animation;

/**
 * Attribute array used by AnimatedValue's view constructor, which reads index 0 as an integer.
 */
public abstract class StyleAttrs {
    public static final int[] styleAttrs = new int[]{2130969533};
}
