/*
 * Returns the single NoticeResponseSerializer instance as this companion's serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class NoticeResponseCompanion {
    public final KSerializer serializer() {
        return NoticeResponseSerializer.INSTANCE;
    }
}
