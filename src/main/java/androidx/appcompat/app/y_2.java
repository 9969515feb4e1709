package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/**
 * The back callback NavigationCompat registers with a window's back dispatcher. Nothing in the app
 * builds one; it is the platform's callback under the name NavigationCompat takes.
 */
public interface y_2 extends OnBackInvokedCallback {
}
