package app.remote;

import service.BaseService;

public final class FontHolder extends BaseService {
    /**
     * Final, so it is set once in the constructor and never reassigned.
     */
    public final FarmGifListener fontSource;

    public FontHolder(FarmGifListener farmGifListener) {
        this.fontSource = farmGifListener;
    }
}
