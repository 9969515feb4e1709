/*
 * Converts AppInstalled values to and from an encoded structure of two string elements,
 * package_name and app_name. The static block builds one descriptor, and the shared instance uses
 * it in every call. deserialize reads elements in whatever order the decoder reports them, records
 * each one in a bit mask and passes the mask to the AppInstalled constructor. serialize writes
 * both strings in index order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppInstalledSerializer implements GeneratedSerializer {
    public static final AppInstalledSerializer instance = new AppInstalledSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.AppInstalled", instance, 2);
        // Element indices follow the order of the addElement calls, so package_name is 0 and
        // app_name is 1; the false flag marks each element as not optional.
        desc.addElement("package_name", false);
        desc.addElement("app_name", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        String packageName = null;
        String appName = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // Index -1 means the decoder has no more elements; any index other than -1, 0 or 1
            // throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                packageName = composite.decodeStringElement(desc, 0);
                // Bit 1 marks package_name as seen and bit 2 marks app_name, so reading both gives
                // a mask of 3.
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                appName = composite.decodeStringElement(desc, 1);
                seenMask |= 2;
            }
        }
        composite.endStructure(desc);
        // The mask lets the AppInstalled constructor tell which elements arrived; any string that
        // was not read is still null here.
        return new AppInstalled(seenMask, packageName, appName);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppInstalled value = (AppInstalled) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder writer = composite;
        // Both elements are written with no default check, so the output always holds both
        // strings.
        writer.encodeStringElement(desc, 0, value.packageName);
        writer.encodeStringElement(desc, 1, value.appName);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
