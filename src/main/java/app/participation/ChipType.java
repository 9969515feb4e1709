package app.participation;

/** The offerwall's filter chips. */
public enum ChipType {
    ENTIRE,
    VISIT,
    JOIN,
    QUICK_JOIN,
    SUBSCRIBE_SNS
}
