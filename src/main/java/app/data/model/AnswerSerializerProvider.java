/*
 * Hands out the shared AnswerSerializer instance, so callers share one serializer and one
 * descriptor.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class AnswerSerializerProvider {
   public final KSerializer serializer() {
      return AnswerSerializer.INSTANCE;
   }
}
