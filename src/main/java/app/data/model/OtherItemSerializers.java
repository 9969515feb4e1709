/*
 * Hands out the shared HomeResponseEventSerializer instance through serializer().
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class OtherItemSerializers
{
    public final
    KSerializer
    serializer ()
    {
        return HomeResponseEventSerializer.INSTANCE;
    }

}
