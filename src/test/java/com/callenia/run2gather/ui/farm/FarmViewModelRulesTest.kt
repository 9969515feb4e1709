/*
 * Checks three farm view-model rules against a dynamic proxy of AppSettingsApi. The proxy answers
 * every method with null except confirmFarmMission, which counts the call and reports it as
 * suspended, so a claim never finishes. One test steps the guide past its end, one switches the
 * notice tab, and one clicks a mission three times while its first claim is still pending.
 */
package com.callenia.run2gather.ui.farm

import app.api.AppSettingsApi
import app.farm.FarmMissionType
import app.farm.model.FarmGatherType
import app.farm.model.FarmNotice
import com.callenia.run2gather.ui.farm.dialog.FarmMissionViewModel
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The farm view models' own rules: the guide's last page, the notice tabs, a mission claimed once. */
@RunWith(RobolectricTestRunner::class)
class FarmViewModelRulesTest {

    /** The farm missions claimed; a claim stays under way (its call never resumes). */
    private var claims = 0

    /**
     * Returning COROUTINE_SUSPENDED from the suspend method's underlying call marks it as
     * suspended, and nothing ever resumes it, so the claim stays loading.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppSettingsApi::class.java)) { _, method, _ ->
        if (method.name == "confirmFarmMission") COROUTINE_SUSPENDED.also { claims++ } else null
    } as AppSettingsApi

    @Test
    fun theGuideStopsAtItsLastPage() {
        val vm = FarmViewModel(repository)
        // Twenty calls; levelNo must still end exactly at GUIDE_PAGES.
        repeat(20) { vm.checkLevelLimit() }
        assertEquals(FarmViewModel.GUIDE_PAGES, vm.levelNo.value)
    }

    @Test
    fun anotherNoticeTabStartsItsListOver() {
        val vm = FarmNoticeViewModel(repository)
        vm.notices.value = listOf(FarmNotice(type = "A"))
        // The first call keeps the seeded notice (size 1); switching to TYPE_FRIEND must record
        // the new type and empty the list.
        vm.loadNotices(false, FarmGatherType.TYPE_FARM_2_GATHER_NOTICE, false)
        assertEquals(1, vm.notices.value!!.size)
        vm.loadNotices(false, FarmGatherType.TYPE_FRIEND, false)
        assertEquals(FarmGatherType.TYPE_FRIEND, vm.noticeType.value)
        assertTrue(vm.notices.value!!.isEmpty())
    }

    @Test
    fun aMissionUnderWayIsNotClaimedAgain() {
        val vm = FarmMissionViewModel(repository)
        // The mission is not yet enabled, so this click starts nothing and loading stays false.
        vm.onMissionClick(FarmMissionType.WATER_STEP_1000)
        assertFalse(vm.waterStep1000Loading.value!!)
        vm.waterStep1000Enabled.value = true
        // Once enabled, a click starts the claim: loading turns true and enabled turns false.
        vm.onMissionClick(FarmMissionType.WATER_STEP_1000)
        assertTrue(vm.waterStep1000Loading.value!!)
        assertFalse(vm.waterStep1000Enabled.value!!)
        vm.waterStep1000Enabled.value = true
        // Re-enabling while the first claim is still suspended must not reach the repository
        // again, so claims stays 1.
        vm.onMissionClick(FarmMissionType.WATER_STEP_1000)
        assertEquals(1, claims)
    }
}
