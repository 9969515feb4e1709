/*
 * Returns the single InitResponseSerializer instance, created once in that serializer's static
 * initializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class InitResponseCompanion {
    public final KSerializer serializer() {
        return InitResponseSerializer.instance;
    }
}
