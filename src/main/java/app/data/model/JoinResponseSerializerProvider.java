/*
 * Returns the shared BadgeSerializer instance as its serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class JoinResponseSerializerProvider {
   public final KSerializer serializer() {
      return BadgeSerializer.instance;
   }
}
