package app.friend

import app.data.model.Friend
import com.callenia.run2gather.ui.friend.FriendListViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * deleteGroup in the form FriendActionCallback hands to BuildersKt.launch: deletes [group] through
 * [model]. The third constructor argument is unused.
 */
class DeleteFriendGroupCoroutine(
    private val model: FriendListViewModel,
    private val group: Friend,
    unused: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { model.deleteGroup(group) }.startCoroutineUninterceptedOrReturn(continuation)
}
