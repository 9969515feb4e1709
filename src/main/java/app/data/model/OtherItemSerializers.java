package app.data.model;

import serialization.Serializer;

public final class OtherItemSerializers
{
    public final
    Serializer
    serializer ()
    {
        // Always returns HomeResponseEventSerializer; changing it changes the wire format of the
        // items.
        return HomeResponseEventSerializer.INSTANCE;
    }

}
