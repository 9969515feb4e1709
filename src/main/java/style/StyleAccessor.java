package style;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

import typeface.FarmCharacter;

/**
 * Reads weight and slant from the two kinds of candidates k_2's typeface role picks among: a font
 * file of a font family resource, or a font the font provider returned. owner is that k_2.
 */
public final class StyleAccessor implements FarmCharacter {
    public final Object owner;
    public final int mode;

    public StyleAccessor(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public int getWeight(Object candidate) {
        if (candidate instanceof FontFileResourceEntry) {
            return ((FontFileResourceEntry) candidate).getWeight();
        }
        return ((FontInfo) candidate).getWeight();
    }

    @Override
    public boolean isItalic(Object candidate) {
        if (candidate instanceof FontFileResourceEntry) {
            return ((FontFileResourceEntry) candidate).isItalic();
        }
        return ((FontInfo) candidate).isItalic();
    }
}
