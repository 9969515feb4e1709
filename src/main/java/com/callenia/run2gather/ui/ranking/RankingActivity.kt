/*
 * Hosts the ranking screen. It inflates the ranking binding and ties it to an activity-scoped
 * RankingViewModel. It then sets up the toolbar with an up arrow and no title, puts the screen
 * title into the view model and shows a RankingFragment.
 */
package com.callenia.run2gather.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.callenia.run2gather.R
import app.attend.request.BaseComponentActivity
import app.attend.request.ClickDispatcher
import app.databinding.RankingBinding as ActivityRankingBinding
import app.ranking.RankingFragment

class RankingActivity : BaseComponentActivity(11) {
    override fun createBinding(layoutInflater: LayoutInflater): ViewDataBinding {
        return ActivityRankingBinding.inflate(layoutInflater)
    }

    private val viewModel: RankingViewModel by viewModels()

    override fun initViews(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as ActivityRankingBinding
        binding.viewModel = viewModel
        // Without a lifecycle owner, the binding would not follow LiveData expressions such as the
        // title.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 26))
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // The title goes into the view model's LiveData, so the layout's binding shows it. The
        // action bar's own title stays off.
        getString(R.string.ranking_title)?.let { title ->
            viewModel.mutableTitle.setValue(title)
        }
        val fragment = RankingFragment()
        // The fragment gets an empty Bundle, so it starts with no arguments.
        fragment.arguments = Bundle()
        replaceFragment(fragment, false, 0, false)
    }

    override fun initData() {

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
