/*
 * Binds a paged farm guide whose eight page layouts are shown one at a time. The constructor maps
 * 73 slots: tagged views fill slots 0–16 and the id table fills slots 17–72. It then clears tags
 * and requests a full rebind. executeBindings subscribes to two LiveData values of the view model,
 * slot 0 for farm status and slot 1 for level. When either changes, onFieldChange sets dirty bit 1
 * or 2 so the next pass refreshes only what depends on it. The level value is the current page
 * number: it picks the visible layout and the indicator text. The bugsYn flag of the farm status
 * controls one digit view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.BindingAdapters
import com.callenia.run2gather.R
import com.callenia.run2gather.R.id as ViewIds
import com.callenia.run2gather.ui.widget.FarmDigitTextView

/**
 * Of the id-mapped range, only slots 26 and 36 (the two horizontal center views) reach the base
 * binding; the rest are mapped into the array and not passed on.
 */
class FarmGuidePagerBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : FarmBinding3(null, rootView, bindings[8] as ConstraintLayout, bindings[1] as ConstraintLayout, bindings[2] as ConstraintLayout, bindings[3] as ConstraintLayout, bindings[6] as ConstraintLayout, bindings[7] as ConstraintLayout, bindings[12] as ConstraintLayout, bindings[14] as ConstraintLayout, bindings[15] as ConstraintLayout, bindings[9] as ConstraintLayout, bindings[5] as FarmDigitTextView, bindings[13] as FarmDigitTextView, bindings[10] as AppCompatTextView, bindings[11] as AppCompatTextView, bindings[4] as FarmDigitTextView, bindings[26] as View, bindings[36] as View) {
    /**
     * Slot 16 is kept here rather than passed to the base binding.
     */
    val tvPageIndicator: AppCompatTextView

    /**
     * 73 slots: indexes 0–16 come from layout tags, 17–72 from viewIndexes.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 73, null, viewIndexes))

    companion object {
        // Maps plain view ids to array slots so mapBindings can place views that carry no binding
        // tag; it is filled once when the companion object loads.
        val viewIndexes: SparseIntArray = SparseIntArray()
init {
            viewIndexes.put(ViewIds.btn_page_1_select_character, 17)
            viewIndexes.put(ViewIds.tv_page_1_desc_1, 18)
            viewIndexes.put(ViewIds.tv_page_1_desc_2, 19)
            viewIndexes.put(ViewIds.iv_top, 20)
            viewIndexes.put(ViewIds.bg_bottom, 21)
            viewIndexes.put(ViewIds.iv_bottom, 22)
            viewIndexes.put(ViewIds.bg_character, 23)
            viewIndexes.put(ViewIds.tv_title, 24)
            viewIndexes.put(ViewIds.bg_recycler, 25)
            viewIndexes.put(ViewIds.v_center_horizontal, 26)
            viewIndexes.put(ViewIds.iv_toyoyo, 27)
            viewIndexes.put(ViewIds.iv_armadillo, 28)
            viewIndexes.put(ViewIds.tv_toyoyo, 29)
            viewIndexes.put(ViewIds.tv_armadillo, 30)
            viewIndexes.put(ViewIds.iv_coming_soon_1, 31)
            viewIndexes.put(ViewIds.iv_coming_soon_2, 32)
            viewIndexes.put(ViewIds.bg_button, 33)
            viewIndexes.put(ViewIds.btn_cancel, 34)
            viewIndexes.put(ViewIds.btn_order, 35)
            viewIndexes.put(ViewIds.v_center_horizontal_2, 36)
            viewIndexes.put(ViewIds.iv_toyoyo_2, 37)
            viewIndexes.put(ViewIds.tv_page_2_desc, 38)
            viewIndexes.put(ViewIds.bg_give_nurture, 39)
            viewIndexes.put(ViewIds.bg_give_water, 40)
            viewIndexes.put(ViewIds.iv_give_water, 41)
            viewIndexes.put(ViewIds.tv_give_water, 42)
            viewIndexes.put(ViewIds.bg_give_fertilizer, 43)
            viewIndexes.put(ViewIds.iv_give_fertilizer, 44)
            viewIndexes.put(ViewIds.tv_give_fertilizer, 45)
            viewIndexes.put(ViewIds.bg_progress_exp, 46)
            viewIndexes.put(ViewIds.tv_level, 47)
            viewIndexes.put(ViewIds.progress_level_exp_stroke, 48)
            viewIndexes.put(ViewIds.progress_level_exp, 49)
            viewIndexes.put(ViewIds.tv_page_3_desc, 50)
            viewIndexes.put(ViewIds.bg_water, 51)
            viewIndexes.put(ViewIds.cl_water_icon, 52)
            viewIndexes.put(ViewIds.bg_fertilizer, 53)
            viewIndexes.put(ViewIds.cl_fertilizer_icon, 54)
            viewIndexes.put(ViewIds.tv_page_4_desc, 55)
            viewIndexes.put(ViewIds.bg_attend, 56)
            viewIndexes.put(ViewIds.tv_page_5_desc_1, 57)
            viewIndexes.put(ViewIds.bg_give_nurture_2, 58)
            viewIndexes.put(ViewIds.bg_kill_bug, 59)
            viewIndexes.put(ViewIds.iv_hammer, 60)
            viewIndexes.put(ViewIds.tv_kill_bug, 61)
            viewIndexes.put(ViewIds.iv_crop_field_shadow, 62)
            viewIndexes.put(ViewIds.iv_crop_lv_3, 63)
            viewIndexes.put(ViewIds.iv_crop_field, 64)
            viewIndexes.put(ViewIds.iv_crop_bug, 65)
            viewIndexes.put(ViewIds.tv_page_6_desc, 66)
            viewIndexes.put(ViewIds.iv_crop_field_shadow_6, 67)
            viewIndexes.put(ViewIds.iv_crop_lv_6, 68)
            viewIndexes.put(ViewIds.iv_crop_field_6, 69)
            viewIndexes.put(ViewIds.btn_harvest, 70)
            viewIndexes.put(ViewIds.tv_page_7_desc, 71)
            viewIndexes.put(ViewIds.tv_page_8_desc, 72)

        }
    }

    /**
     * Bits: 0x1 farm status changed, 0x2 level changed, 0x8 full rebind; -1 marks everything
     * pending until init narrows it.
     */
    var dirtyFlags: Long = -1L

    init {
        this.layoutTop.tag = null
        this.layoutBody.tag = null
        this.layoutFooter.tag = null
        this.layoutHeader.tag = null
        this.layoutLeft.tag = null
        this.layoutRight.tag = null
        this.layoutSideA.tag = null
        this.layoutSideB.tag = null
        this.layoutSideC.tag = null
        this.layoutSideD.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.tvPageIndicator = bindings[16] as AppCompatTextView
        this.tvPageIndicator.tag = null
        this.digitsPrimary.tag = null
        this.digitsSecondary.tag = null
        this.labelPrimary.tag = null
        this.labelSecondary.tag = null
        this.digitsTertiary.tag = null
        rootView.setTag(ViewIds.dataBinding, this)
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
            // Only the full-rebind bit is set; the masks in executeBindings include 0x8, so every
            // branch runs.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 maps to bit 0x1 and 1 to
     * bit 0x2. Only fieldId 0, the whole value changing, counts; anything else returns false and
     * schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        changed = true
                    }
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        changed = true
                    }
                }
            }
        }
        return changed
    }

    /**
     * All page flags default to false and noBugs to false, but they are only read inside branches
     * whose mask also guarded their computation.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        var level: Int? = null
        var pageText: String? = null
        var noBugs = false
        var notPage1 = false
        var notPage2 = false
        var notPage3 = false
        var notPage4 = false
        var notPage5 = false
        var notPage6 = false
        var notPage7 = false
        var notPage8 = false
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel0 = this.viewModel
        // Outer guard covering both LiveData branches; 0xD and 0xE below each combine one change
        // bit with 0x4 and the full-rebind bit.
        if ((dirtyFlagsLocal and 0xFL) != 0L) {
            if ((dirtyFlagsLocal and 0xDL) != 0L) {
                val farmLive = viewModel0?.farmLive
                // Registering in slot 0 makes later farmLive updates arrive in onFieldChange as
                // localFieldId 0.
                updateLiveDataRegistration(0, farmLive)
                val farmStatus = farmLive?.value
                // Anything other than exactly "Y", including a missing view model, LiveData or
                // value, counts as no bugs.
                noBugs = farmStatus?.bugsYn != "Y"
            }

            if ((dirtyFlagsLocal and 0xEL) != 0L) {
                val levelLive = viewModel0?.levelLive
                // Slot 1 ties levelLive updates to dirty bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, levelLive)
                level = levelLive?.value
                // The level is formatted into the indicator text as is, so a null level is passed
                // to the format string unchanged.
                pageText = tvPageIndicator.resources.getString(R.string.farm_guide_test_page, level)
                // safeUnbox turns a null level into 0, which makes every notPage flag true and
                // hides all eight page layouts.
                val page = ViewDataBinding.safeUnbox(level)
                // Example: level 3 leaves only notPage3 false, so only layoutHeader stays visible
                // below.
                notPage2 = page != 2
                notPage5 = page != 5
                notPage8 = page != 8
                notPage3 = page != 3
                notPage6 = page != 6
                notPage4 = page != 4
                notPage7 = page != 7
                notPage1 = page != 1
            }

        }
        // Static setup applied only on a full rebind: fixed digits and visibilities that depend on
        // no LiveData.
        if ((dirtyFlagsLocal and 8L) != 0L) {
            BindingAdapters.setGone(this.layoutTop, false)
            BindingAdapters.setGone(this.layoutSideD, false)
            // The indicator is hidden here, though its text is still refreshed on every level
            // change below.
            BindingAdapters.setGone(this.tvPageIndicator, true)
            app.binding.FarmBindingAdapters.setDigits(this.digitsPrimary, 27)
            app.binding.FarmBindingAdapters.setDigits(this.digitsSecondary, 1)
            BindingAdapters.setGone(this.labelPrimary, false)
            BindingAdapters.setGone(this.labelSecondary, false)
            app.binding.FarmBindingAdapters.setDigits(this.digitsTertiary, 15)
        }

        // each page layout is shown only on its own guide page
        if ((dirtyFlagsLocal and 0xEL) != 0L) {
            // Page order: body 1, footer 2, header 3, left 4, right 5, side A 6, side B 7, side C
            // 8.
            BindingAdapters.setGone(this.layoutBody, notPage1)
            BindingAdapters.setGone(this.layoutFooter, notPage2)
            BindingAdapters.setGone(this.layoutHeader, notPage3)
            BindingAdapters.setGone(this.layoutLeft, notPage4)
            BindingAdapters.setGone(this.layoutRight, notPage5)
            BindingAdapters.setGone(this.layoutSideA, notPage6)
            BindingAdapters.setGone(this.layoutSideB, notPage7)
            BindingAdapters.setGone(this.layoutSideC, notPage8)
            BindingAdapters.setText(this.tvPageIndicator, pageText)
        }

        // Runs after the static block, so on a full rebind the visibility of digitsSecondary set
        // here wins over anything earlier in the pass.
        if ((dirtyFlagsLocal and 0xDL) != 0L) {
            BindingAdapters.setGone(this.digitsSecondary, noBugs)
        }
    }

    // The app binds no variables by id: screens assign the fields.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
