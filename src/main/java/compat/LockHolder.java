package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks for a context; lock is the object callers read before resource lookups. */
public final class LockHolder {
    private LockHolder() {}

    public static final Object lock = new Object();

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for permission in context. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
