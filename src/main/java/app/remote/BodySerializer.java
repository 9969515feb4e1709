/*
 * Converts Body to and from any kotlinx.serialization format using a descriptor with three
 * optional elements: errorCode, errorMsg and success at indexes 0, 1 and 2. serialize skips
 * elements that still hold their defaults, unless the encoder asks for defaults. deserialize
 * accepts elements in whatever order the decoder reports them and records each one as a bit in a
 * mask. The Body constructor then uses that mask to fill in defaults. Both methods open and close
 * a structure on the same descriptor.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BodySerializer implements GeneratedSerializer {
    public static final BodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BodySerializer bodySerializer = new BodySerializer();
        INSTANCE = bodySerializer;
        // The order of the addElement calls fixes the indexes used in serialize and deserialize,
        // so reordering them would shift every index. The true flag marks each element optional,
        // which lets input omit it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.remote.ErrorBody.Body", bodySerializer, 3);
        serialDescriptor.addElement("errorCode", true);
        serialDescriptor.addElement("errorMsg", true);
        serialDescriptor.addElement("success", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // This order must match the descriptor: two strings, then a boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Body body = (Body) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(body, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Fields still holding their default values are only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(body.errorCode, "")) {
            output.encodeStringElement(serialDescriptor, 0, body.errorCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(body.errorMsg, "")) {
            output.encodeStringElement(serialDescriptor, 1, body.errorMsg);
        }
        // success is written only when it is true or defaults are requested, so false and an
        // absent key read back the same.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || body.success) {
            output.encodeBooleanElement(serialDescriptor, 2, body.success);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        String errorMsg = null;
        String errorCode = null;
        boolean success = false;
        while (reading) {
            // An index of -1 ends the loop. Any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    success = input.decodeBooleanElement(serialDescriptor, 2);
                    // Each branch ORs in its own bit. For example, input with only errorMsg and
                    // success yields seen = 6, and Body then sets errorCode to an empty string.
                    seen |= 4;
                } else {
                    errorMsg = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                errorCode = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // Fields whose bits are clear are still null or false here, and the constructor replaces
        // them with defaults.
        return new Body(seen, errorCode, errorMsg, success);
    }
}
