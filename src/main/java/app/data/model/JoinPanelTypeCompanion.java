/*
 * Returns JoinPanelType's lazily created serializer, forcing its creation on the first call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class JoinPanelTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) JoinPanelType.serializer$delegate.getValue();
    }
}
