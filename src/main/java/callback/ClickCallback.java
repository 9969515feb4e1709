package callback;

/**
 * A {@link ClickListener} for a {@link FarmClickHandler}.
 */
public final class ClickCallback extends ClickListener {

    public ClickCallback(FarmClickHandler handler, int sourceId, int kind) {
        super(handler, sourceId, kind);
    }
}
