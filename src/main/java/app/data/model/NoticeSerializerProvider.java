/*
 * Returns the shared OfferWallItemSerializer instance as its serializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class NoticeSerializerProvider {
   public final KSerializer serializer() {
      return OfferWallItemSerializer.instance;
   }
}
