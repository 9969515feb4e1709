package com.callenia.run2gather.ui.farm

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.databinding.FarmLayoutBinding
import app.dialog.DialogQueue
import app.api.ErrorState
import app.api.EventObserver
import app.farm.FarmActivityListener
import app.farm.FarmNavigationListener
import app.farm.ScreenRoute
import app.farm.adapter.FarmCharacterListFragment
import app.farm.dialog.FarmAlertDialog
import app.farm.dialog.FarmAttendDialog
import app.farm.dialog.FarmCongratsDialog
import app.farm.dialog.FarmFriendListFragment
import app.farm.dialog.FarmHarvestDialog
import app.farm.dialog.FarmLevelUpDialog
import app.farm.dialog.FarmNoticeDialog
import app.farm.model.FarmStatusResponse
import com.callenia.run2gather.ui.farm.dialog.FarmMissionDialog
import com.callenia.run2gather.ui.farm.fragment.FarmGuideFragment
import com.callenia.run2gather.ui.farm.fragment.FarmMyPageFragment
import com.callenia.run2gather.ui.farm.fragment.FarmShopFragment
import app.data.model.RequestCode
import app.permission3.BaseAdActivity
import app.steps2.StepListener
import app.steps2.StepManager
import com.callenia.run2gather.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The farm (k_2.n() opens it): the member's farm on activity_farm, bound to [FarmViewModel]; it hosts
 * its own ad sessions (the friend-watering ad). Like the activities of BaseComponentActivity, it takes
 * its dialog queue from the activity component once a context is available, and its view models from
 * the app's factory.
 */
class FarmActivity : BaseAdActivity(), GeneratedComponentManager<Any> {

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
        // The binding's click listener (mClickListener) would take btnBasic, itemButton1-6, recover_item and slot 12;
        // no route tells what they do, so it is left unset.
        farmViewModel.navigation.observe(this, EventObserver { route: ScreenRoute -> open(route) })
        farmViewModel.errors.observe(this, EventObserver { error: ErrorState ->
            FarmAlertDialog(error.message).show(supportFragmentManager, "FarmAlertDialog")
        })
        farmViewModel.farm.observe(this) { farm -> onFarm(shown, farm); shown = farm }
        initData()
    }

    /** The member's farm, loaded when the screen opens (BaseActivity leaves the call to initViews). */
    override fun initData() {
        farmViewModel.refresh()
    }

    /** The farm last shown, to tell what a new answer changed. */
    private var shown: FarmStatusResponse? = null

    /**
     * Without a character the character list opens; the first character picked closes it and opens the guide;
     * a higher level shows the level-up, a caught bug the congratulation.
     */
    private fun onFarm(before: FarmStatusResponse?, farm: FarmStatusResponse) {
        when {
            farm.character == null -> if (before == null) open(ScreenRoute.SELECT_CHARACTER)
            before != null && before.character == null -> {
                // the character list closes and the guide takes its place
                supportFragmentManager.popBackStack()
                replaceFragment(FarmGuideFragment(), true, 0)
            }
            before == null -> {}
            farm.cropLevel > before.cropLevel ->
                FarmLevelUpDialog(farm.cropLevel, FarmActivityListener(this)).show(supportFragmentManager, "FarmLevelUpDialog")
            before.bugsYn == "Y" && farm.bugsYn == "N" ->
                FarmCongratsDialog(getString(R.string.farm_bug_caught), FarmNavigationListener(this, 0))
                    .show(supportFragmentManager, "FarmCongratsDialog")
        }
    }

    /** Where a button of the farm screen leads. */
    private fun open(route: ScreenRoute) {
        when (route) {
            ScreenRoute.HARVEST -> FarmHarvestDialog().show(supportFragmentManager, "FarmHarvestDialog")
            ScreenRoute.FRIEND -> FarmFriendListFragment().show(supportFragmentManager, "FarmFriendListFragment")
            ScreenRoute.MY_PAGE -> replaceFragment(FarmMyPageFragment(), true, 0)
            ScreenRoute.NOTICE -> FarmNoticeDialog().show(supportFragmentManager, "FarmNoticeDialog")
            ScreenRoute.ATTEND -> FarmAttendDialog(FarmActivityListener(this)).show(supportFragmentManager, "FarmAttendDialog")
            ScreenRoute.SHOP -> replaceFragment(FarmShopFragment(), true, 0)
            ScreenRoute.SELECT_CHARACTER -> replaceFragment(FarmCharacterListFragment(), true, 0)
            // on a friend's farm the water button reads "my farm" and the fertilizer button waters the friend, after its ad
            ScreenRoute.GET_WATER, ScreenRoute.GET_FERTILIZER -> when {
                farmViewModel.friendFarm.value != true -> FarmMissionDialog(if (route == ScreenRoute.GET_WATER) 1 else 2).show(supportFragmentManager, "FarmMissionDialog")
                route == ScreenRoute.GET_WATER -> farmViewModel.leaveFriend()
                farmViewModel.resultText.value?.enableWater == true -> startAdvertise(RequestCode.REQ_WATER_FRIEND, false)
            }
            ScreenRoute.GIVE_WATER -> farmViewModel.giveNurture("water")
            ScreenRoute.GIVE_FERTILIZER -> farmViewModel.giveNurture("fertilizer")
            ScreenRoute.KILL_BUG -> farmViewModel.catchBug()
        }
    }

    /** Today's steps from the step manager (owner kind [INSTANCE_ID]), which the missions show; heard while the farm is shown. */
    private val stepListener = StepListener(this, INSTANCE_ID)

    init {
        StepManager.listenWhileResumed(this, stepListener, logTag)
    }

    /** The ad sessions end here: a watched friend-watering ad waters the friend shown. */
    override fun playAds(requestType: RequestCode, finishAdActivity: Boolean) {
        if (requestType == RequestCode.REQ_WATER_FRIEND && finishAdActivity) farmViewModel.waterFriend()
    }

    companion object {
        /** The farm's page that opens first. */
        @JvmField val DEFAULT_INDEX = 0

        /** StepListener's owner kind for the farm screen. */
        @JvmField val INSTANCE_ID = 1
    }
}
