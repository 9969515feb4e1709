package app.coroutines

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** CoroutineLauncher.launch on this scope, with the launch block and its default-argument mask. */
fun CoroutineScope.launchJob(context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
    CoroutineLauncher.launch(this, context, start, block, defaults)
