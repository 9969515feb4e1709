/*
 * Returns the shared TermsInfoSerializer instance as its serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class FriendListSerializerProvider {
   public final KSerializer serializer() {
      return TermsInfoSerializer.INSTANCE;
   }
}
