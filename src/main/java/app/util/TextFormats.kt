package app.util

import analytics.AppUtils
import android.text.SpannableString

/** The number with thousands separators (1234567 -> "1,234,567"), as AppUtils.formatNumber gives it. */
fun Int.formatted(): String = AppUtils.formatNumber(this)

/** This text with the first [word] in [color] ("#RRGGBB"), as AppUtils.highlightWord gives it. */
fun String.highlight(word: String, color: String?): SpannableString = AppUtils.highlightWord(this, word, color)
