/*
 * Its serializer() returns the shared AdsMediationSerializer instance.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class LoginRun2GatherSerializers {

    public final KSerializer serializer() {
        return AdsMediationSerializer.instance;
    }
}
