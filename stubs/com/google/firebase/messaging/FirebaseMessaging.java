// Stand-in for Firebase Messaging (com.google.firebase.messaging), not served by any registry here:
// no push service is reached. getToken answers one made-up token per process, so the app's own
// token path runs; no message ever arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = "stand-in-" + UUID.randomUUID();

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
