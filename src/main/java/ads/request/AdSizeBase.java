package ads.request;

/**
 * One size of the symbol table that BidRequestBody.refreshFor looks up: how many data bytes it
 * holds (capacity) and its layout. BannerSize is the one size the tree defines.
 */
public abstract class AdSizeBase {
    /** The sizes lookup chooses from, smallest capacity first. */
    private static final AdSizeBase[] SIZES = { new BannerSize() };

    public final int capacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int rsBlockData;
    public final int rsBlockError;
    public final boolean rectangular;

    protected AdSizeBase(int capacity, int errorCodewords, int matrixWidth, int matrixHeight, int dataRegions,
                         int rsBlockData, int rsBlockError, boolean rectangular) {
        this.capacity = capacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.rsBlockData = rsBlockData;
        this.rsBlockError = rsBlockError;
        this.rectangular = rectangular;
    }

    public abstract int heightFor(int width);

    public abstract int getPriority();

    /**
     * The first size that holds byteLength bytes and fits the mode. Throws IllegalArgumentException
     * when none does.
     */
    public static AdSizeBase lookup(int byteLength, ForceMode mode) {
        for (AdSizeBase size : SIZES) {
            if (mode == ForceMode.FORCE_SQUARE && size.rectangular) {
                continue;
            }
            if (mode == ForceMode.FORCE_RECTANGLE && !size.rectangular) {
                continue;
            }
            if (byteLength <= size.capacity) {
                return size;
            }
        }
        throw new IllegalArgumentException("No size holds " + byteLength + " bytes for " + mode);
    }
}
