package app.binding;

import android.content.res.Resources;
import android.widget.ImageView;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.farm.model.Crop;
import app.farm.model.FarmItem;
import com.callenia.run2gather.ui.widget.FarmDigitTextView;

import pl.droidsonroids.gif.GifDrawable;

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

    /** The animated picture of a gif resource; a resource that cannot be read throws. */
    public static GifDrawable gifOf(Resources resources, int id) {
        try {
            return new GifDrawable(resources, id);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
