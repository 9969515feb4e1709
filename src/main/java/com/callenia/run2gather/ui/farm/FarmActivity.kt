package com.callenia.run2gather.ui.farm

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.databinding.FarmLayoutBinding
import app.dialog.DialogQueue
import app.permission3.BaseActivity
import com.callenia.run2gather.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The farm (k_2.n() opens it): the member's farm on activity_farm, bound to [FarmViewModel].
 * Like the activities of BaseComponentActivity, it takes its dialog queue from the activity
 * component once a context is available, and its view models from the app's factory.
 */
class FarmActivity : BaseActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    @get:JvmName("farmViewModelDelegate")
    private val farmViewModel by ViewModelLazy(
        FarmViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                dialogManager = (generatedComponent() as ActivityComponent).dialogQueueProvider.get() as DialogQueue
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun getFarmViewModel(): FarmViewModel = farmViewModel

    override fun createBinding(inflater: LayoutInflater): ViewDataBinding =
        DataBindingUtil.inflate<FarmLayoutBinding>(inflater, R.layout.activity_farm, null, false)

    override fun initViews(binding: ViewDataBinding) {
        (binding as FarmLayoutBinding).run {
            mFarmViewModel = farmViewModel
            setLifecycleOwner(this@FarmActivity)
        }
    }

    override fun initData() {
    }

    companion object {
        /** The farm's page that opens first. */
        @JvmField val DEFAULT_INDEX = 0

        /** StepListener's owner kind for the farm screen. */
        @JvmField val INSTANCE_ID = 1
    }
}
