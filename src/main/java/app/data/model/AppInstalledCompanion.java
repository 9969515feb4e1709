package app.data.model;

public final class AppInstalledCompanion {
    /**
     * Returns the single AppInstalledSerializer instance shared by all callers.
     */
    public final zk.b_2 serializer() {
        return AppInstalledSerializer.instance;
    }
}
