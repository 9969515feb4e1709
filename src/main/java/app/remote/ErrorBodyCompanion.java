package app.remote;

public final class ErrorBodyCompanion {

    public final zk.b_2 serializer() {
        return ErrorBodySerializer.INSTANCE;
    }
}
