/*
 * Returns the shared InviteResponseSerializer instance as its serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerProvider {
   public final KSerializer serializer() {
      return InviteResponseSerializer.instance;
   }
}
