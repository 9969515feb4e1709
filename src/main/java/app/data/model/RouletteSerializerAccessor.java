/*
 * Returns the single shared RouletteSerializer instance, so every caller gets the same serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class RouletteSerializerAccessor {
    public final KSerializer serializer() {
        return RouletteSerializer.INSTANCE;
    }
}
