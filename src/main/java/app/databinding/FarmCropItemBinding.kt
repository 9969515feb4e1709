/*
 * Binds one crop entry of a farm list to its views. The constructor maps five tagged views and
 * passes four of them to the base binding. It then clears their tags, creates the click callback
 * and marks everything dirty. When the binding runs, executeBindings reads farmState and fills in
 * the crop icon, the background, the title and the harvest-count text. A click is routed back
 * through onClick, which only logs under the view model's tag.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.BindingAdapters
import callback.ClickCallback
import callback.FarmClickHandler
import logging.LoggerFactory
import app.logging.Logger
import graphics.DrawableUtils
import text.StringUtils
import com.callenia.run2gather.R
import com.callenia.run2gather.R.id as ViewIds

/**
 * The base binding gets slots 0, 2, 3 and 4 of the mapped array; slot 1, the inner
 * ConstraintLayout, is kept here as layoutRoot.
 */
class FarmCropItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : FarmPanelBinding(null, rootView, bindings[0] as LinearLayoutCompat, bindings[2] as AppCompatImageView, bindings[3] as AppCompatTextView, bindings[4] as AppCompatTextView), FarmClickHandler {
    val layoutRoot: ConstraintLayout
    val clickListener: ClickCallback
    /**
     * Bit mask of pending work: 0x4 means a full rebind, and 0x1 or 0x4 refreshes the
     * crop-dependent views; -1 marks every bit until init narrows it.
     */
    var dirtyFlags: Long = -1L

    /**
     * Passing no index table means mapBindings fills the five slots only from views tagged in the
     * layout.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, null))

    init {
        this.panelContainer.tag = null
        this.panelIcon.tag = null
        this.layoutRoot = bindings[1] as ConstraintLayout
        this.layoutRoot.tag = null
        this.panelTitle.tag = null
        this.panelCount.tag = null
        // Registering the binding on the root view lets data binding utilities look it up from the
        // view later.
        rootView.setTag(ViewIds.dataBinding, this)
        // Built before invalidateAll so the first executeBindings pass has a listener to attach.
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

    /**
     * Overwrites rather than ORs: a full rebind (0x4) already covers every other bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observables are registered, so field changes never schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are copied and cleared under the lock, so an invalidation arriving mid-pass sets
     * bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val crop0 = farmState
        var stringFormatted0: String? = null
        var drawableResult0: Drawable? = null
        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            // A null crop counts as zero, e.g. 0 selects the dotted border below, while 3 formats
            // the count string with 3 and a solid border.
            val harvestCount = crop0?.harvestCount ?: 0
            stringFormatted0 = this.panelCount.resources.getString(R.string.farm_harvest_count, harvestCount)
            // a dotted border marks crops that have not been harvested yet
            drawableResult0 = DrawableUtils.getDrawable(layoutRoot.context,
                if (harvestCount > 0) R.drawable.bg_round_fill_white_line_gray else R.drawable.bg_round_fill_white_line_gray_dot)
        }

        if ((dirtyFlagsLocal and 0x4L) != 0L) {
            // The click listener only needs attaching on a full rebind, not on data changes.
            this.panelContainer.setOnClickListener(clickListener)
        }

        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            app.binding.FarmBindingAdapters.setCropIcon(this.panelIcon, crop0)
            layoutRoot.background = drawableResult0
            val title = this.panelTitle
            // Unlike the count above, the title step requires farmState to be non-null.
            val crop = crop0!!
            val cropName = crop.cropName
            // Grade "G" prefixes the gold label to the crop name; any other grade, including null,
            // shows the bare name.
            title.text = if (crop.grade == "G") StringUtils.concat(title.resources.getString(R.string.farm_crop_gold), cropName) else cropName
            BindingAdapters.setText(this.panelCount, stringFormatted0)
        }

    }

    /**
     * Does nothing until a view model is set; otherwise it requires farmState and logs under the
     * view model's tag.
     */
    override fun onClick(type: Int) {
        val viewModel0 = this.viewModel
        val crop0 = this.farmState
        if (viewModel0 != null) {
            val clickedCrop = crop0!!
            LoggerFactory.tag(viewModel0.tag)
            clickedCrop.toString()
            Logger.debug()
        }
    }

    // The app binds no variables by id: screens assign the fields.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
