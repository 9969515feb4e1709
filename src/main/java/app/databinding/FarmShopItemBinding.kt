/*
 * Binds one farm shop row. The row's item fills an icon, two numeric texts and a name, and a row
 * click posts the item to the shop view model. Nothing is observed, so onFieldChange ignores all
 * changes. Rebinding comes only from invalidateAll, which both setters call after storing their
 * value. invalidateAll sets bit 0x4; executeBindings then reattaches the click callback (mask 4)
 * and rewrites every text and visibility (mask 5).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import app.api.OneShotEvent
import app.binding.BindingAdapters
import callback.ClickCallback
import callback.FarmClickHandler
import com.callenia.run2gather.R
import app.binding.FarmBindingAdapters

/**
 * The base receives slots 0, 1, 3, 5 and 2. Slot 4, the second image, is held here as icon.
 */
public class FarmShopItemBinding private constructor(
    root: View,
    bindings: Array<Any?>) : FarmShopBinding2(null, root,
    bindings[0] as LinearLayoutCompat,
    bindings[1] as AppCompatImageView,
    bindings[3] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[2] as AppCompatTextView), FarmClickHandler {
  private val icon: AppCompatImageView

  /**
   * Created with source id 1; clicks come back through onClick.
   */
  private val clickListener: ClickCallback

  /**
   * The init block's invalidateAll replaces -1 with 0x4. Later passes carry only 0x4, which
   * satisfies the mask-5 checks by itself.
   */
  private var mDirtyFlags: Long = -1L

  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))

  init {
    this.shopRoot.setTag(null)
    this.iconView.setTag(null)
    this.icon = bindings[4] as AppCompatImageView
    this.icon.setTag(null)
    this.nameText.setTag(null)
    this.countText.setTag(null)
    this.priceText.setTag(null)
    root.setTag(R.id.dataBinding, this)
    this.clickListener = ClickCallback(this, 1, 0)
    invalidateAll()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var countSizeZero = false
    val item = mShopHandler
    var priceZero = 0
    var shopName: String? = null
    var priceString: String? = null
    var discountString: String? = null
    var priceText_ = 0
    // With a null item, price and discount stay 0, giving "0" and "0" with countSizeZero true.
    // Price 150 with discount 30 gives "150", "30" and false.
    if (dirtyFlags and 5L != 0L) {
      if (item != null) {
        shopName = item.shopName
        priceZero = item.price
        priceText_ = item.priceDiscount
      }

      priceString = "" + priceZero
      discountString = "" + priceText_
      countSizeZero = priceText_ == 0
    }
    if (dirtyFlags and 4L != 0L) {
      // Runs on every invalidateAll, so each setter call reattaches the same listener.
      shopRoot.setOnClickListener(clickListener)
    }
    if (dirtyFlags and 5L != 0L) {
      FarmBindingAdapters.setItemIcon(iconView, item)
      BindingAdapters.setVisible(icon, countSizeZero)
      BindingAdapters.setText(nameText, priceString)
      BindingAdapters.setText(countText, discountString)
      BindingAdapters.setVisible(countText, countSizeZero)
      BindingAdapters.setText(priceText, shopName)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int): Boolean {
    // No field is observed, so a change never marks this binding dirty.
    return false
  }

  /**
   * sourceId is not checked, and every click posts an event whose item may be null. Without a view
   * model a click does nothing. LiveData's setValue needs the main thread, where view clicks
   * arrive.
   */
  public override fun onClick(sourceId: Int) {
    val vm = mViewModel
    val handler = mShopHandler
    if (vm != null) {
      vm.itemClickEvent.setValue(OneShotEvent(handler))
    }
  }

  /** MultiViewAdapter's farm shop rows: the shop whose itemClickEvent a row's button raises. */
  fun setViewModel(viewModel: com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel?) {
    // Stores the view model, then calls invalidateAll so the whole row is rebound on the next
    // pass.
    this.viewModel = viewModel
    invalidateAll()
  }

  /** MultiViewAdapter's farm shop rows: the row's item. */
  fun setFarmItem(item: app.farm.model.FarmItem?) {
    // Stores the item, then calls invalidateAll so the icon, texts and visibilities are recomputed
    // from it.
    shopHandler = item
    invalidateAll()
  }

  public companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      this.put(R.id.iv_farm_item_shadow, 6)
      this.put(R.id.iv_coin, 7)
    }
  }

    // The app binds no variables by id: screens assign the fields.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
