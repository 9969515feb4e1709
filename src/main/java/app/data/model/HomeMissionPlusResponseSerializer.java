/*
 * Converts a response holding a nullable result code and message, a success flag and an integer
 * reward point between object form and a kotlinx.serialization format, through one shared
 * INSTANCE. A descriptor built once when the class loads fixes the four element names and indexes
 * that childSerializers, deserialize and serialize all rely on. Decoding collects elements in any
 * order into locals plus a presence mask, then builds the model. Encoding writes elements in index
 * order and omits defaults unless the format requests them.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HomeMissionPlusResponseSerializer implements GeneratedSerializer {
    public static final HomeMissionPlusResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HomeMissionPlusResponseSerializer homeMissionPlusResponseSerializer = new HomeMissionPlusResponseSerializer();
        INSTANCE = homeMissionPlusResponseSerializer;
        // There are four elements, all optional, indexed 0 to 3 in the order they are added, so
        // reward_point is index 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeMissionPlusResponse", homeMissionPlusResponseSerializer, 4);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("reward_point", true);
        descriptor = serialDescriptor;
    }

    /**
     * Index order matters here: two nullable strings, then a boolean, then an int, matching the
     * descriptor.
     */
    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        // Elements missing from the input keep these starting values: null for the strings, false
        // for the flag and 0 for the point.
        Object resultMsg = null;
        boolean running = true;
        Object resultCode = null;
        int seenMask = 0;
        boolean result = false;
        int rewardPoint = 0;
        while (running) {
            // -1 ends the loop, and any index above 3 throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                resultCode = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, resultCode);
                // Mask example: input with only result_msg and reward_point gives 2 | 8 = 10.
                seenMask |= 1;
            } else if (index == 1) {
                resultMsg = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resultMsg);
                seenMask |= 2;
            } else if (index == 2) {
                result = composite.decodeBooleanElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                rewardPoint = composite.decodeIntElement(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        // The strings are cast back from Object because the nullable decode returns an untyped
        // value, and a null stays null.
        return new HomeMissionPlusResponse(seenMask, (String) resultCode, (String) resultMsg, result, rewardPoint);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HomeMissionPlusResponse homeMissionPlusResponse = (HomeMissionPlusResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(homeMissionPlusResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements equal to their default are written only when the format asks for defaults.
        String resultCode = homeMissionPlusResponse.resultCode;
        // The strings are omitted only when null.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || resultCode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, resultCode);
        }
        String resultMsg = homeMissionPlusResponse.resultMsg;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || resultMsg != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, resultMsg);
        }
        boolean result = homeMissionPlusResponse.result;
        // The flag is written only when true, unless defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || result) {
            composite.encodeBooleanElement(serialDescriptor, 2, result);
        }
        int rewardPoint = homeMissionPlusResponse.point;
        // A reward point of 0 is omitted under the same rule, and any other value, negatives
        // included, is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || rewardPoint != 0) {
            composite.encodeIntElement(serialDescriptor, 3, rewardPoint);
        }
        composite.endStructure(serialDescriptor);
    }

    /**
     * The model takes no type parameters, so the interface default is used.
     */
    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
