/*
 * Converts StepInfo to and from its serial form: two ints, totalSteps and totalSec, followed by
 * five strings for the times, distance, speed and kcal. The static block builds one shared
 * instance and a seven-element descriptor that marks every element optional. deserialize reads
 * elements in any order, records which ones arrived in a bit mask and passes it to StepInfo's mask
 * constructor. serialize writes each field unless it equals its default and the encoder does not
 * ask for defaults. childSerializers must list serializers in descriptor order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class StepInfoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final StepInfoSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        StepInfoSerializer stepInfoSerializer = new StepInfoSerializer();
        INSTANCE = stepInfoSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.StepInfo", stepInfoSerializer, 7);
        // The true flag marks the element optional, so input that lacks it decodes without a
        // missing-field error. Element indexes 0 to 6 follow this call order and must match
        // childSerializers, the mask bits and serialize.
        pluginGeneratedSerialDescriptor.addElement("totalSteps", true);
        pluginGeneratedSerialDescriptor.addElement("totalSec", true);
        pluginGeneratedSerialDescriptor.addElement("timeHms", true);
        pluginGeneratedSerialDescriptor.addElement("timeHm", true);
        pluginGeneratedSerialDescriptor.addElement("distance", true);
        pluginGeneratedSerialDescriptor.addElement("speed", true);
        pluginGeneratedSerialDescriptor.addElement("kcal", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Indexes 0 and 1 are IntSerializer, and 2 to 6 share the single StringSerializer
        // instance. The order mirrors the descriptor.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[7];
        serializers[0] = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        serializers[1] = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        // Locals start at Java defaults. A field whose element never arrives keeps 0 or null here,
        // and its mask bit stays clear.
        String timeHms = null;
        int totalSteps = 0;
        int mask = 0;
        boolean decoding = true;
        String timeHm = null;
        String distance = null;
        String speed = null;
        String kcal = null;
        int totalSec = 0;
        while (decoding) {
            // decodeElementIndex returns the next element's descriptor index, or -1 once the
            // structure ends.
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Each element sets bit 1 << index, so input with totalSteps, distance and
                    // kcal gives 1 + 16 + 64 = 81.
                    totalSteps = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    totalSec = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    timeHms = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    timeHm = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    distance = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    speed = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    kcal = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // endStructure must follow the loop so the decoder can close the structure before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new StepInfo(mask, totalSteps, totalSec, timeHms, timeHm, distance, speed, kcal);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        StepInfo stepInfo = (StepInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stepInfo, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Fields still holding their default value are written only when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || stepInfo.totalSteps != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, stepInfo.totalSteps);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || stepInfo.totalSec != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, stepInfo.totalSec);
        }
        // The string defaults are fixed literals here: timeHms "00:00:00", timeHm and speed "0.0",
        // distance and kcal "0". A field equal to its literal is left out when defaults are not
        // requested, so reading it back depends on the missing element being filled with that same
        // value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(stepInfo.timeHms, "00:00:00")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, stepInfo.timeHms);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(stepInfo.timeHm, "0.0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, stepInfo.timeHm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(stepInfo.distance, "0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, stepInfo.distance);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(stepInfo.speed, "0.0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, stepInfo.speed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(stepInfo.kcal, "0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, stepInfo.kcal);
        }
        // Closing the structure ends the object in the output, so every element must be written
        // before this call.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * StepInfo has no type parameters, so the library's default implementation is used.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
