/*
 * Handles the two buttons of a GroupMoveDialog. Action 0 moves the dialog's friend into the group
 * chosen in its spinner by launching a GroupMoveTask in the view model's scope. Any other action
 * only dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import com.callenia.run2gather.ui.dialog.GroupDialogViewModel;
import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;
import app.data.model.Friend;
import app.ext.Extensions;
import app.logging.Logger;
import logging.LoggerFactory;

// Click listener for the buttons of GroupMoveDialog
public final class GroupDialogClickListener implements View.OnClickListener {
    public final int action;

    public final GroupMoveDialog owner;

    public GroupDialogClickListener(final GroupMoveDialog dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        GroupMoveDialog owner = this.owner;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Logger logger = LoggerFactory.tag(owner.logTag);
                Friend item = owner.friend;
                String nickName = item.nickName;
                Object[] args = new Object[0];
                logger.getClass();
                Logger.debug(args);
                // selectedGroup is set by SpinnerSelectionListener kind 0. Until a group has been
                // picked, the click only logs and the dialog stays open.
                Friend group = owner.selectedGroup;
                if (group != null) {
                    GroupDialogViewModel vm = (GroupDialogViewModel) owner.viewModelLazy.getValue();
                    int groupId = group.groupId;
                    // Runs the move asynchronously with the group's groupId and the friend's
                    // friendId; the dialog is not dismissed on this path.
                    CoroutineLauncher.launch(Extensions.getViewModelScope(vm), null, 0,
                            new GroupMoveTask(vm, groupId, item.friendId, null), 3);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
        }
    }
}
