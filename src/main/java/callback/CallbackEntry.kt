package callback

/** One owner registered with StepManager under its key; equal when key and listener are. */
data class CallbackEntry<T>(val key: String, val listener: T)
