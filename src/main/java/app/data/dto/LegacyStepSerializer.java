/*
 * kotlinx.serialization serializer for LegacyStep that describes four optional elements in a fixed
 * order. Decoding reads elements in whatever order the format reports them, records which ones
 * appeared in a bit mask and passes both the values and the mask to LegacyStep's decoding
 * constructor. Encoding writes each field only when it is non-zero or the format asks for default
 * values, so an omitted field comes back as 0 on decoding.
 */
package app.data.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LegacyStepSerializer implements GeneratedSerializer {
    public static final LegacyStepSerializer INSTANCE = new LegacyStepSerializer();
    /**
     * Element positions 0 to 3 are _index, startTimeMillis, endTimeMillis and steps; deserialize,
     * serialize, childSerializers and the mask bits in LegacyStep all depend on this order. The
     * true flag marks each element optional, so input that lacks it still decodes.
     */
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.room.dto.LegacyStep", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("_index", true);
        pluginGeneratedSerialDescriptor.addElement("startTimeMillis", true);
        pluginGeneratedSerialDescriptor.addElement("endTimeMillis", true);
        pluginGeneratedSerialDescriptor.addElement("steps", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One serializer per element, in descriptor order: three longs, then an int for steps.
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        long index = 0;
        long startTimeMillis = 0;
        long endTimeMillis = 0;
        int steps = 0;
        // one bit per element that was present in the input
        int seenMask = 0;
        // decodeElementIndex returns -1 when the structure has no more elements, which ends the
        // loop. An element that appears twice keeps its last value. For example, input holding
        // only steps 500 leaves seenMask at 8 and yields a LegacyStep with index and both times 0
        // and steps 500.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                index = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                startTimeMillis = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                endTimeMillis = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index other than 0 to 3 names an element this descriptor lacks, and decoding
                // stops with this exception.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                steps = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        // endStructure pairs with the beginStructure call above and runs before the decoder moves
        // on.
        compositeDecoder.endStructure(serialDescriptor);
        return new LegacyStep(seenMask, index, startTimeMillis, endTimeMillis, steps);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegacyStep legacyStep = (LegacyStep) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(legacyStep, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each field follows the same rule: it is skipped when it equals its default of 0, unless
        // the encoder asks for defaults. A step whose four fields are all 0 therefore encodes as
        // an empty structure by default, and deserialize turns that back into the same all-zero
        // step.
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        long index = legacyStep.index;
        if (shouldEncodeElementDefault || index != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, index);
        }
        boolean shouldEncodeElementDefault2 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        long startTimeMillis = legacyStep.startTimeMillis;
        if (shouldEncodeElementDefault2 || startTimeMillis != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 1, startTimeMillis);
        }
        boolean shouldEncodeElementDefault3 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        long endTimeMillis = legacyStep.endTimeMillis;
        if (shouldEncodeElementDefault3 || endTimeMillis != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 2, endTimeMillis);
        }
        boolean shouldEncodeElementDefault4 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        int steps = legacyStep.steps;
        if (shouldEncodeElementDefault4 || steps != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, steps);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
