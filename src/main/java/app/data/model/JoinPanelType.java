/*
 * Enumerates two panel kinds, each holding a short label string fixed at construction.
 */
package app.data.model;

import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum JoinPanelType {
    JOIN("M"),
    PANEL("P");

    public final String label;
    public static final JoinPanelTypeCompanion Companion;
    public static final Lazy serializer$delegate;

    static {
        JoinPanelTypeCompanion companion = new JoinPanelTypeCompanion();
        Companion = companion;
        // The serializer is built lazily on first request. Under PUBLICATION mode, concurrent
        // first calls may each run the provider, but only one result is kept.
        serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                PolicyTypeProvider.INSTANCE);
    }

    private JoinPanelType(String str) {
        this.label = str;
    }
}
