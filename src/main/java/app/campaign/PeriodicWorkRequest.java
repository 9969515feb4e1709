/*
 * Builds a WorkRequest from the id, work spec and tags of a periodic request builder.
 */
package app.campaign;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.WorkRequest;

public final class PeriodicWorkRequest
        extends WorkRequest {

    public PeriodicWorkRequest(androidx.work.PeriodicWorkRequest.Builder builder) {
        super(builder.id, builder.spec, builder.tags);
        Intrinsics.checkNotNullParameter(builder, "builder");
    }
}
