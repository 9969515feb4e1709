package app.data.model;

public final class SerializerAccess {
    /**
     * Despite the generic class name, this returns only StatisticSerializer.instance.
     */
    public final zk.b_2 serializer() {
        return StatisticSerializer.instance;
    }
}
