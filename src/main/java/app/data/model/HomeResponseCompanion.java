package app.data.model;

import zk.b_2;

public final class HomeResponseCompanion {
    public final b_2 serializer() {
        return FriendsResponseSerializer.instance;
    }

}
