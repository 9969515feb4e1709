package tab

import android.view.View
import com.google.android.material.tabs.TabLayout
import nstation.offerwall.OfferwallFragment
import nstation.offerwall.PendingRefresh

/**
 * type 1: the offerwall's tabs. Tab 0 lists the participation offers (with the chips, when
 * [showChips]), tab 1 the purchase offers.
 */
class TabSelectListener(private val type: Int, private val fragment: OfferwallFragment, private val showChips: Boolean) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.chipButtons.visibility = if (showChips && tab.position == 0) View.VISIBLE else View.GONE
        PendingRefresh(fragment).showTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
