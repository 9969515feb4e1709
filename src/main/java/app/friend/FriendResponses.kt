package app.friend

import app.data.model.Friend
import app.data.model.FriendsResponse

/** The response's result code, under the name the contact sync reads it by. */
val FriendsResponse.code: String? get() = resultCode

/** Whether the server answered with success. */
val FriendsResponse.success: Boolean get() = result

/** A friend's phone number, as the contact sync matches it against the address book. */
val Friend.phone: String? get() = number
