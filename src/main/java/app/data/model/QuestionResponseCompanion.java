/*
 * Gives callers the shared QuestionResponseSerializer instance for QuestionResponse.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class QuestionResponseCompanion {
    public final KSerializer serializer() {
        return QuestionResponseSerializer.INSTANCE;
    }
}
