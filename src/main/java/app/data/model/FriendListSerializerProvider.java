package app.data.model;

import zk.KSerializer;

public final class FriendListSerializerProvider {
   /**
    * Returns the shared TermsInfoSerializer instance; nothing is created per call.
    */
   public final KSerializer serializer() {
      return TermsInfoSerializer.INSTANCE;
   }
}
