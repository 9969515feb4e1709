package app.data.model;

/**
 * Returns the value held by JoinPanelType's static serializer$delegate, cast to zk.b_2.
 */
public final class JoinPanelTypeCompanion {
    public final zk.b_2 serializer() {
        return (zk.b_2) JoinPanelType.serializer$delegate.getValue();
    }
}
