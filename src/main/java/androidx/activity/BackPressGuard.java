package androidx.activity;

import app.permission3.BaseAdActivity;

/**
 * A back-press callback whose role decides what owner is. Role 3: while BaseAdActivity plays an ad
 * session, back asks whether to stop watching (BaseAdActivity.showBackAlert) instead of leaving.
 */
public final class BackPressGuard extends OnBackPressedCallback {
    public final Object owner;
    public final int role;

    public BackPressGuard(Object owner, int role) {
        super(true);
        this.owner = owner;
        this.role = role;
    }

    /** Takes the callback off the dispatcher it was added to (finishAds does this). */
    public final void detach() {
        remove();
    }

    /** Turns the guard on or off without taking it off the dispatcher. */
    public final void setActive(boolean active) {
        setEnabled(active);
    }

    @Override
    public final void handleOnBackPressed() {
        if (role == 3) {
            ((BaseAdActivity) owner).showBackAlert();
        }
    }
}
