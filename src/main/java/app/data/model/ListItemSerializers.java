/*
 * Hands out the shared FriendSerializer instance through serializer().
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class ListItemSerializers
{
    public final
    KSerializer
    serializer ()
    {
        return FriendSerializer.INSTANCE;
    }

}
