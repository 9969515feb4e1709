/*
 * Returns the single shared NoticeSerializer instance used for Notice values.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class NoticeCompanion {
    public NoticeCompanion() {
    }

    public final KSerializer serializer() {
        return NoticeSerializer.INSTANCE;
    }
}
