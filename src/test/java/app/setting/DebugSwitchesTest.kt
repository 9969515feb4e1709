/*
 * Two SettingDebuggingViewModel instances share one repository: the first writes three switches
 * through its preferences, and the second, built afterwards, must expose the same values.
 */
package app.setting

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.appRepository
import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debug settings' switches: what the screen saves through its view model's preferences is what it shows next time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugSwitchesTest {
    @Test
    fun savedSwitchesComeBackOnTheNextScreen() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val repository = appRepository(context)
        val first = SettingDebuggingViewModel(repository)
        first.preferences.setEnableAppLovin(true)
        first.preferences.setPushEnableSound(true)
        first.preferences.setEnableDebugLog(false)

        // A second view model over the same repository, so its values can only come from what the
        // first one stored.
        val next = SettingDebuggingViewModel(repository)
        assertEquals(true, next.enableAppLovin.value)
        assertEquals(true, next.pushEnableSound.value)
        assertEquals(false, next.enableDebugLog.value)
        // pushEnableHomeInfo was never written, and it reads false.
        assertEquals(false, next.pushEnableHomeInfo.value)
    }
}
