/*
 * Shows the ranking categories as pager pages with matching tabs, using the activity-scoped
 * RankingViewModel and the injection set up by HiltFragmentBase.
 */
package app.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.callenia.run2gather.R
import com.callenia.run2gather.ui.ranking.RankingViewModel
import app.databinding.TabPagerBinding
import androidx.viewbinding.ViewBinding as BindingHolder
import app.friend.CategoryBinder
import com.google.android.material.tabs.TabLayoutMediator
import logger.Logger2
import logging.LoggerFactory
import kotlin.jvm.internal.Ref

class RankingFragment : HiltFragmentBase<TabPagerBinding>() {

    private val viewModel: RankingViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        val binding: TabPagerBinding = TabPagerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun bindViews(binding: TabPagerBinding) {
        with(binding) {
            // Tying bound data to the view lifecycle stops updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            LoggerFactory.tag(logTag)
            Logger2.info()
            Ref.IntRef().apply {
                with(this@RankingFragment.binding!!) {
                    viewPager.adapter = RankingPagerAdapter(
                        this@RankingFragment,
                        resources.getStringArray(R.array.ranking_list_category)
                    )
                }
                resources.getStringArray(R.array.ranking_list_category)
                    .apply {
                        // The mediator requires the pager adapter to be set before attach. Both
                        // use the same category array, so tab titles line up with pages.
                        TabLayoutMediator(
                            this@RankingFragment.binding!!.tabLayout,
                            this@RankingFragment.binding!!.viewPager,
                            CategoryBinder(2, this)
                        ).attach()
                    }
                // The IntRef is never written, so this selects tab 0. Posting defers the selection
                // until the tab layout's queued work has run.
                this@RankingFragment.binding!!.tabLayout.post { this@RankingFragment.binding!!.tabLayout.getTabAt(element)?.select() }
            }
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }
}
