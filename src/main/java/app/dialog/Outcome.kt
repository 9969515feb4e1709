package app.dialog

/** How a request of a dialog's view model ended: with its data, or refused with the server's message. */
sealed class Outcome<out T> {
    class Success<out T>(val data: T) : Outcome<T>()
    class Failure(val message: String?) : Outcome<Nothing>()
}

/** Ids the friend dialogs check against. */
object Constants {
    /** The all-friends entry of the friend list, which is no real friend and is never moved. */
    const val ALL_FRIEND_INFO_ID = -1
}
