/*
 * Forwards session queries to a delegate held in an atomic reference and answers with fixed
 * defaults while none is present: getSession returns one shared AdCloseTask, and isInitialized and
 * hasSession return false. Opening a session is never forwarded directly; it is logged at verbose
 * level and queued as a DeferredAction on the event queue. The constructor also queues a
 * TabConfigCallback on that queue.
 */
package app.crashreport;

import actions.DeferredAction;

import android.util.Log;

import app.bridge.TabConfigCallback;

import deferral.DeferredValue;

import java.util.concurrent.atomic.AtomicReference;

import provider.FarmCharacter;

import session.SessionData;

import task.AdCloseTask;

import text.StringUtils;

public final class SessionBridge implements NativeSessionComponent {

    public static final AdCloseTask noOpSession = new AdCloseTask();

    public final DeferredValue eventQueue;
    /**
     * Starts null; each method reads it once into a local, so a concurrent set cannot swap the
     * delegate partway through a call.
     */
    public final AtomicReference<NativeSessionComponent> delegate = new AtomicReference<>(null);

    /**
     * The event queue must be a FarmCharacter, because every submit casts it.
     */
    public SessionBridge(DeferredValue eventQueue) {
        this.eventQueue = eventQueue;

        ((FarmCharacter) eventQueue).submit(new TabConfigCallback(this, 22));
    }

    @Override
    public final AdCloseTask getSession(String sessionId) {
        NativeSessionComponent delegate = this.delegate.get();
        return delegate == null ? noOpSession : delegate.getSession(sessionId);
    }

    @Override
    public final boolean isInitialized() {
        NativeSessionComponent delegate = this.delegate.get();
        return delegate != null && delegate.isInitialized();
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeSessionComponent delegate = this.delegate.get();
        return delegate != null && delegate.hasSession(sessionId);
    }

    @Override
    public final void openSession(String sessionId, String startedAtSeconds, long sessionStartTimestamp,
            SessionData sessionData) {
        String message = StringUtils.concat("Deferring native open session: ", sessionId);
        // Log.v runs only when the FirebaseCrashlytics tag is loggable at VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((FarmCharacter) eventQueue).submit(
                new DeferredAction(sessionId, startedAtSeconds, sessionStartTimestamp, sessionData, 3));
    }
}
