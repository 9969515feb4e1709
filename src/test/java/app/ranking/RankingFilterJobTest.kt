/*
 * Drives the ranking screen from start to finish under Robolectric, against a ReplacementServer
 * that each test starts for itself. Two members join through the repository, the screen asks for a
 * ranking address, and the filter dialog's picks then narrow the list. The helpers find fragments
 * anywhere in the nested fragment tree and select spinner rows by their labels. Each wait goes
 * through awaitMain, which runs the main looper until the screen catches up. When the filter opens
 * a second time, the test checks that a new dialog instance starts from the list's current choices
 * and that a pick matching nobody empties the list.
 */
package app.ranking

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.api.shownPlaceholders
import app.api.shownTexts
import app.api.appRepository
import app.api.awaitMain
import app.api.shownRows
import app.api.startWorkManager
import app.data.model.Join
import app.data.model.LoginRun2Gather
import app.data.model.SocialProvider
import app.databinding.FragmentRankingListBinding
import app.databinding.RankingFilterDialogBinding
import app.dialog.AddressDialog
import app.dialog.RankingFilterDialog
import app.databinding.AddressDialogBinding2
import android.widget.Spinner
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.ranking.RankingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/**
 * The ranking screen's gender/age filter: the button opens RankingFilterDialog, the picks go to
 * the ranking list and the replacement server ranks only the members that match them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class, qualifiers = "w360dp-h1600dp")
class RankingFilterJobTest {
    /**
     * Started in setUp and shut down in tearDown, so no test sees another test's server.
     */
    private lateinit var server: ReplacementServer
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() {
        server = ReplacementServer.startForApp()
        startWorkManager(app)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Logs the device in as phone and asserts the log-in's result, then joins with that nickname,
     * ranking city and district, height 170 and weight 60; runBlocking makes both calls finish
     * before the screen opens.
     */
    private fun join(phone: String, nickname: String, city: String, district: String) = runBlocking {
        val repository = appRepository(app)
        assertTrue(repository.loginRun2gather(LoginRun2Gather(phone, repository.getUuid(), "", "")).result)
        assertTrue(repository.join(Join(nickname, "", "170", "60", city, district, "", "", SocialProvider.NONE)).result)
    }

    /**
     * Searches depth-first through every fragment manager below the activity for the first
     * fragment of type that has a view. A match without a view is passed over, but its children
     * are still searched, so a dialog that is not yet shown or already torn down gives null.
     */
    private fun <T : Fragment> FragmentActivity.find(type: Class<T>): T? {
        fun walk(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.view != null) it else walk(it.childFragmentManager.fragments)
        }
        return walk(supportFragmentManager.fragments)?.let(type::cast)
    }

    /**
     * Selects the first row whose adapter item equals label; first throws if no row does, so the
     * test fails at the missing label.
     */
    private fun pick(spinner: Spinner, label: String) {
        val at = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == label }
        spinner.setSelection(at)
    }

    @Test
    fun theFilterRanksOnlyTheMembersItPicks() {
        join("01011110000", "busan", "부산광역시", "해운대구")
        join("01022220000", "seoul", "서울특별시", "강남구")
        // setup() carries the activity through create, start and resume, so its fragments attach
        // before the waits below.
        val activity = Robolectric.buildActivity(RankingActivity::class.java).setup().get()
        // A member without a ranking address is asked for one first; the list loads after it is sent.
        awaitMain { activity.find(AddressDialog::class.java) != null }
        val address = activity.find(AddressDialog::class.java)!!.binding as AddressDialogBinding2
        pick(address.firstSpinner, "서울특별시")
        // Districts fill in only after the city pick lands. The elvis binds before the comparison,
        // so a missing adapter reads as 0, and 0 > 1 keeps the wait going.
        awaitMain { address.secondSpinner.adapter?.count ?: 0 > 1 }
        pick(address.secondSpinner, "강남구")
        address.secondButton.performClick()
        // The list's view model holds the loaded ranking rows in gender; its first non-null value
        // means the list has loaded with the sent address.
        awaitMain { activity.find(RankingListFragment::class.java)?.listViewModel?.gender?.value != null }
        val list = activity.find(RankingListFragment::class.java)!!
        val rows = (list.binding as FragmentRankingListBinding).rvRanking
        // the list shows the ranked members
        awaitMain { shownRows(rows, "busan", "seoul").toSet() == setOf("busan", "seoul") }

        // the list's buttons name the period it ranks and the filter; the filter's buttons say cancel and confirm
        assertEquals(listOf("일간", "성별/나이별"), (list.binding as FragmentRankingListBinding).run { listOf(btnRankingType.text.toString(), btnSelectGender.text.toString()) })
        (list.binding as FragmentRankingListBinding).btnSelectGender.performClick()
        awaitMain { activity.find(RankingFilterDialog::class.java) != null }
        val dialog = activity.find(RankingFilterDialog::class.java)!!
        val binding = dialog.binding as RankingFilterDialogBinding
        assertEquals(listOf(activity.getString(R.string.action_cancel), activity.getString(R.string.action_confirm)), listOf(binding.cancelButton.text.toString(), binding.applyButton.text.toString()))
        // The dialog may show no placeholder text at all.
        assertEquals(listOf<String>(), shownPlaceholders(dialog.requireView()))
        // each spinner is captioned with what it picks
        assertTrue(shownTexts(dialog.requireView()).containsAll(listOf(R.string.ranking_filter_city, R.string.ranking_filter_district, R.string.ranking_filter_gender, R.string.ranking_filter_age).map(activity::getString)))
        pick(binding.provinceSpinner, "서울특별시")
        // startDateSpinner takes the gender value; the reopened dialog reads it back as
        // selectedGender below.
        pick(binding.startDateSpinner, "남성")
        pick(binding.minAgeSpinner, "30대")
        binding.applyButton.performClick()

        // shownRows keeps only the named rows, so busan dropping out while seoul stays shows that
        // the picks reached the server's ranking.
        awaitMain { shownRows(rows, "busan", "seoul") == listOf("seoul") }
        assertEquals("서울특별시", list.listViewModel.selectedAddress.value)
        assertEquals("30대", list.listViewModel.selectedAge.value)

        // Nobody is a woman in her thirties: the server ranks nobody.
        (list.binding as FragmentRankingListBinding).btnSelectGender.performClick()
        // The first dialog may still be found while it closes, so the wait holds out for a
        // different instance.
        awaitMain { activity.find(RankingFilterDialog::class.java).let { it != null && it !== dialog } }
        val again = activity.find(RankingFilterDialog::class.java)!!
        // The dialog opens on the choices the list holds.
        awaitMain { again.viewModel.selectedGender.value == "남성" }
        pick((again.binding as RankingFilterDialogBinding).startDateSpinner, "여성")
        (again.binding as RankingFilterDialogBinding).applyButton.performClick()
        // gender stays non-null but empty, and the recycler view lays out no rows.
        awaitMain { list.listViewModel.gender.value!!.isEmpty() && rows.childCount == 0 }
    }
}
