/*
 * Banner settings for AdSizeBase, with a height that depends on width and a priority of 10.
 */
package ads.request;

public final class BannerSize extends AdSizeBase {

    public BannerSize() {
        super(1558, 620, 22, 22, 36, -1, 62, false);
    }

    /**
     * A width of 8 or less gives 156; a width of 9 or more, e.g. 320, gives 155.
     */
    @Override
    public final int heightFor(int width) {
        return width <= 8 ? 156 : 155;
    }

    @Override
    public final int getPriority() {
        return 10;
    }
}
