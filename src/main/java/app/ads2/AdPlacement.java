/*
 * Lists the screens and rewards that an ad can be shown for. The AdVideoFragment's view model
 * exposes one of them as its placement, and AdSwitchMaps and PlaySwitchMaps turn these constants
 * into switch case numbers.
 */
package app.ads2;

public enum AdPlacement {
    HOME_TODAY_MISSION,
    HOME_TODAY_MISSION_CARD,
    HOME_EVENT,
    ATTEND_RANDOM,
    GAME_FREE_ROULETTE,
    GAME_FREE_LOTTERY,
    MISSION_PLUS,
    FARM_FERTILIZER_TODAY,
    FARM_FERTILIZER_MISSION_PLUS,
    FARM_FERTILIZER_ROULETTE,
    FARM_FERTILIZER_FRIEND,
    FARM_WATER_AD,
    FARM_WATER_1000,
    FARM_WATER_5000,
    FARM_MOLE,
    FARM_FRIEND_WATER,
    TEST_GOOGLE_ADMOB_1,
    TEST_GOOGLE_ADMOB_2,
    TEST_GOOGLE_ADMOB_3;

    // The names AdVideoFragment uses for some of the placements above.
    public static final AdPlacement HOME_ATTEND = ATTEND_RANDOM;
    /**
     * Each alias is the same object as its target, so == and switch treat TEST and
     * TEST_GOOGLE_ADMOB_1 alike. values() gains no extra entries from the aliases.
     */
    public static final AdPlacement TEST = TEST_GOOGLE_ADMOB_1;
    public static final AdPlacement FARM_TODAY = FARM_FERTILIZER_TODAY;
    public static final AdPlacement FARM_MISSION_PLUS = FARM_FERTILIZER_MISSION_PLUS;
    public static final AdPlacement FARM_ROULETTE = FARM_FERTILIZER_ROULETTE;
    public static final AdPlacement FARM_FRIEND = FARM_FERTILIZER_FRIEND;
    public static final AdPlacement FARM_WATER_MOLE = FARM_MOLE;
    public static final AdPlacement FARM_WATER_FRIEND = FARM_FRIEND_WATER;
}
