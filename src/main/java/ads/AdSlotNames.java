package ads;

/** Names for the log lines of the step counter. */
public final class AdSlotNames {
    private AdSlotNames() {
    }

    /** The accelerometer's step type: 1 slight, 2 medium, 3 heavy; any other type gives "NONE". */
    public static String stepTypeName(int stepType) {
        switch (stepType) {
            case 1:
                return "SLIGHT";
            case 2:
                return "MEDIUM";
            case 3:
                return "HEAVY";
            default:
                return "NONE";
        }
    }
}
