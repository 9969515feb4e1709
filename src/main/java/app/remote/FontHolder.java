/*
 * A BaseDataSource that keeps the TagApi it is given in fontSource.
 */
package app.remote;

import app.base.BaseDataSource;

public final class FontHolder extends BaseDataSource {
    public final TagApi fontSource;

    public FontHolder(TagApi farmGifListener) {
        this.fontSource = farmGifListener;
    }
}
