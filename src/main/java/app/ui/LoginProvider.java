package app.ui;

// Login Provider 목록
public enum LoginProvider {
    /**
     * values() and ordinal() follow this declaration order, so reordering or inserting constants
     * changes their results.
     */
    LOGIN_RUN2GATHER,
    LOGIN_KAKAO,
    LOGIN_NAVER;
}
