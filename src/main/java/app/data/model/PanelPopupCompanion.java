package app.data.model;

public final class PanelPopupCompanion {
    /**
     * Returns the shared PanelPopupSerializer instance rather than building one per call.
     */
    public final zk.b_2 serializer() {
        return PanelPopupSerializer.INSTANCE;
    }
}
