/*
 * Binds a chart screen's view model to its views. Ten LiveData fields each own one dirty bit, 0x1
 * through 0x200, matching local ids 0 to 9 in onFieldChange. Bit 0x2000, set by invalidateAll,
 * stands for a full rebind. A value change reaches onFieldChange, which sets that field's bit, and
 * executeBindings then takes and clears the bits under the lock. It re-reads and re-registers only
 * the dirty fields, then writes the list items, scroll position, spinner adapter and selection,
 * and six formatted texts. A full-rebind pass also attaches the list scroll listener and the
 * spinner selection listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.r0_2
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.bridge.TaggedWrapper
import app.chart.ChartScrollListener
import app.listeners.ItemSelectedListener
import recycler.RecyclerBindingAdapters
import com.callenia.run2gather.R
import kotlin.jvm.internal.Ref

/**
 * The base receives the views at slots 13, 15, 17 and 19, the list, the spinner and six text views
 * from the mapped array. The root scroll view at slot 0 is used only to clear its tag.
 */
public class ChartBinding2 private constructor(
    root: View,
    bindings: Array<Any?>) : ChartBinding(null, root,
    bindings[19] as View,
    bindings[13] as View,
    bindings[17] as View,
    bindings[15] as View,
    bindings[2] as RecyclerView,
    bindings[1] as AppCompatSpinner,
    bindings[3] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[6] as AppCompatTextView) {
  /**
   * Passed as the last argument of the ChartScrollListener added during a full-rebind pass.
   */
  private val scrollListener: TaggedWrapper = TaggedWrapper(this, 19)

  /**
   * Wrapped in an ItemSelectedListener for the spinner during a full-rebind pass.
   */
  private val spinnerListener: r0_2 = r0_2(this, 21)

  // The six bound texts (range, value, distance, kcal, speed and time) are the base's text views.
  private val mboundView10: AppCompatTextView get() = titleView
  private val mboundView4: AppCompatTextView get() = dateView
  private val mboundView2: AppCompatTextView get() = valueView
  private val mboundView12: AppCompatTextView get() = labelView
  private val mboundView15: AppCompatTextView get() = unitView
  private val mboundView18: AppCompatTextView get() = summaryView

  /**
   * -1 marks every bit dirty until the init block's invalidateAll narrows it to 0x2000.
   * executeBindings resets it to 0 at its start.
   */
  private var mDirtyFlags: Long = -1L

  /**
   * mapBindings fills a 20-slot array: tagged views by their binding tags, and the id-only views
   * listed in sViewsWithIds at slots 9 to 19.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds))

  /**
   * Clears the binding tags on each bound view and tags the root with this binding, so the root
   * can be matched back to it. invalidateAll then schedules the first pass.
   */
  init {
    (bindings[0] as NestedScrollView).setTag(null)
    stepsView.setTag(null)
    spinnerClockAt.setTag(null)
    mboundView10.setTag(null)
    mboundView2.setTag(null)
    mboundView12.setTag(null)
    mboundView15.setTag(null)
    mboundView4.setTag(null)
    mboundView18.setTag(null)
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Reading and clearing the bits in one locked step means a bit marked while this pass runs
    // lands in the fresh 0. It triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val barAdapter = chartAdapter
    val value = viewModel
    // The entries mask covers bit 0x80 (the entries LiveData), 0x800 and both full-rebind bits.
    // The same value guards reading the list and handing it to bindItems.
    val dirtyFlagsForView7 = dirtyFlags and 0x3880L
    var averageValue: String? = null
    var entriesValue: List<String>? = null
    var entriesValue_: List<*>? = null
    var pendingSource = 0
    var rangeSource = 0
    var minValue: String? = null
    var maxValue: String? = null
    var totalValue: String? = null
    var rangeLabelValue: String? = null
    var valueValue: String? = null
    // 0x3bff covers every bit tested inside this block. A pass that carries none of them skips all
    // LiveData reads.
    if (dirtyFlags and 0x3bffL != 0L) {
      if (dirtyFlags and 0x3001L != 0L) {
        var rangeLabel: MutableLiveData<String>? = null
        if (value != null) {
          rangeLabel = value.rangeLabel
        }
        // With a null view model the registration for id 0 is updated with null and the label
        // stays null. A registered LiveData sends later value changes back to onFieldChange with
        // the same local id.
        updateLiveDataRegistration(0, rangeLabel)
        if (rangeLabel != null) {
          rangeLabelValue = rangeLabel.getValue()
        }
      }
      if (dirtyFlags and 0x3002L != 0L) {
        var valueLabel: MutableLiveData<String>? = null
        if (value != null) {
          valueLabel = value.valueLabel
        }
        updateLiveDataRegistration(1, valueLabel)
        if (valueLabel != null) {
          valueValue = valueLabel.getValue()
        }
      }
      if (dirtyFlags and 0x3004L != 0L) {
        var loading: MutableLiveData<*>? = null
        if (value != null) {
          loading = value.loading
        }
        updateLiveDataRegistration(2, loading)
        if (loading != null) {
          // The loading field's value is taken as the spinner's entry list. A value that is not a
          // List leaves it null, and the adapter step below then changes nothing.
          entriesValue = loading.getValue() as? List<String>
        }
      }
      if (dirtyFlags and 0x3008L != 0L) {
        var maxValue_: MutableLiveData<String>? = null
        if (value != null) {
          maxValue_ = value.maxValue
        }
        updateLiveDataRegistration(3, maxValue_)
        var text: String? = null
        if (maxValue_ != null) {
          text = maxValue_.getValue()
        }

        // The string is formatted even when the view model, the LiveData or its value is missing;
        // null is then passed as the format argument.
        maxValue = mboundView2.getResources().getString(R.string.chart_distance, text)
      }
      if (dirtyFlags and 0x3010L != 0L) {
        var minValue_: MutableLiveData<String>? = null
        if (value != null) {
          minValue_ = value.minValue
        }
        updateLiveDataRegistration(4, minValue_)
        var text: String? = null
        if (minValue_ != null) {
          text = minValue_.getValue()
        }

        minValue = mboundView15.getResources().getString(R.string.chart_speed, text)
      }
      if (dirtyFlags and 0x3020L != 0L) {
        var averageValue_: MutableLiveData<String>? = null
        if (value != null) {
          averageValue_ = value.averageValue
        }
        updateLiveDataRegistration(5, averageValue_)
        var text: String? = null
        if (averageValue_ != null) {
          text = averageValue_.getValue()
        }

        totalValue = mboundView12.getResources().getString(R.string.chart_kcal, text)
      }
      if (dirtyFlags and 0x3040L != 0L) {
        var totalValue_: MutableLiveData<String>? = null
        if (value != null) {
          totalValue_ = value.totalValue
        }
        updateLiveDataRegistration(6, totalValue_)
        var text: String? = null
        if (totalValue_ != null) {
          text = totalValue_.getValue()
        }

        averageValue = mboundView18.getResources().getString(R.string.chart_time, text)
      }
      if (dirtyFlagsForView7 != 0L) {
        var entries: MutableLiveData<out List<*>>? = null
        if (value != null) {
          entries = value.entries
        }
        updateLiveDataRegistration(7, entries)
        if (entries != null) {
          entriesValue_ = entries.getValue()
        }
      }
      if (dirtyFlags and 0x3100L != 0L) {
        var pendingSource_: MutableLiveData<*>? = null
        if (value != null) {
          pendingSource_ = value.pendingSource
        }
        updateLiveDataRegistration(8, pendingSource_)
        if (pendingSource_ != null) {
          // A missing view model, missing LiveData or non-Int value gives 0, so the list scrolls
          // to position 0.
          pendingSource = (pendingSource_.getValue() as? Int) ?: 0
        }
      }
      // The mask also holds 0x4. When the entry list changes and the adapter is replaced, the
      // selection is applied again. The adapter step runs earlier in the pass, so the selection
      // lands on the new adapter.
      if (dirtyFlags and 0x3204L != 0L) {
        var rangeSource_: MutableLiveData<Int>? = null
        if (value != null) {
          rangeSource_ = value.rangeSource
        }
        updateLiveDataRegistration(9, rangeSource_)
        if (rangeSource_ != null) {
          rangeSource = rangeSource_.getValue()?.toInt() ?: 0
        }
      }
    }
    // stepsView must carry a LinearLayoutManager, or this cast fails. The full-rebind setup below
    // has the same need.
    if (dirtyFlags and 0x3100L != 0L) {
      (stepsView.getLayoutManager() as LinearLayoutManager).scrollToPosition(pendingSource)
    }
    if (dirtyFlags and 0x2000L != 0L) {
      // one-time setup of the list scroll callback and the spinner selection callback
      val layoutManager = (stepsView.getLayoutManager() as LinearLayoutManager?)!!
      val startPosition = Ref.IntRef()
      // findFirstVisibleItemPosition gives -1 (RecyclerView.NO_POSITION) when no item is laid out
      // yet, so the IntRef can start at -1.
      startPosition.element = layoutManager.findFirstVisibleItemPosition()
      stepsView.addOnScrollListener(ChartScrollListener(0, layoutManager, startPosition, scrollListener))
      val selectionHandler = spinnerListener
      if (selectionHandler == null) {
        spinnerClockAt.setOnItemSelectedListener(null)
      } else {
        spinnerClockAt.setOnItemSelectedListener(ItemSelectedListener(selectionHandler))
      }
    }
    if (dirtyFlagsForView7 != 0L) {
      // bindItems gets the adapter field and the entries list. The list stays null when the view
      // model or the entries LiveData is missing.
      RecyclerBindingAdapters.bindItems(stepsView, barAdapter, entriesValue_)
    }
    if (dirtyFlags and 0x3004L != 0L) {
      if (entriesValue != null) {
        val spinnerAdapter = ArrayAdapter<String>(spinnerClockAt.getContext(), R.layout.spinner_layout, entriesValue)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        spinnerClockAt.setAdapter(spinnerAdapter)
      }
    }
    if (dirtyFlags and 0x3204L != 0L) {
      // Setting only on a difference leaves the spinner untouched when it already shows the
      // position, for example rangeSource 2 with item 2 selected.
      if (spinnerClockAt.getSelectedItemPosition() != rangeSource) {
        spinnerClockAt.setSelection(rangeSource)
      }
    }
    if (dirtyFlags and 0x3001L != 0L) {
      // Each text is written only when its own bit or a full-rebind bit is set. For example, a
      // maxValue change (bit 0x8) rewrites just mboundView2.
      BindingAdapters.setText(mboundView10, rangeLabelValue)
    }
    if (dirtyFlags and 0x3008L != 0L) {
      BindingAdapters.setText(mboundView2, maxValue)
    }
    if (dirtyFlags and 0x3020L != 0L) {
      BindingAdapters.setText(mboundView12, totalValue)
    }
    if (dirtyFlags and 0x3010L != 0L) {
      BindingAdapters.setText(mboundView15, minValue)
    }
    if (dirtyFlags and 0x3002L != 0L) {
      BindingAdapters.setText(mboundView4, valueValue)
    }
    if (dirtyFlags and 0x3040L != 0L) {
      BindingAdapters.setText(mboundView18, averageValue)
    }
  }

  /**
   * Any set bit counts as pending, including the 0x2000 left by invalidateAll.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Sets only the full-rebind bit, which every mask in executeBindings includes. The next pass
   * re-reads all ten fields and repeats the listener setup.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2000L
    }
    requestRebind()
  }

  /**
   * Maps each local id registered in executeBindings to its bit, 1 shl id; for example, id 9 gives
   * 0x200. Ids outside 0 to 9 return false, which requests no rebind.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x1L)
      }
      1 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x2L)
      }
      2 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x4L)
      }
      3 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x8L)
      }
      4 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x10L)
      }
      5 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x20L)
      }
      6 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x40L)
      }
      7 -> {
        `object` as LiveData<*>?
        markDirty(fieldId, 0x80L)
      }
      8 -> {
        `object` as MutableLiveData<*>?
        markDirty(fieldId, 0x100L)
      }
      9 -> {
        `object` as MutableLiveData<*>?
        markDirty(fieldId, 0x200L)
      }
      else -> false
    }
  }

  // only a change of the whole observable (field id 0) marks the flag dirty
  private fun markDirty(fieldId: Int, flag: Long): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or flag
      }
      return true
    }
    return false
  }

  public companion object {
    /**
     * Views that have an id but no binding expression, keyed to their slot in the mapped array.
     * Slots 13, 15, 17 and 19 are passed on to the base.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      this.put(R.id.iv_select_today, 9)
      this.put(R.id.bg_steps, 10)
      this.put(R.id.tv_steps_suffix, 11)
      this.put(R.id.tv_kcal_info, 12)
      this.put(R.id.line_kcal, 13)
      this.put(R.id.tv_time_info, 14)
      this.put(R.id.line_time, 15)
      this.put(R.id.tv_speed_info, 16)
      this.put(R.id.line_speed, 17)
      this.put(R.id.tv_distance_info, 18)
      this.put(R.id.line_distance, 19)
    }
  }

    // The app binds no variables by id: screens assign the fields.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
