/*
 * Holds a label, a token and an entry list in final fields, beside one static set shared by all
 * instances. Both getters go through CrashGuard: if it reports the class or instance as crashing,
 * or a Throwable is caught and passed to CrashGuard.handleThrowable, they return null instead of
 * the value.
 */
package app.core;

import app.crash.CrashGuard;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventRecord {

    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();

    public final String label;

    public final String token;

    public final List entries;

    public EventRecord(String label, List entries, String hashedID) {
        this.label = label;
        // The hashedID argument is stored as token.
        this.token = hashedID;
        this.entries = entries;
    }

    public static final CopyOnWriteArraySet getRegistry() {
        if (CrashGuard.isCrashing(EventRecord.class)) {
            return null;
        }

        try {
            return registry;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(EventRecord.class, th);
            return null;
        }
    }

    public final String getLabel() {
        if (CrashGuard.isCrashing(this)) {
            return null;
        }

        try {
            return label;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
            return null;
        }
    }
}
