package app.attend.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The attendance event sheet's two pages: first the offer of more points, then (once the view
 * model moves to the next page) the points earned.
 */
class AttendPagerAdapter(owner: Fragment) : FragmentStateAdapter(owner) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) PointMoreDialog() else PointCompleteDialog()
}
