/*
 * Reports a request's outcome to the user by toast, chosen by type. Types 0 and 1 show a try-again
 * message on failure and ignore success. Any other type also confirms success through
 * manager.showToast with the participation-complete message. Exceptions are swallowed in every
 * branch.
 */
package app.participation;

import android.widget.Toast;

import com.callenia.run2gather.R;

import ads.ResultCallback;

public final class ToastCallback implements ResultCallback {
    public final int type;

    public final AdCacheManager manager;

    @Override
    public final void onResult(boolean success, Object result) {
        int type = this.type;
        AdCacheManager manager = this.manager;
        switch (type) {
            case 0:
                if (!success) {
                    try {
                        // Because toString comes first, a null failure result throws before the
                        // toast and the user sees nothing.
                        result.toString();
                        Toast.makeText(manager.context, R.string.ns_try_again, Toast.LENGTH_LONG).show();
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 1:
                if (!success) {
                    try {
                        result.toString();
                        Toast.makeText(manager.context, R.string.ns_try_again, Toast.LENGTH_LONG).show();
                    } catch (Exception ignored) {
                    }
                }
                return;
            default:
                try {
                    if (!success) {
                        // In this branch the toast comes before toString, so it is shown even when
                        // the result is null and the resulting exception is swallowed.
                        Toast.makeText(manager.context, R.string.ns_try_again, Toast.LENGTH_LONG).show();
                        result.toString();
                    } else {
                        // Success goes through the manager's own showToast rather than
                        // Toast.makeText directly.
                        manager.showToast(R.string.ns_participation_complete);
                    }
                } catch (Exception ignored) {
                }
                return;
        }
    }

    public ToastCallback(AdCacheManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }
}
