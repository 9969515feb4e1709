package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * launch and Channel with Kotlin's default arguments, in the form the callers use:
 * launch(scope, context, start, block, defaults), where defaults is Kotlin's default-argument
 * mask (1: context left out, 2: start left out).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** Channel(capacity); defaults 2 leaves out the overflow rule (suspend when full). */
    public static <E> Channel<E> newChannel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        BufferOverflow overflow = (defaults & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return ChannelKt.Channel(capacity, overflow, null);
    }
}
