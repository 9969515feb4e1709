package com.callenia.run2gather.ui.main

import androidx.viewpager2.widget.ViewPager2
import app.home.HomeFragment

/**
 * The home tab's pager that onResume turns to its second page when the hour changed. The home
 * layout holds no pager, so there is nothing to turn.
 */
internal fun HomeFragment.getPager(): ViewPager2? = null

/** Data changed elsewhere (e.g. the step service): the home tab reloads its data. */
internal fun HomeFragment.refresh() = homeViewModel.reload(HomeFragment.FLAG_NONE, true)
