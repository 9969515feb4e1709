package nstation.offerwall

import ads.ResultCallback
import android.view.View
import app.participation.ChipType
import com.callenia.run2gather.R
import eg.ChipButtonClickListener
import model.BenefitItem
import org.json.JSONObject

/**
 * The offerwall's list loader: the answer to "/req" (and, for the chips, a chip choice) comes here.
 * A good answer is split into the participation list (every offer but CPS) and the purchase list
 * (CPS, type 4), the house offers are kept aside for their ranks, and the tab shown gets its list.
 */
class PendingRefresh(@JvmField val fragment: OfferwallFragment) : ResultCallback, ChipButtonClickListener {

    override fun onResult(success: Boolean, result: Any?) {
        fragment.progressDialog?.dismiss()
        if (fragment.view == null) return
        if (!success) {
            // The error code (or "empty!") is shown above the refresh button.
            fragment.errorCodeText.text = result.toString()
            fragment.errorRefreshLayout.visibility = View.VISIBLE
            return
        }
        fragment.errorRefreshLayout.visibility = View.GONE
        val answer = JSONObject(result.toString())
        val offers = answer.optJSONArray("list")
        val house = answer.optJSONArray("house")
        fragment.itemList = arrayListOf()
        fragment.rewardList = arrayListOf()
        fragment.purchaseList = arrayListOf()
        fragment.categoryList = arrayListOf()
        var coins = 0.0
        for (i in 0 until (offers?.length() ?: 0)) {
            val json = offers!!.getJSONObject(i)
            // Offers for apps the user must not have, or must have, are left out.
            if (fragment.matchesTargetPackage(json)) continue
            val item = BenefitItem.fromJson(json)
            fragment.itemList.add(item)
            if (item.type == 4) fragment.purchaseList.add(item) else fragment.rewardList.add(item)
            coins += item.price
        }
        for (i in 0 until (house?.length() ?: 0)) {
            fragment.categoryList.add(BenefitItem.fromJson(house!!.getJSONObject(i)))
        }
        fragment.coinsText?.text = String.format("%,d", coins.toLong())
        // The benefits sheet keeps its words and tells the same total beside them.
        fragment.popupCoinsText?.text = fragment.getString(R.string.ns_can_receive_benefits_total, fragment.getString(R.string.ns_can_receive_benefits), coins.toLong())
        showTab(fragment.tabLayout.selectedTabPosition.coerceAtLeast(0))
    }

    /** Tab 0 shows the participation offers under the chosen chip, tab 1 the purchase offers. */
    fun showTab(position: Int) {
        val adapter = fragment.listAdapter ?: return
        if (position == 0) {
            adapter.setData(fragment.rewardList, fragment.categoryList, fragment.chipButtons.chipButtonType, fragment.sortLabel)
        } else {
            adapter.setData(fragment.purchaseList, arrayListOf<Any>(), ChipType.ENTIRE, fragment.sortLabel)
        }
    }

    override fun onChipButtonClick(type: ChipType) {
        fragment.listAdapter?.applyFilter(type)
    }
}
