package app.api;

/** Wraps content that should be handled only once. */
public final class OneShotEvent {
    /**
     * Set to true by EventObserver on first delivery and never reset there.
     */
    public boolean handled;
    public final Object content;

    public OneShotEvent(Object content) {
        this.content = content;
    }
}
