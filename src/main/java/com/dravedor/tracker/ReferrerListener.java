/*
 * Bridges the Play Install Referrer callback API to a CompletableDeferred, completing it with the
 * referrer details after a successful setup and with null on failure or disconnect. It reads the
 * details from the client held by Controller, which must be set before setup finishes.
 */
package com.dravedor.tracker;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

public final class ReferrerListener implements InstallReferrerStateListener {
    public final CompletableDeferred callback;

    public ReferrerListener(CompletableDeferred callback) {
        this.callback = callback;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        ReferrerDetails result = null;
        // Code 0 is InstallReferrerResponse.OK; any other code completes the deferred with null at
        // once.
        if (responseCode == 0) {
            try {
                InstallReferrerClient client = Controller.getReferrerClient();
                if (client != null) {
                    result = client.getInstallReferrer();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
            } catch (RemoteException e) {
            }
            callback.complete(result);
        } else {
            callback.complete(null);
            return;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // complete on an already-completed deferred returns false and changes nothing, so a
        // disconnect after setup keeps the first result.
        callback.complete(null);
    }
}
