/*
 * Runnable that adds the given ProfileDialog to the OfferwallActivity's support fragment manager
 * under an empty tag and commits it. This lets the add be deferred and run later.
 */
package com.dravedor.sdk.obtero.v3;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.dravedor.sdk.obtero.v3.activity.OfferwallActivity;

public class FragmentAddTask implements Runnable {

    public final OfferwallActivity activity;
    public final ProfileDialog fragment;

    public FragmentAddTask(OfferwallActivity activity, ProfileDialog fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "");
        // commit() throws IllegalStateException if the activity's state has already been saved, so
        // run this only while the activity is active.
        transaction.commit();
    }
}
