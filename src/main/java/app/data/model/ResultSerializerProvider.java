package app.data.model;

import serializers.ModelSerializer;

public final class ResultSerializerProvider {
   public final ModelSerializer serializer() {
      // Always returns the shared QuestionSerializer instance.
      return QuestionSerializer.INSTANCE;
   }
}
