package app.settings

import kotlinx.coroutines.delay

class SettingsResetCoroutine(val owner: SettingsFragment) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {

    suspend fun run() {
        owner.tapCount--
        delay(2000L)
        // After two seconds the count goes back to 4, undoing any decrements made meanwhile.
        owner.tapCount = 4
    }

    /** ClickDispatcher's form: the unused continuation slot last. */
    constructor(owner: SettingsFragment, completion: Any?) : this(owner)

    /** The launch block CoroutineLauncher.launch takes: it runs run(). */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        app.home.SuspendBlock { run() }.invoke(scope, completion)
}
