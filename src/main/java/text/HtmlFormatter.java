package text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Turns HTML text into styled text (flags as HtmlCompat.fromHtml takes them). */
public final class HtmlFormatter {
    private HtmlFormatter() {}

    public static Spanned fromHtml(String html, int flags) {
        return HtmlCompat.fromHtml(html, flags);
    }
}
