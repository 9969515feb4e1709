/*
 * Static entry point that returns the one shared IconTextItemSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class IconTextItemCompanion {

    public KSerializer serializer() {
        return IconTextItemSerializer.instance;
    }
}
