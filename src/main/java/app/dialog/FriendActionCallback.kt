/*
 * Reacts to what a group-move dialog emits, chosen by kind: 0 shows an error toast, 1 shows or
 * hides loading, and any other kind, on true, closes the dialog and moves the friend into the
 * selected group. The move edits the list fragment's ViewModel in place. It changes the friend's
 * group id and type, the group entries' member lists and the flat friend list, then redraws the
 * whole adapter. A collapsed target group is refreshed through the ViewModel instead of getting a
 * row.
 */
package app.dialog

import android.widget.Toast
import app.api.ErrorState
import app.data.model.RequestType
import kotlin.jvm.internal.Lambda
import logging.LoggerFactory

class FriendActionCallback(private val owner: GroupMoveDialog, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as ErrorState
                Toast.makeText(owner.context, p1.message, Toast.LENGTH_SHORT).show()
            }

            // The payload is a Pair of loading flag and message, and both branches pass the
            // message on.
            1 -> {
                (p1 as Pair<Boolean, String>).let { (isLoading, message) ->
                    if (isLoading) {
                        owner.showLoading(message)
                    } else {
                        owner.hideLoading(message, false)
                    }
                }
            }

            else -> {
                if (p1 as Boolean) {
                    owner.dismiss()
                    owner.listener?.let { listener ->
                        val group = owner.selectedGroup!!
                        val friend = owner.group
                        val fragment = listener.fragment
                        val model = fragment.viewModel
                        val groupId = group.groupId
                        LoggerFactory.tag(model.logTag).i("$friend")
                        val items = model.friendList
                        val visibleItems = model.visibleList
                        if (friend.type == RequestType.GROUP_OUT_PERSON) {
                            // 그룹 밖의 친구를 그룹 안으로 이동
                            friend.groupId = groupId
                            friend.type = RequestType.GROUP_IN_PERSON
                            val target = items.value?.firstOrNull { it.groupId == groupId && it.type == RequestType.GROUP }
                            LoggerFactory.tag(model.logTag).i("$friend")
                            target?.members?.add(friend)
                            LoggerFactory.tag(model.logTag).i("${target?.members}")
                            items.value?.remove(friend)
                            // A collapsed target goes through refreshGroup instead of a direct row
                            // insert.
                            if (target != null && !target.isExpanded) {
                                model.refreshGroup(target)
                            } else {
                                // The friend row goes one past the header's position in the
                                // visible list; if the group isn't there, indexOf yields -1 and
                                // the row goes in at 0.
                                val index = visibleItems.value?.indexOf(target)!! + 1
                                items.value?.add(index, friend)
                            }
                        } else {
                            // 기존 그룹에서 제거
                            val oldGroup = items.value?.firstOrNull { it.groupId == friend.groupId && it.type == RequestType.GROUP }
                            // Detaches the friend from its current group's members and from the
                            // flat list before placing it again.
                            oldGroup?.members?.remove(friend)
                            items.value?.remove(friend)
                            if (groupId == 0) {
                                // 그룹 밖으로 이동
                                items.value?.let {
                                    // Ungrouped friends carry group id 0 and are appended at the
                                    // end of the list.
                                    friend.groupId = 0
                                    friend.type = RequestType.GROUP_OUT_PERSON
                                    it.add(friend)
                                }
                            } else {
                                // 다른 그룹으로 이동
                                val newGroup = items.value?.firstOrNull { it.groupId == groupId && it.type == RequestType.GROUP }
                                // Members are added only if the new group exists in the list.
                                newGroup?.members?.let {
                                    friend.groupId = groupId
                                    it.add(friend)
                                }
                                if (newGroup != null && !newGroup.isExpanded) {
                                    model.refreshGroup(newGroup)
                                } else {
                                    val index = visibleItems.value?.indexOf(newGroup)!! + 1
                                    items.value?.let {
                                        friend.groupId = groupId
                                        it.add(index, friend)
                                    }
                                }
                            }
                        }
                        // Redraws every row, since the insertions and removals above are not
                        // reported one by one.
                        fragment.binding.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
