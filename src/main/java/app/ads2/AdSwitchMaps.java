/*
 * Holds lookup tables that turn an enum constant's ordinal into a switch case number. They are
 * filled once, when the class is first used. Each table is sized by values().length, so any
 * constant that is not listed maps to 0, which matches no numbered case. For example, HOME_EVENT
 * yields 3 while TEST_GOOGLE_ADMOB_3 yields 0. Each entry sits in its own try block, so a constant
 * missing at run time (NoSuchFieldError) leaves only that entry at 0 instead of failing the whole
 * class load.
 */
package app.ads2;

import types.RequestKind;
import types.ResponseKind;

public abstract /* synthetic */ class AdSwitchMaps {
    public static final int[] $SwitchMap$app$ads2$AdPlacement;
    public static final int[] $SwitchMap$types$RequestKind;
    public static final int[] $SwitchMap$types$ResponseKind;

    static {
        int[] placements = new int[AdPlacement.values().length];
        try {
            placements[AdPlacement.HOME_TODAY_MISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.HOME_TODAY_MISSION_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.HOME_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.ATTEND_RANDOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.MISSION_PLUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers are not in declaration order: GAME_FREE_LOTTERY gets 6 and
            // GAME_FREE_ROULETTE gets 7, the reverse of their order in the enum.
            placements[AdPlacement.GAME_FREE_LOTTERY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.GAME_FREE_ROULETTE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.TEST_GOOGLE_ADMOB_1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.TEST_GOOGLE_ADMOB_2.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_FERTILIZER_TODAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_FERTILIZER_MISSION_PLUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_FERTILIZER_ROULETTE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_FERTILIZER_FRIEND.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_WATER_AD.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_WATER_1000.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_WATER_5000.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_MOLE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdPlacement.FARM_FRIEND_WATER.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads2$AdPlacement = placements;
        // Indices are the ordinals of the enum constants
        int[] requestKinds = new int[RequestKind.values().length];
        try {
            requestKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestKinds[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            requestKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            requestKinds[14] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            requestKinds[15] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$RequestKind = requestKinds;
        // Only ordinal 8 is mapped, to case 1; every other ResponseKind reads 0.
        int[] responseKinds = new int[ResponseKind.values().length];
        try {
            responseKinds[8] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$ResponseKind = responseKinds;
    }
}
