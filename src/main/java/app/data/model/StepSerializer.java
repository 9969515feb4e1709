/*
 * Converts Step values to and from kotlinx.serialization formats through a four-element
 * descriptor: a nullable int index, nullable long start and end, and a nullable int step.
 * deserialize walks the indices the decoder reports in an if-else chain, keeps each value and sets
 * one mask bit per element read. It then builds the Step from the mask and those values. serialize
 * writes every element that is null or non-zero and leaves out elements equal to 0 unless the
 * encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StepSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which the static block passes to the descriptor.
     */
    public static final StepSerializer instance = new StepSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 4 must match the addElement calls below and the childSerializers array length.
        // Each element is optional, and call order sets index 0 to step 3.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Step", instance, 4);
        descriptor2.addElement("index", true);
        descriptor2.addElement("start", true);
        descriptor2.addElement("end", true);
        descriptor2.addElement("step", true);
        descriptor = descriptor2;
    }

    /**
     * All four are nullable: ints at 0 and 3, longs at 1 and 2. A new array is returned on each
     * call.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer[] childSerializers = new KSerializer[4];
        childSerializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
        childSerializers[1] = BuiltinSerializersKt.getNullable(longSerializer);
        childSerializers[2] = BuiltinSerializersKt.getNullable(longSerializer);
        childSerializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
        return childSerializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads until decodeElementIndex returns -1, so elements may arrive in any order and absent
     * ones stay null. Example: input with only start 1000 and end 2000 gives mask 2 | 4 = 6, with
     * index and step still null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        composite.decodeSequentially();
        boolean reading = true;
        // Bit n of the mask is set once element n has been read.
        int mask = 0;
        Object index = null;
        Object start = null;
        Object end = null;
        Object step = null;
        while (reading) {
            // Index 3 falls through to the final else, once the check above has rejected every
            // other index.
            int element = composite.decodeElementIndex(descriptor2);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                index = composite.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, index);
                mask |= 1;
            } else if (element == 1) {
                start = composite.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, start);
                mask |= 2;
            } else if (element == 2) {
                end = composite.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, end);
                mask |= 4;
            } else if (element != 3) {
                throw new UnknownFieldException(element);
            } else {
                step = composite.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, step);
                mask |= 8;
            }
        }
        composite.endStructure(descriptor2);
        // Boxed values are passed as-is, so a missing or null element reaches the constructor as
        // null.
        return new Step(mask, (Integer) index, (Long) start, (Long) end, (Integer) step);
    }

    /**
     * Each element is written when shouldEncodeElementDefault is true, when its value is null, or
     * when it is non-zero. Only a non-null 0 is skipped.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Integer index = ((Step) value).index;
        // Example: index 0 is skipped, index null is written as null, and index 3 is written as 3.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || index == null || index.intValue() != 0) {
            composite.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, index);
        }
        Long start = ((Step) value).start;
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || start == null || start.longValue() != 0) {
            composite.encodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, start);
        }
        Long end = ((Step) value).end;
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || end == null || end.longValue() != 0) {
            composite.encodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, end);
        }
        Integer step = ((Step) value).step;
        // The same rule as above: a step of 0 is left out, while null and non-zero values are
        // written.
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || step == null || step.intValue() != 0) {
            composite.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, step);
        }
        composite.endStructure(descriptor2);
    }

    /**
     * Defers to the default implementation in GeneratedSerializer.DefaultImpls.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
