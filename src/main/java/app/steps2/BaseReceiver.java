package app.steps2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callenia.run2gather.service.IdleModeReceiver;
import com.callenia.run2gather.service.RestartReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt's receiver base, shared by RestartReceiver and IdleModeReceiver: the first onReceive
 * injects the receiver's members from the application component. A subclass's onReceive must call
 * super.onReceive first, as Hilt's Gradle plugin would make it do.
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
                    StepsInjector injector = (StepsInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    if (this instanceof RestartReceiver) {
                        injector.injectRestartReceiver((RestartReceiver) this);
                    } else {
                        injector.injectIdleModeReceiver((IdleModeReceiver) this);
                    }
                    injected = true;
                }
            }
        }
    }
}
