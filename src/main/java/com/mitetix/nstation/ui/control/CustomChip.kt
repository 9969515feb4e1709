/*
 * Text chip that keeps its selected state in its own field and swaps its text color and background
 * drawable to match.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.callenia.run2gather.R
import w7.ViewClickListener
import androidx.core.content.ContextCompat

class CustomChip(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Backing field for the overridden isSelected, and setSelected is its only writer here.
     */
    private var isSelected = false
    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setSelected(selected: Boolean) {
        isSelected = selected
        if (selected) {
            setTextColor(Color.WHITE)
            background = ContextCompat.getDrawable(context, R.drawable.bg_chip_selected)
        } else {
            setTextColor(Color.BLACK)
            background = ContextCompat.getDrawable(context, R.drawable.bg_chip_unselected)
        }
    }

    /**
     * Made clickable and focusable so it takes clicks itself, with its click listener set at
     * construction.
     */
    init {
        isClickable = true
        isFocusable = true
        setOnClickListener(ViewClickListener(this, 9))
    }
}
