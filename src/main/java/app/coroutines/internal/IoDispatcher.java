package app.coroutines.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO. */
public final class IoDispatcher {
    private IoDispatcher() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
