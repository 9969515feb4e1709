package app.data.model;

/**
 * Each friend action carries a single-letter code, set only here.
 */
public enum FriendType {
    FRIEND_TYPE_ADD("A"),
    FRIEND_TYPE_ACCEPT("C"),
    FRIEND_TYPE_REJECT("R"),
    FRIEND_TYPE_DELETE("D");
    
    public final String code;

    FriendType(String str) {
        this.code = str;
    }
}
