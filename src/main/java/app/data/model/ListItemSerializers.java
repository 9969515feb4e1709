package app.data.model;

import serialization.Serializer;

public final class ListItemSerializers
{
    public final
    Serializer
    serializer ()
    {
        // Always returns FriendSerializer; changing it changes the wire format of the items.
        return FriendSerializer.INSTANCE;
    }

}
