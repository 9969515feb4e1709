package app.participation;

/**
 * Given the reward key (nstkey) of a completed campaign. The callers call onMessage; each implementer
 * answers under its own name, so the defaults pass the call down to it.
 */
public interface MessageCallback {
    default void onMessage(int campaignId, String key) {
        onSubmitted(campaignId, key);
    }

    default void onSubmitted(int campaignId, String key) {
        onResult(campaignId, key);
    }

    default void onResult(int campaignId, String key) {
    }
}
