package ui.state;

/**
 * The saved state that stands for "nothing to restore" (ParcelableSuperState.EMPTY_STATE): it holds
 * no super state.
 */
public final class EmptyState extends ParcelableSuperState {
}
