package androidx.appcompat.widget;

/**
 * A Runnable handed to an activity's UI thread by ActionTask: owner, an argument and a role. Role
 * 13 (ActionTask kind 1, the home tab with a state text) is scheduled by no screen, so it runs
 * nothing; other roles are added by their callers.
 */
public final class UiActionRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int role;

    public UiActionRunnable(Object owner, Object arg, int role) {
        this.owner = owner;
        this.arg = arg;
        this.role = role;
    }

    @Override
    public final void run() {
        switch (role) {
            default:
                return;
        }
    }
}
