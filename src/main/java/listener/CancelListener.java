package listener;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * A back press on a progress spinner leaves the screen: type 3 for the offerwall fragment while its
 * list loads, type 2 for the inquiry form while it sends.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int type;

    public CancelListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Activity activity = type == 3 ? ((Fragment) owner).getActivity() : (Activity) owner;
        if (activity != null) {
            activity.finish();
        }
    }
}
