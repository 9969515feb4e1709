package binding;

import java.text.DecimalFormat;

/** Point and price texts of the NStation offerwall lists. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * The amount with thousands separators and the decimals the offer server's setting asks for
     * (PREFER_PRICE_DECIMAL): 1 one decimal, 2 two, anything else none. 1234.56 gives "1,234.6",
     * "1,234.56" or "1,235".
     */
    public static String formatPrice(int decimalType, double amount) {
        String pattern = decimalType == 1 ? "###,###.#" : decimalType == 2 ? "###,###.##" : "###,###";
        return new DecimalFormat(pattern).format(amount);
    }

    /** The carousel's points, formatted as formatPrice does. */
    public static String formatPoint(int decimalType, double amount) {
        return formatPrice(decimalType, amount);
    }
}
