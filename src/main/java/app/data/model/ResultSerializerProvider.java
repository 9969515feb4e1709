/*
 * Supplies a serializer by returning QuestionSerializer.INSTANCE.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerProvider {
   public final KSerializer serializer() {
      return QuestionSerializer.INSTANCE;
   }
}
