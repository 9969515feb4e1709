package ads.request;

/**
 * The shape a size lookup may return (BidRequestBody.refreshFor): any shape, square only or
 * rectangular only.
 */
public enum ForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
