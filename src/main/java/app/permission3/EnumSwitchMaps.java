package app.permission3;

import app.data.model.AdType;
import app.data.model.RequestCode;

/**
 * BaseAdActivity's switch tables, indexed by enum ordinal. A zero slot means the constant has no
 * case. RequestCode runs 1 to 18 in the order of getAdSlotName (tests, home, attendance, games,
 * fertilizer, water). AdType gives 1 for ADMOB_FULL (the mediated full-screen ad), 2 for ADMOB_VIDEO
 * (the request's own AdMob placement) and 3 for ADMOB_REWARD (the rewarded ad): the test requests'
 * queues in startAdvertise say so, as TEST_REWARD starts with ADMOB_REWARD, TEST_FULL with
 * ADMOB_FULL and TEST_ADMOB (AdMob preferred) with ADMOB_VIDEO.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$f3$RequestCode;
    public static final int[] $SwitchMap$f3$AdType;

    static {
        int[] requests = new int[RequestCode.values().length];
        RequestCode[] order = {
            RequestCode.TEST_ADMOB, RequestCode.TEST_REWARD, RequestCode.TEST_FULL,
            RequestCode.REQ_TODAY_STEP, RequestCode.REQ_MISSION_PLUS, RequestCode.REQ_MISSION_CARD,
            RequestCode.REQ_ATTEND, RequestCode.REQ_GAME_PANEL, RequestCode.REQ_GAME_NORMAL,
            RequestCode.REQ_FERTILIZER_TODAY_STEP, RequestCode.REQ_FERTILIZER_MISSION_PLUS,
            RequestCode.REQ_FERTILIZER_ROULETTE, RequestCode.REQ_FERTILIZER_FRIEND,
            RequestCode.REQ_WATER_AD, RequestCode.REQ_WATER_1000, RequestCode.REQ_WATER_5000,
            RequestCode.REQ_WATER_MOLE, RequestCode.REQ_WATER_FRIEND
        };
        for (int i = 0; i < order.length; i++) {
            requests[order[i].ordinal()] = i + 1;
        }
        $SwitchMap$f3$RequestCode = requests;

        int[] types = new int[AdType.values().length];
        types[AdType.ADMOB_FULL.ordinal()] = 1;
        types[AdType.ADMOB_VIDEO.ordinal()] = 2;
        types[AdType.ADMOB_REWARD.ordinal()] = 3;
        $SwitchMap$f3$AdType = types;
    }
}
