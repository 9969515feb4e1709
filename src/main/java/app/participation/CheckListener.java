package app.participation;

/**
 * Told that a campaign was joined and now waits for its completion check. The callers call onCheck;
 * each implementer answers under its own name, so the defaults pass the call down to it.
 */
public interface CheckListener {
    default void onCheck() {
        onParticipationCheck();
    }

    default void onParticipationCheck() {
        onAlreadyParticipated();
    }

    default void onAlreadyParticipated() {
        onJoinComplete();
    }

    default void onJoinComplete() {
    }
}
