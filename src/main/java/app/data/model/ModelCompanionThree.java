package app.data.model;

public final class ModelCompanionThree {
    public ModelCompanionThree() {
    }

    /**
     * Returns HomeResponseUserSerializer.INSTANCE; every call gets the same object.
     */
    public final zk.b_2 serializer() {
        return HomeResponseUserSerializer.INSTANCE;
    }
}
