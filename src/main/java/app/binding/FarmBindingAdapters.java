package app.binding;

import android.widget.ImageView;

import app.farm.model.Crop;
import app.farm.model.FarmItem;
import com.callenia.run2gather.ui.widget.FarmDigitTextView;

/**
 * The farm screen's binding adapters: the rolling digit counters and the pictures that change
 * with the crop's level (level-list drawables pick their picture from the image level).
 */
public final class FarmBindingAdapters {

    private FarmBindingAdapters() {
    }

    /** Rolls the counter to the value. */
    public static void setDigits(FarmDigitTextView view, int value) {
        view.setValue(value);
    }

    /** Shows the picture of the level; a missing level shows level 0. */
    public static void setLevelImage(ImageView view, Integer level) {
        view.setImageLevel(level == null ? 0 : level);
    }

    /**
     * A level icon of the farm's level row: it shows the crop's level and can be pressed only
     * while the buttons are enabled and the farm has reached the icon's level.
     */
    public static void setLevelIcon(ImageView view, int level, int farmLevel, boolean enabled) {
        view.setImageLevel(level);
        view.setEnabled(enabled && farmLevel > 0);
    }

    /** The picture of a shop or storage item, chosen by the item's id. */
    public static void setItemIcon(ImageView view, FarmItem item) {
        view.setImageLevel(item == null ? 0 : item.id);
    }

    /** The picture of a crop, gold crops one level up. */
    public static void setCropIcon(ImageView view, Crop crop) {
        view.setImageLevel(crop != null && "G".equals(crop.grade) ? 1 : 0);
    }
}
