/*
 * Maps five AdPlacement ordinals to switch case numbers 1 to 5, built once at class load. Every
 * other placement, such as HOME_EVENT or any FARM_ constant, reads 0 and matches no numbered case.
 * The per-entry try blocks stop one missing constant from breaking the rest of the table.
 */
package app.ads2;

public abstract /* synthetic */ class PlaySwitchMaps {
    public static final int[] $SwitchMap$app$ads2$AdPlacement;

    static {
        int[] placements = new int[AdPlacement.values().length];
        try {
            placements[AdPlacement.HOME_TODAY_MISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.MISSION_PLUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.HOME_TODAY_MISSION_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.ATTEND_RANDOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.GAME_FREE_ROULETTE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads2$AdPlacement = placements;
    }
}
