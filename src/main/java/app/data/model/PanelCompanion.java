package app.data.model;

public final class PanelCompanion {
    /**
     * Panel's serializer is HomeResponsePanelSerializer, despite the differing name.
     */
    public final zk.b_2 serializer() {
        return HomeResponsePanelSerializer.instance;
    }
}
