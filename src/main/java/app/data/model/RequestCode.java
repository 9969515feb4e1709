/*
 * Lists request kinds, each bound by its constructor to one fixed code string and grouped under
 * the marked sections.
 */
package app.data.model;

public enum RequestCode {

    REQ_TODAY_STEP("D0000046"),
    REQ_MISSION_CARD("D0000047"),
    REQ_ATTEND("D0000048"),
    REQ_MISSION_PLUS("D0000049"),
    REQ_GAME_NORMAL("D0000050"),
    REQ_GAME_PANEL("D0000051"),

    // 영양제
    REQ_FERTILIZER_TODAY_STEP("D0000052"),
    REQ_FERTILIZER_MISSION_PLUS("D0000053"),
    REQ_FERTILIZER_ROULETTE("D0000054"),
    REQ_FERTILIZER_FRIEND("D0000055"),

    // 물주기
    REQ_WATER_AD("D0000056"),
    REQ_WATER_1000("D0000057"),
    REQ_WATER_5000("D0000058"),
    REQ_WATER_MOLE("D0000059"),
    REQ_WATER_FRIEND("D0000060"),

    // 테스트 코드들
    TEST_ADMOB("D0000000"),
    TEST_FULL("D0000010"),
    TEST_REWARD("D0000020");

    /**
     * Every constant has a distinct code, so a code identifies exactly one constant.
     */
    public final String code;

    RequestCode(String code) {
        this.code = code;
    }
}
