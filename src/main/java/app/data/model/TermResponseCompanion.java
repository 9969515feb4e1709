/*
 * Hands out TermResponseSerializer.instance, typed as KSerializer, from serializer().
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class TermResponseCompanion {
    public final KSerializer serializer() {
        return TermResponseSerializer.instance;
    }
}
