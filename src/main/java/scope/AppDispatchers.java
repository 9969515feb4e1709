package scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the app's background work (requests, advertising id, database) runs on: Dispatchers.IO, under each name its callers use. */
public final class AppDispatchers {
    private AppDispatchers() {}

    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher ioDispatcher = IO;
    public static final CoroutineDispatcher background = IO;
}
