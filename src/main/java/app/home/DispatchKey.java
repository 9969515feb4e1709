package app.home;

import dialog.DialogCallback;

/**
 * Pairs a HomeFragment with an int, both fixed at construction.
 */
public final class DispatchKey implements DialogCallback {

    public final HomeFragment owner;

    public final int value;

    public DispatchKey(HomeFragment owner, int value) {
        this.value = value;
        this.owner = owner;
    }
}
