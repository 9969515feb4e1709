/*
 * Builds the friend screen as a tabbed pager. On binding, it records a "friend" event through a
 * process-wide TrackerManager, gives the ViewPager2 a FriendPagerAdapter built from the
 * friend_list_category array, links the TabLayout with TabLayoutMediator, and reselects the
 * current page's tab. Both ViewModels come from activityViewModels, so they live in the host
 * activity's scope.
 */
package app.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.ViewPagerTabsBinding
import app.offerwall.TrackerManager
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.friend.FriendViewModel
import com.callenia.run2gather.ui.my.MyPageViewModel
import com.google.android.material.tabs.TabLayoutMediator

class FriendFragment : HiltBaseFragmentA<ViewPagerTabsBinding>() {
    private val myPageViewModel: MyPageViewModel by activityViewModels()
    private val friendViewModel: FriendViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewPagerTabsBinding {
        return ViewPagerTabsBinding.inflate(inflater, group, false)
    }

    override fun bindViews(holder: ViewPagerTabsBinding) {
        val context = appContext
        if (context != null) {
            // Lazily create the shared tracker on first use
            if (TrackerManager.instance == null) {
                val manager = TrackerManager()
                // The context is assigned before instance, so once instance is non-null its
                // context has already been set.
                TrackerManager.context = context
                TrackerManager.instance = manager
            }
            val tracker = TrackerManager.instance as TrackerManager
            tracker.track("friend")
        }
        friendViewModel
        holder.lifecycleOwner = viewLifecycleOwner
        val viewPager = binding!!.viewPager
        viewPager.adapter = FriendPagerAdapter(this, viewPager.resources.getStringArray(R.array.friend_list_category))
        // Keeps up to three pages on each side of the current page alive, so switching between
        // nearby tabs does not rebuild them.
        viewPager.offscreenPageLimit = 3
        val stringArray = resources.getStringArray(R.array.friend_list_category)
        val tabBinding = binding!!
        val pagerBinding = binding!!
        TabLayoutMediator(tabBinding.tabLayout, pagerBinding.viewPager, CategoryBinder(0, stringArray)).attach()
        val postBinding = binding!!
        // Posting runs this after work already queued on the tab layout. It selects the tab whose
        // index equals viewPager.currentItem, and does nothing if no tab has that index.
        postBinding.tabLayout.post { postBinding.tabLayout.getTabAt(postBinding.viewPager.currentItem)?.select() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
