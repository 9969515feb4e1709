package app.dialog;

import app.data.model.Friend;

/**
 * What the friend and group dialogs report to when they change a friend or a group.
 */
public interface FriendResultCallback {

    /** A friend was changed (null: no single friend, e.g. a group was made). */
    void onFriendResult(Friend friend);

    /** A group was made or changed: reported as a result without a friend. */
    default void onSearched() {
        onFriendResult(null);
    }
}
