package typeface;

/**
 * The weight and slant of a font candidate, as k_2's typeface role (androidx.core's
 * TypefaceCompatBaseImpl, merged into k_2) reads them to pick the closest face.
 */
public interface FarmCharacter {
    int getWeight(Object candidate);

    boolean isItalic(Object candidate);
}
