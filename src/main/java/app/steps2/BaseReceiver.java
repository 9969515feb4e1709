package app.steps2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.api.AppSettingsApi;

import com.callenia.run2gather.service.IdleModeReceiver;
import com.callenia.run2gather.service.RestartReceiver;

import dagger.hilt.android.EntryPointAccessors;

import di.RepositoryEntryPoint;

/**
 * Hilt's receiver base, shared by RestartReceiver and IdleModeReceiver: the first onReceive sets
 * the receiver's injected repository from the application component's entry point. A subclass's
 * onReceive must call super.onReceive first, as Hilt's Gradle plugin would make it do.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    AppSettingsApi repository = EntryPointAccessors.fromApplication(context, RepositoryEntryPoint.class).repository();
                    if (this instanceof RestartReceiver) {
                        ((RestartReceiver) this).repository = repository;
                    } else {
                        ((IdleModeReceiver) this).repository = repository;
                    }
                    injected = true;
                }
            }
        }
    }
}
