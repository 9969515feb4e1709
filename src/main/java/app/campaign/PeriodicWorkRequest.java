package app.campaign;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicWorkRequest
        extends WorkRequest {

    public PeriodicWorkRequest(PeriodicWorkRequestBuilder builder) {
        super(builder.id, builder.spec, builder.tags);
        // A null builder already fails on builder.id in the super call, before this line runs.
        Intrinsics.checkNotNullParameter(builder, "builder");
    }
}
