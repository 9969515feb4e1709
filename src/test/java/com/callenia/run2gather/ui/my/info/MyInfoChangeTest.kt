/*
 * Drives the member info form through its views against a replacement server that each test starts
 * for itself. A member is first signed up through the repository. My page is then opened on a
 * settings or panel row, and the form's data binding is found from the root view of the fragment
 * it shows. Each test waits until the view model's userInfo holds the signed-up values before
 * touching a view, then taps, fills or picks entries. Finally it checks what the repository
 * fetches back from the server, and shuts that server down at its end.
 */
package com.callenia.run2gather.ui.my.info

import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import app.api.openMyPage
import app.api.openSettingsRow
import app.api.awaitScreen
import app.api.fillBaseForm
import app.api.openPanelChangeRow
import app.api.shownTexts
import app.api.shownFragment
import app.api.signUp
import app.api.scrollOnto
import app.api.startAppServer
import app.api.tapWhenBound
import app.databinding.MyInfoBinding
import app.databinding.MyInfoBindingImpl
import app.api.myPageList
import app.myinfo.tasks.MyInfoFragment
import android.widget.Spinner
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My page's member info page (settings' change-info row): "change" fills the form from the stored info,
 * the member edits it on its views and the change reaches the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class MyInfoChangeTest {
    @Test
    fun theChangedInfoReachesTheServer() {
        val app = ApplicationProvider.getApplicationContext<Run2GatherApplication>()
        // The server is started before signUp, so the member the form loads is the one created
        // here.
        val server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01012121212", "walker") }
        val page = openMyPage(app)
        page.openSettingsRow(page.getString(R.string.setting_info_change))
        // A non-null view means the MyInfoFragment has been created and its view inflated, so its
        // binding can be looked up next.
        awaitScreen { (page.shownFragment() as? MyInfoFragment)?.view != null }
        // The !! fails the test at once if the fragment's root view carries no MyInfoBinding.
        val form = DataBindingUtil.findBinding<MyInfoBinding>(page.shownFragment()!!.requireView())!!
        // Waits for the stored height of 170 from signUp, so "change" fills the form from stored
        // info and not from an empty model.
        awaitScreen { form.viewModel!!.userInfo.value?.height == "170" }
        tapWhenBound { (form as MyInfoBindingImpl).baseActionButton }
        // The stored height and weight (signUp: 170, 60) fill their inputs (the layout's views 35 and 36).
        awaitScreen { form.inputName.text == "170" && form.inputEmail.text == "60" }

        // fillBaseForm returns the city and district it set, which are destructured so they can be
        // compared with address1 and address2 below.
        val (city, district) = form.fillBaseForm("walker2", "walker2@example.com", "181", "72")
        // the change button lies under the form: the member scrolls down to it
        scrollOnto(form.btnLogout)
        tapWhenBound { form.btnLogout }
        // The condition runs a blocking fetch on every check, so it holds only once the server
        // returns the new nickname.
        awaitScreen { runBlocking { appRepository(app).fetchMyInfo().nickName == "walker2" } }
        val held = runBlocking { appRepository(app).fetchMyInfo() }
        // Height and weight were typed as the texts "181" and "72" but are compared as the numbers
        // 181 and 72 held by the server.
        assertEquals(listOf("walker2@example.com", city, district, 181, 72),
            listOf(held.email, held.address1, held.address2, held.height, held.weight))
        server.shutdown()
    }

    @Test
    fun aMemberNotOnThePanelSeesNoNullOnThePanelPage() {
        val app = ApplicationProvider.getApplicationContext<Run2GatherApplication>()
        val server = startAppServer(app)
        runBlocking { appRepository(app).signUp("01056565656", "walker") }
        val page = openMyPage(app)
        page.openPanelChangeRow()
        val form = DataBindingUtil.findBinding<MyInfoBinding>(page.shownFragment()!!.requireView())!!
        awaitScreen { form.viewModel!!.userInfo.value?.nickName == "walker" }
        // Runs the work still queued on the main looper, so the page's texts are in place before
        // they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // no unset panel field shows as "null" (the panel address above all)
        assertTrue(shownTexts(form.root).none { it.split(' ').contains("null") })
        server.shutdown()
    }

    /** Picks entry [index] of [spinner] once its entries are [entries], as the member would. */
    private fun pick(spinner: Spinner, entries: Array<String>, index: Int): String {
        // Waits until the adapter holds exactly as many entries as expected and the entry at index
        // matches, so a spinner whose entries load later is not set too early.
        awaitScreen { spinner.adapter?.count == entries.size && spinner.adapter.getItem(index).toString() == entries[index] }
        spinner.setSelection(index)
        // setSelection is followed by a wait for the position, so the next spinner is only picked
        // after this one has settled.
        awaitScreen { spinner.selectedItemPosition == index }
        return entries[index]
    }

    @Test
    fun theChangedPanelInfoReachesTheServer() {
        val app = ApplicationProvider.getApplicationContext<Run2GatherApplication>()
        val server = startAppServer(app)
        // The city, district and family "2" given to joinPanel are the values awaited and asserted
        // below.
        runBlocking { appRepository(app).run { signUp("01034343434", "panelist"); joinPanel("대구광역시", "달서구", "office", "college", "2", null, "N") } }
        val page = openMyPage(app)
        page.openPanelChangeRow()
        val form = DataBindingUtil.findBinding<MyInfoBinding>(page.shownFragment()!!.requireView())!!
        awaitScreen { form.viewModel!!.userInfo.value?.family == "2" }
        // The panel info page's change button, then the five panel spinners (the layout's views 42, 43, 49, 47, 45).
        tapWhenBound { (form as MyInfoBindingImpl).panelActionButton }
        // the change form opens on the stored city and district
        awaitScreen { form.spinnerThree.selectedItem?.toString() == "대구광역시" && form.spinnerFour.adapter?.count ?: 0 > 1 }
        // Lets the district spinner settle on its stored entry before it is checked on both the
        // view and the view model.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("달서구", form.spinnerFour.selectedItem?.toString())
        assertEquals("달서구", form.viewModel!!.districtName.value)
        val res = app.resources
        val city = pick(form.spinnerThree, res.getStringArray(R.array.addr_city), 2)
        val district = pick(form.spinnerFour, res.getStringArray(R.array.addr_city_3), 2)
        val job = pick(form.spinnerFive, res.getStringArray(R.array.job), 1)
        val school = pick(form.spinnerSeven, res.getStringArray(R.array.level_education), 2)
        val family = pick(form.spinnerSix, res.getStringArray(R.array.family_count), 2)
        scrollOnto(form.btnSubmit)
        tapWhenBound { form.btnSubmit }
        // Waits on the job alone, then fetches once more to compare all five fields in the order
        // they were picked.
        awaitScreen { runBlocking { appRepository(app).fetchPanelInfo().job == job } }
        val held = runBlocking { appRepository(app).fetchPanelInfo() }
        assertEquals(listOf(city, district, job, school, family),
            listOf(held.panelAddress1, held.panelAddress2, held.job, held.school, held.family))
        server.shutdown()
    }
}
