/*
 * Converts ErrorBody to and from any kotlinx.serialization format using a descriptor with three
 * optional elements: body, statusCode and statusCodeValue. The body element is handed to
 * BodySerializer, so the nested object is written and read as its own structure. serialize omits
 * elements equal to their defaults unless the encoder asks for them. deserialize collects whatever
 * elements arrive into a bit mask, and the ErrorBody constructor uses that mask to supply
 * defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorBodySerializer implements GeneratedSerializer {
    public static final ErrorBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ErrorBodySerializer errorBodySerializer = new ErrorBodySerializer();
        INSTANCE = errorBodySerializer;
        // The addElement order fixes indexes 0, 1 and 2 as used below. Each element is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.remote.ErrorBody", errorBodySerializer, 3);
        serialDescriptor.addElement("body", true);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("statusCodeValue", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the descriptor: a nested Body, a string, then an int.
        return new KSerializer[]{BodySerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorBody errorBody = (ErrorBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorBody, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Fields still holding their default values are only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(errorBody.body, new Body())) {
            output.encodeSerializableElement(serialDescriptor, 0, BodySerializer.INSTANCE, errorBody.body);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(errorBody.statusCode, "")) {
            output.encodeStringElement(serialDescriptor, 1, errorBody.statusCode);
        }
        // A statusCodeValue of zero is skipped unless defaults are requested, so zero and an
        // absent key read back the same.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || errorBody.statusCodeValue != 0) {
            output.encodeIntElement(serialDescriptor, 2, errorBody.statusCodeValue);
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
        int statusCodeValue = 0;
        boolean reading = true;
        String statusCode = null;
        int seen = 0;
        // The body decoded so far is passed back into decodeSerializableElement as the previous
        // value. It is null before the first body element arrives.
        Object body = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The decoded int lands in statusCodeValue along with bit 4. For example,
                    // input holding only statusCodeValue gives seen = 4.
                    int value = input.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    statusCodeValue = value;
                } else {
                    statusCode = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                body = input.decodeSerializableElement(serialDescriptor, 0, BodySerializer.INSTANCE, body);
                seen |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // When no body key arrived, body is still null, and the constructor ignores it because bit
        // 1 is clear.
        return new ErrorBody(seen, (Body) body, statusCode, statusCodeValue);
    }
}
