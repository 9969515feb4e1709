/*
 * Row of selectable chip views inside a LinearLayout that also records the last chip type chosen.
 * Construction inflates the row, may hide chips based on two boolean style attributes, clears each
 * child's selected state and gives every child the same click listener. setChipVisibility later
 * narrows which optional chips show. setChipSelected marks a chip and stores its type in
 * chipButtonType, which outside code can read but not set.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.callenia.run2gather.R
import eg.ChipButtonClickListener
import w7.ViewClickListener
import app.participation.ChipType

class ChipButtons(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var chipGroup: LinearLayout
    internal var onChipButtonClick: ChipButtonClickListener? = null

    var chipButtonType: ChipType = ChipType.ENTIRE
        private set

    /**
     * Shows the visit, join, quick join and SNS chips whose types are in [typeList];
     * an empty list leaves them unchanged.
     */
    fun setChipVisibility(typeList: List<ChipType>) {
        if (typeList.size == 0) {
            return
        }
        // The weight sum is one more than the list size, so [VISIT, JOIN] gives 3.0. chip_entire
        // is not touched here and keeps its visibility.
        chipGroup.weightSum = (typeList.size + 1).toFloat()
        findViewById<View>(R.id.chip_visit).visibility =
            if (typeList.contains(ChipType.VISIT)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.chip_join).visibility =
            if (typeList.contains(ChipType.JOIN)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.chip_quick_join).visibility =
            if (typeList.contains(ChipType.QUICK_JOIN)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.chip_subscribe_sns).visibility =
            if (typeList.contains(ChipType.SUBSCRIBE_SNS)) View.VISIBLE else View.GONE
    }

    fun setOnChipButtonClick(onChipButtonClick: ChipButtonClickListener?) {
        this.onChipButtonClick = onChipButtonClick
    }

    /**
     * Marks only the chip for the given type as selected and never clears the others. Any other
     * ChipType just updates chipButtonType.
     */
    fun setChipSelected(type: ChipType) {
        when (type) {
            ChipType.ENTIRE -> findViewById<View>(R.id.chip_entire).isSelected = true
            ChipType.VISIT -> findViewById<View>(R.id.chip_visit).isSelected = true
            ChipType.JOIN -> findViewById<View>(R.id.chip_join).isSelected = true
            ChipType.QUICK_JOIN -> findViewById<View>(R.id.chip_quick_join).isSelected = true
            ChipType.SUBSCRIBE_SNS -> findViewById<View>(R.id.chip_subscribe_sns).isSelected = true
            else -> {}
        }
        this.chipButtonType = type
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_chip_buttons, this)
        // Both attributes are read by index and default to true, so chips stay visible when the
        // attributes are absent. The TypedArray is recycled in finally whether or not reading
        // throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChipButtons)
        try {
            val joinVisible = a.getBoolean(0, true)
            val quickJoinVisible = a.getBoolean(1, true)
            if (!joinVisible) {
                findViewById<View>(R.id.chip_quick_join).visibility = GONE
            }
            if (!quickJoinVisible) {
                findViewById<View>(R.id.chip_subscribe_sns).visibility = GONE
            }
        } catch (ex: java.lang.Exception) {
            // ignore
        } finally {
            a.recycle()
        }

        chipGroup = findViewById<View>(R.id.chipGroup) as LinearLayout
        val viewClickListener = ViewClickListener(this, 8)
        // All children share one listener instance and start unselected, so no chip appears chosen
        // until setChipSelected marks one.
        for (i in 0 until chipGroup.getChildCount()) {
            val chipButton: View = chipGroup.getChildAt(i)
            chipButton.isSelected = false
            chipButton.setOnClickListener(viewClickListener)
        }
    }
}
