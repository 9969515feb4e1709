package app.data.model;

import serialization.Serializer;

/**
 * Returns a shared static instance, the same object on every call.
 */
public final class AnswerSerializers {
    public final Serializer serializer() {
        return LoginSerializer.instance;
    }
}
