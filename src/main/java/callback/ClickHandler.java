package callback;

/**
 * Receives the clicks of a binding's click listeners; sourceId tells which listener of the binding
 * was clicked (the number given to {@link ClickListener}).
 */
public interface ClickHandler {

    void onClick(int sourceId);
}
