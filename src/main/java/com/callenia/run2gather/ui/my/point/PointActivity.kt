/*
 * Hosts the point screen by inflating PointToolbarBinding and binding a lazily created
 * PointViewModel to it. It then turns the toolbar into an action bar whose up arrow calls
 * onSupportNavigateUp. Each category value from the model is wrapped in an EventObserver and
 * passed to a PointPanelClickHandler, which gets this activity and the platform's short animation
 * time.
 */
package com.callenia.run2gather.ui.my.point

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import app.attend.request.BaseComponentActivity
import app.api.EventObserver
import app.databinding.PointToolbarBinding
import point.PointPanelClickHandler

class PointActivity : BaseComponentActivity(7) {

    companion object

    private val viewModelLazy: ViewModelLazy<PointViewModel>


    init {
        // Scopes the model to this activity's ViewModelStore; it is created on the first
        // getViewModel call and then reused.
        this.viewModelLazy = ViewModelLazy(PointViewModel::class, { this.viewModelStore }, { this.defaultViewModelProviderFactory }, { this.defaultViewModelCreationExtras })
    }

    override fun createBinding(inflater: LayoutInflater): ViewDataBinding {
        return PointToolbarBinding.inflate(inflater)
    }

    override fun initViews(viewBinding: ViewDataBinding) {
        val binding = viewBinding as PointToolbarBinding
        // Bind view model to layout
        binding.lifecycleOwner = this
        binding.apply {
            viewModel = getViewModel()
        }

        // Toolbar setup
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onSupportNavigateUp() }
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)



        // PointViewModel's category already holds a POINT event, so the handler gets a value as
        // soon as this observer becomes active.
        getViewModel().category.observe(this,
            EventObserver(
                PointPanelClickHandler(this, shortAnimTime)
            )
        )
    }
    /**
     * Renamed for the JVM because the public viewModel property also compiles to a getViewModel()
     * method, and the two signatures would clash.
     */
    @JvmName("pointViewModel")
    private fun getViewModel(): PointViewModel = this.viewModelLazy.value
    override fun initData() {
    }

    /** The activity's point model, for the destination handler. */
    val viewModel: PointViewModel get() = getViewModel()
}
