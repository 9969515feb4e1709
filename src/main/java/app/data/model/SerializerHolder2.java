/*
 * Returns the one shared ImgInfoSerializer instance on each serializer() call.
 */
package app.data.model;

public final class SerializerHolder2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ImgInfoSerializer.INSTANCE;
    }
}
