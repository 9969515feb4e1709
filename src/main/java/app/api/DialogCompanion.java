/*
 * Supplies the shared DialogSerializer instance as Dialog2's serializer.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class DialogCompanion {
    public final KSerializer serializer() {
        return DialogSerializer.instance;
    }
}
