package app.steps2

// Loads the repository result and logs it; on failure keeps the error text in statusMessage and logs it.
internal suspend fun StepManager.postRepository() {
    try {
        val result = repository.loadResult()
        if (result != null) {
            tm.a_2.b(TAG)
            result.toString()
            pe.a_2.j()
        }
    } catch (ex: Exception) {
        // Reset on every failure; the message is appended only when non-null and non-empty.
        statusMessage = "post exception - "
        val msg = ex.message
        if (msg != null && msg.length != 0) {
            statusMessage = statusMessage + msg
        }
        tm.a_2.b(TAG)
        ex.message
        pe.a_2.l()
    }
}
