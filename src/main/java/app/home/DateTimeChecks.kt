package app.home

import app.databinding.HomeBinding3

/** Runs the automatic-time check of the mission plus row in the caller's coroutine; its body never suspends. */
@Suppress("RedundantSuspendModifier")
suspend fun DateTimeViewHolder.autoTimeCheck(binding: HomeBinding3) {
    AutoTimeCheckCoroutine(this, binding, null).invokeSuspend(Unit)
}
