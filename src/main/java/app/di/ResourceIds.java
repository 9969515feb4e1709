/*
 * Static arrays of attribute resource ids: three digit attributes and five error-edit attributes,
 * each in a fixed order.
 */
package app.di;

import com.callenia.run2gather.R;

// Attribute resource id arrays.
public abstract class ResourceIds {
    public static final int[] resourceIdsFirst = {R.attr.digitInitValue, R.attr.digitMinHeight, R.attr.digitMinWidth};
    public static final int[] resourceIdsSecond = {R.attr.errorEditHeight, R.attr.errorEditHint, R.attr.errorEditHintColor, R.attr.errorEditInfo, R.attr.errorEditInputType};
}
