/*
 * Returns the shared QuestionPostSerializer.INSTANCE from serializer(), the same object on every
 * call.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer(){
        return QuestionPostSerializer.INSTANCE;
    }
}
