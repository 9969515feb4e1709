package callback;

/**
 * The click handler of the bindings that create their listeners as {@link ClickCallback}.
 */
public interface FarmClickHandler extends ClickHandler {
}
