/*
 * Hands out the single shared serializer for AppInstalled values.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AppInstalledCompanion {
    public final KSerializer serializer() {
        return AppInstalledSerializer.instance;
    }
}
