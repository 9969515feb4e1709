/*
 * Returns the enum's serializer from the lazy holder, which builds it on the first call and
 * returns the same object on every later call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SocialProviderCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SocialProvider.lazySerializer.getValue();
    }
}
