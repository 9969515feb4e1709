package app.data.model;

public final class LoginRun2GatherSerializers {

    /**
     * Every call returns the same static AdsMediationSerializer.instance, so nothing is allocated
     * per call.
     */
    public final zk.b_2 serializer() {
        return AdsMediationSerializer.instance;
    }
}
