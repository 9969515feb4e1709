package app.campaign;

import com.google.android.gms.internal.ads.p91;

public final class PeriodicWorkRequest
        extends WorkRequest {

    public PeriodicWorkRequest(PeriodicWorkRequestBuilder builder) {
        super(builder.id, builder.spec, builder.tags);
        // A null builder already fails on builder.id in the super call, before this line runs.
        p91.j(builder, "builder");
    }
}
