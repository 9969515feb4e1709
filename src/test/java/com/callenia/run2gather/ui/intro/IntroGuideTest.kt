package com.callenia.run2gather.ui.intro

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.awaitMain
import app.api.tapText
import app.api.startWorkManager
import app.databinding.IntroBinding
import app.databinding.IntroPageBindingImpl
import com.callenia.run2gather.R
import com.callenia.run2gather.Run2GatherApplication
import com.callenia.run2gather.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The intro guide that the end of join opens with the server's guide address: six pages, each
 * with its own title, and the start tap, or on the last page (no start) the close word above the
 * pages, goes on to the main screen with that guide address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Run2GatherApplication::class)
class IntroGuideTest {
    private val app get() = ApplicationProvider.getApplicationContext<Run2GatherApplication>()

    @Before
    fun setUp() = startWorkManager(app)

    /** The guide as JoinActivityTask opens it after a join, turned to page [position] (from 0). */
    private fun openGuideAt(position: Int): Pair<IntroActivity, IntroPageBindingImpl> {
        val intent = Intent(app, IntroActivity::class.java).putExtra("url", "guide/join")
        val intro = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        val pager = (intro.binding as IntroBinding).pager
        assertEquals(6, pager.adapter!!.itemCount)
        pager.setCurrentItem(position, false)
        val pages = pager.getChildAt(0) as RecyclerView
        lateinit var page: IntroPageBindingImpl
        awaitMain {
            pages.findViewHolderForAdapterPosition(position)?.itemView?.let { page = DataBindingUtil.getBinding(it)!! } != null
        }
        return intro to page
    }

    /** The guide is over: the main screen opens with the guide address. */
    private fun assertMainScreenOpened(intro: IntroActivity) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("guide/join", next.getStringExtra("guideUrl"))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun theGuideShowsSixPagesAndItsStartOpensTheMainScreen() {
        val (intro, second) = openGuideAt(1)
        assertEquals(app.getString(R.string.intro_title_2), second.mSkipText.text.toString())
        // its start button says what it does
        assertEquals(app.getString(R.string.intro_start), second.mStartButton.text.toString())
        second.mStartButton.performClick()
        assertMainScreenOpened(intro)
    }

    @Test
    fun theLastPageShowsNoStartAndTheCloseWordOpensTheMainScreen() {
        val (intro, last) = openGuideAt(5)
        assertFalse(last.mStartButton.isShown)
        intro.tapText(app.getString(R.string.action_close))
        assertMainScreenOpened(intro)
    }
}
