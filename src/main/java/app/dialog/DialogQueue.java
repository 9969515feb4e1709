/*
 * Keeps two waiting lines of dialogs for an activity, one for dialog fragments and one for bottom
 * sheets, with a current dialog recorded beside each. The enqueue methods silently drop some kinds
 * of dialog when one of the same kind is already waiting or is current, so those do not stack.
 * Showing is done by a DialogDisplayTask posted to the main thread, and the DismissCallback on a
 * closing dialog posts another such task. Several alias methods route other screens' calls into
 * the same entry points.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import app.event.RandomPointCompleteDialog;
import logger.Logger2;
import logging.LoggerFactory;
import app.permission3.BaseBottomSheetFragment;
import app.permission3.BaseDialogFragment;

public final class DialogQueue {
    public final Context context;
    /**
     * Dialog fragments waiting to be shown, in the order they were accepted, since offer adds at
     * the tail.
     */
    public final LinkedList<DialogFragment> fragmentQueue;
    public final LinkedList<BottomSheetDialogFragment> sheetQueue;
    /**
     * The current dialog fragment, checked by enqueueFragment. The fragment kind of
     * DismissCallback clears it once the fragment queue is empty.
     */
    public DialogFragment shownFragment;
    /**
     * The current sheet, checked by enqueueSheet. The sheet kind of DismissCallback clears it once
     * the sheet queue is empty.
     */
    public BottomSheetDialogFragment pendingSheet;

    public DialogQueue(Activity activity) {
        this.context = activity;
        fragmentQueue = new LinkedList<>();
        sheetQueue = new LinkedList<>();
    }

    public final void enqueueSheet(BaseBottomSheetFragment baseBottomSheetFragment) {
        boolean z = false;
        Logger2 l = LoggerFactory.getLogger("exampleco.dialog");
        LinkedList linkedList = this.sheetQueue;
        boolean z2 = linkedList instanceof Collection;
        // An empty queue skips the scan. Otherwise any HomeAdDialog already waiting sets the flag,
        // and that blocks whatever sheet is being added, not only another ad.
        if (!z2 || !linkedList.isEmpty()) {
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                if (((BottomSheetDialogFragment) it.next()) instanceof HomeAdDialog) {
                    z = true;
                    break;
                }
            }
        }
        // With no ad waiting, a new ad is still refused while the current sheet is an ad.
        z = !z ? this.pendingSheet instanceof HomeAdDialog && (baseBottomSheetFragment instanceof HomeAdDialog) : true;
        // RandomPointCompleteDialog is only checked against the current sheet, not against waiting
        // ones. For example, two added in a row are both queued if the current sheet is not one.
        boolean z3 = this.pendingSheet instanceof RandomPointCompleteDialog && (baseBottomSheetFragment instanceof RandomPointCompleteDialog);
        l.info(new Object[0]);
        if (!z && !z3) {
            this.sheetQueue.offer(baseBottomSheetFragment);
        }
    }

    public final void enqueueFragment(BaseDialogFragment baseDialogFragment) {
        boolean z = false;
        boolean z2 = false;
        Logger2 l = LoggerFactory.getLogger("exampleco.dialog");
        LinkedList linkedList = this.fragmentQueue;
        boolean z3 = linkedList instanceof Collection;
        if (!z3 || !linkedList.isEmpty()) {
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                if (((DialogFragment) it.next()) instanceof PermissionDialogFragment) {
                    z = true;
                    break;
                }
            }
        }
        // Same rule as for sheets: a waiting PermissionDialogFragment blocks every new fragment,
        // while a current one blocks only another permission dialog.
        z = !z ? this.shownFragment instanceof PermissionDialogFragment && (((DialogFragment) baseDialogFragment) instanceof PermissionDialogFragment) : true;
        if (!z3 || !linkedList.isEmpty()) {
            Iterator it2 = linkedList.iterator();
            while (it2.hasNext()) {
                if (((DialogFragment) it2.next()) instanceof InspectionDialog) {
                    z2 = true;
                    break;
                }
            }
        }
        // InspectionDialog gets the same two checks. If either flag is set, the new fragment is
        // dropped without any notice to the caller.
        z2 = !z2 ? this.shownFragment instanceof InspectionDialog && (baseDialogFragment instanceof InspectionDialog) : true;
        l.debug(new Object[0]);
        if (!z && !z2) {
            this.fragmentQueue.offer(baseDialogFragment);
        }
    }

    public final void dismissAll(boolean z) {
        LoggerFactory.getLogger("exampleco.dialog").info(new Object[0]);

        // The display work is posted to the main looper rather than run here, so it runs after the
        // caller returns, even on the main thread. This is why the size check in DismissCallback
        // sees the queues before that task runs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DialogDisplayTask(this, z));
    }

    public final void dismissLater(boolean z) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Uses the DialogDisplayTask constructor that takes the flag first, and posts it the same
        // way dismissAll does.
        handler.post(new DialogDisplayTask(z, this));
    }

    /** Whether an ad covers the screen; the ad screens clear it when they close. */
    public boolean showing;

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    public final DialogFragment getShownFragment() {
        return shownFragment;
    }

    public final void setShownFragment(DialogFragment fragment) {
        shownFragment = fragment;
    }

    public final BottomSheetDialogFragment getPendingSheet() {
        return pendingSheet;
    }

    public final void setPendingSheet(BottomSheetDialogFragment sheet) {
        pendingSheet = sheet;
    }

    public final LinkedList<DialogFragment> getFragmentQueue() {
        return fragmentQueue;
    }

    public final LinkedList<BottomSheetDialogFragment> getSheetQueue() {
        return sheetQueue;
    }

    /** The dismiss listener DialogDisplayTask gives a sheet it shows (DismissCallback's sheet kind). */
    public final DismissCallback SheetDismissCallback() {
        return new DismissCallback(this, 1);
    }

    /** Queues a dialog, under the name the challenge screens use (enqueueFragment). */
    public final void add(BaseDialogFragment baseDialogFragment) {
        enqueueFragment(baseDialogFragment);
    }

    /** Queues a dialog, under the name the panel screens use (enqueueFragment). */
    public final void enqueue(BaseDialogFragment baseDialogFragment) {
        enqueueFragment(baseDialogFragment);
    }

    /** Shows what is queued, under the name the challenge screens use (dismissAll). */
    public final void show(boolean z) {
        dismissAll(z);
    }

    /**
     * A dialog that callers hand in as a sheet (the my page picture and introduction dialogs, the
     * survey completion): queued with the dialogs, since it is not a bottom sheet.
     */
    public final void enqueueSheet(BaseDialogFragment baseDialogFragment) {
        enqueueFragment(baseDialogFragment);
    }

    /** Shows what is queued, under the name the ranking screen uses (dismissAll). */
    public final void dispatch(boolean z) {
        dismissAll(z);
    }
}
