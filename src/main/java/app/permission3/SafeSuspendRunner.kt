package app.permission3

/**
 * 전달된 suspend 블록을 실행하고, 발생한 예외는 무시한다.
 */
suspend fun safeSuspend(block: suspend () -> Unit) {
    // Any Exception from the block is dropped, while Errors still propagate.
    try {
        block()
    } catch (e: Exception) {
    }
}
