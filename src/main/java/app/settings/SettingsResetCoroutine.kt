package app.settings

import kotlinx.coroutines.delay

class SettingsResetCoroutine(val owner: SettingsFragment) {

    suspend fun run() {
        owner.resetCount--
        delay(2000L)
        // After two seconds the count goes back to 4, undoing any decrements made meanwhile.
        owner.resetCount = 4
    }
}
