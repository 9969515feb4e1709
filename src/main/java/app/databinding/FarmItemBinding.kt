/*
 * Binds one farm item tile. It shows an icon, a count line whose unit depends on category and
 * subCategory, and the item name as description. The constructor maps six slots, one of them
 * through the id table, clears tags, creates the click callback and requests a full rebind.
 * executeBindings reads farmData and picks a solid or dotted border from the owned count. onClick
 * logs the item and posts it to the view model's closeEvent.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.api.OneShotEvent
import app.binding.BindingAdapters
import callback.ClickCallback
import callback.FarmClickHandler
import logging.LoggerFactory
import app.logging.Logger
import graphics.DrawableUtils
import com.callenia.run2gather.R
import com.callenia.run2gather.R.id as ViewIds

/**
 * The base binding gets slots 0, 2, 4 and 3 in that order; slot 1 becomes layoutRoot and slot 5
 * (the shadow view) is not passed on.
 */
class FarmItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : FarmBinding7(null, rootView, bindings[0] as LinearLayoutCompat, bindings[2] as AppCompatImageView, bindings[4] as AppCompatTextView, bindings[3] as AppCompatTextView), FarmClickHandler {
    val layoutRoot: ConstraintLayout
    val clickListener: ClickCallback

    /**
     * Six slots: indexes 0–4 come from layout tags and index 5 from viewIndexes.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, viewIndexes))

    companion object {
        val viewIndexes: SparseIntArray = SparseIntArray()
init {
            viewIndexes.put(ViewIds.iv_farm_item_shadow, 5)

        }
    }

    /**
     * 0x4 is the full-rebind bit, and 0x1 or 0x4 refreshes item views; -1 marks everything until
     * init narrows it.
     */
    var dirtyFlags: Long = -1L

    init {
        this.rootLayout.tag = null
        this.iconView.tag = null
        this.layoutRoot = bindings[1] as ConstraintLayout
        this.layoutRoot.tag = null
        this.titleText.tag = null
        this.descriptionText.tag = null
        rootView.setTag(ViewIds.dataBinding, this)
        clickListener = ClickCallback(this, 1, 0)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {

                return true

            }

        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Nothing observable is registered, so no field change triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are snapshotted and cleared under the lock so invalidations during the pass are
     * kept for the next one.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val item0 = farmData
        var drawableResult0: Drawable? = null
        var itemName0: String? = null
        // A null item leaves count 0 and a null name, giving the dotted border and empty
        // description.
        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            var count0 = 0
            if (item0 != null) {
                count0 = item0.count
                itemName0 = item0.itemName
            }
            // a dotted border marks items the user does not own
            drawableResult0 = DrawableUtils.getDrawable(layoutRoot.context,
                if (count0 > 0) R.drawable.bg_round_fill_white_line_gray else R.drawable.bg_round_fill_white_line_gray_dot)
        }

        if ((dirtyFlagsLocal and 0x4L) != 0L) {
            // The listener is attached only on a full rebind.
            this.rootLayout.setOnClickListener(clickListener)
        }

        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            app.binding.FarmBindingAdapters.setItemIcon(this.iconView, item0)
            layoutRoot.background = drawableResult0
            val title: TextView = this.titleText
            val item = item0
            val category = item?.category
            val count = item?.count
            // The title is set only for category "R" or "E". For any other category, or a null
            // item, the view keeps whatever text it already had.
            if (category == "R") {
                title.text = "$count \uac1c"
            } else if (category == "E") {
                val subCategory = item?.subCategory
                if (subCategory == "F") {
                    title.text = "$count \ubd09\uc9c0"
                } else if (subCategory == "W") {
                    title.text = "$count \ucef5"
                } else {
                    title.text = "$count \uac1c"
                }
            }
            BindingAdapters.setText(this.descriptionText, itemName0)
        }

    }

    /**
     * Does nothing without a view model; otherwise it requires farmData and wraps the clicked item
     * in a OneShotEvent on closeEvent so observers handle it once.
     */
    override fun onClick(type: Int) {
        val viewModel0 = this.viewModel
        val item0 = this.farmData
        if (viewModel0 != null) {
            val clickedItem = item0!!
            LoggerFactory.tag(viewModel0.tag)
            clickedItem.toString()
            Logger.debug()
            viewModel0.closeEvent.value = OneShotEvent(clickedItem)
        }
    }

    // The app binds no variables by id: screens assign the fields.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
