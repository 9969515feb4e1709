package app.api;

/** Wraps content that should be handled only once. */
public final class OneShotEvent<T> {
    /**
     * Set to true by EventObserver on first delivery and never reset there.
     */
    public boolean handled;
    public final T content;

    public OneShotEvent(T content) {
        this.content = content;
    }
}
