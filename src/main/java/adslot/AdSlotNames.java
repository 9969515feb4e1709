package adslot;

/**
 * Names for the rewarded-video screens: the status part of an ad event name and the Bratanor
 * slot of a placement group.
 */
public final class AdSlotNames {
    private AdSlotNames() {
    }

    /**
     * The source or outcome a result code reports: 1 AdMob, 2 Bratanor and 3 DigitalCamp loaded an
     * ad, 4 the user cancelled. Any other code gives "none".
     */
    public static String slotNameOf(int result) {
        switch (result) {
            case 1:
                return "admob";
            case 2:
                return "bratanor";
            case 3:
                return "dcamp";
            case 4:
                return "cancel";
            default:
                return "none";
        }
    }

    /**
     * The Bratanor slot of a placement group: 1 the home mission, 2 the mission card and the event,
     * 3 attendance, any other group the game slot.
     */
    public static String bratanorSlotIdOf(int slotType) {
        switch (slotType) {
            case 1:
                return "video_mission";
            case 2:
                return "video_mission_card";
            case 3:
                return "video_attend";
            default:
                return "video_game";
        }
    }

    /** The name the activity host uses for bratanorSlotIdOf. */
    public static String getSlotName(int slotType) {
        return bratanorSlotIdOf(slotType);
    }
}
