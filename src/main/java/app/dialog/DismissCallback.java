/*
 * Dismiss listener that keeps a DialogQueue moving. When a dialog closes, it posts the next
 * display step. If nothing of that kind is still waiting, it also forgets the current dialog. Kind
 * 0 serves the fragment queue; any other kind, such as the 1 from SheetDismissCallback, serves the
 * sheet queue.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import logging.LoggerFactory;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final int kind;
    public final DialogQueue owner;

    public DismissCallback(DialogQueue dialogQueue, int i) {
        this.kind = i;
        this.owner = dialogQueue;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogQueue dialogQueue;
        switch (this.kind) {
            case 0:
                dialogQueue = this.owner;
                Intrinsics.checkNotNullParameter(dialogQueue, "this$0");
                dialogQueue.dismissAll(true);

                // dismissAll only posts its task, so this check runs first and sees the queue as
                // it stood when the dialog closed.
                if (dialogQueue.fragmentQueue.size() == 0) {
                    LoggerFactory.getLogger("exampleco.dialog").info(new Object[0]);
                    dialogQueue.shownFragment = null;
                }
                break;
            default:
                dialogQueue = this.owner;
                Intrinsics.checkNotNullParameter(dialogQueue, "this$0");
                dialogQueue.dismissAll(true);
                if (dialogQueue.sheetQueue.size() == 0) {
                    LoggerFactory.getLogger("exampleco.dialog").info(new Object[0]);
                    dialogQueue.pendingSheet = null;
                }
                break;
        }
    }
}
