/*
 * Loading dialog with a transparent window that the user cannot dismiss. Its dismiss is turned
 * into a delayed close, and callSuperDismiss is the way back to the real Dialog.dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import app.base.Timers;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import app.permission3.DispatchTask;

public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

        setContentView(R.layout.dialog_loading);
        // Back press and outside touches are both ignored, so only code can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            // Clears the default window background so only the layout's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // Launches a coroutine and schedules a task to run 300 ms later.
    @Override
    public final void dismiss() {
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new DialogDelayCoroutine(this, null), 2);
        Timers.scheduleOnce(new DispatchTask(this, 1), 300);
    }

    // Gives other classes access to Dialog.dismiss() past the override above.
    public static final void callSuperDismiss(LoadingDialog dialog) {
        dialog.superDismiss();
    }

    /**
     * A static method cannot use super, so this private helper makes the call for it.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
