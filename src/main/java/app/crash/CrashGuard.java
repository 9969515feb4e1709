package app.crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Keeps one failing part from failing again: a part (an object, or a class for its static code)
 * whose guarded code threw is recorded here, the throwable is logged and not rethrown, and from
 * then on the callers ask isCrashing/isDisabled and skip that part.
 */
public final class CrashGuard {
    private CrashGuard() {}

    private static final Set<Object> crashing = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    public static boolean isCrashing(Object part) {
        return crashing.contains(part);
    }

    public static boolean isDisabled(Object part) {
        return isCrashing(part);
    }

    public static void handleThrowable(Object part, Throwable throwable) {
        crashing.add(part);
        Timber.e(throwable, "disabled after a failure: %s", part);
    }

    public static void handle(Object part, Throwable throwable) {
        handleThrowable(part, throwable);
    }

    public static void record(Object part, Throwable throwable) {
        handleThrowable(part, throwable);
    }
}
