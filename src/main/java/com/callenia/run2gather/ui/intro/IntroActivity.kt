/*
 * Shows an intro guide as a paged carousel: the launching intent's "url" extra goes into
 * IntroViewModel, the layout is bound to that view model, and the pager gets a FarmPagerAdapter
 * with a page indicator and carousel transformer. Slides and the finish event from the view model
 * both replace the adapter's slides.
 */
package com.callenia.run2gather.ui.intro

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.api.EventObserver
import app.attend.request.BaseComponentActivity
import app.databinding.IntroBinding
import app.farm.adapter.FarmPagerAdapter
import app.pager.CarouselPageTransformer

class IntroActivity : BaseComponentActivity(2) {

    companion object {
        const val INITIAL_PAGE = 0
    }

    private val viewModel: IntroViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater): ViewDataBinding {
        return IntroBinding.inflate(inflater)
    }

    override fun initViews(viewBinding: ViewDataBinding) {
        // The cast holds because createBinding here only returns IntroBinding.
        val binding = viewBinding as IntroBinding

        viewModel.apply {
            intent.getStringExtra("url")?.let { this.mutableUrl.value = it }
        }
        binding.apply {
            this.viewModel = this@IntroActivity.viewModel
            // The lifecycle owner lets the layout's LiveData bindings refresh while the activity
            // is active.
            this.lifecycleOwner = this@IntroActivity
        }

        val adapter = FarmPagerAdapter(this, 1)
        binding.pager.adapter = adapter
        binding.indicator.setViewPager(binding.pager)
        binding.indicator.createIndicators(6, 0)

        binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        binding.pager.setPageTransformer(CarouselPageTransformer(1))
        // Each slides event replaces the adapter's whole slide set rather than appending to it.
        viewModel.slides.observe(this, EventObserver { pojos ->
            adapter.slides = pojos
        })
        // The title's tap (the screen's own close) ends the guide as a page's start tap does.
        viewModel.finishEvent.observe(this, EventObserver { adapter.slides = it })
    }

    override fun initData() {}
}
