package app.farm.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * The text watcher that ErrorEditText puts on its field: it reacts to no change (the form reads
 * the text when it needs it).
 */
class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, before: Int, start: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
