/*
 * Converts a ranking statistic made of ten integer values, an x_max integer and a list between
 * object form and a kotlinx.serialization format, through the shared INSTANCE. A twelve-element
 * descriptor made at class load assigns indexes 0 to 11, which childSerializers, the decode switch
 * and the encode steps all use directly. Decoding reads elements in any order, sets one mask bit
 * per element seen and builds a RankStatistic from the mask and the integer values. Encoding
 * writes each element in index order and skips defaults, which are 0 for integers and an empty
 * list for valueArray, unless the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RankStatisticSerializer implements GeneratedSerializer {
    public static final RankStatisticSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RankStatisticSerializer rankStatisticSerializer = new RankStatisticSerializer();
        INSTANCE = rankStatisticSerializer;
        // All twelve elements are optional. value_1 through value_10 take indexes 0 to 9, x_max is
        // 10 and valueArray is 11.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.RankStatistic", rankStatisticSerializer, 12);
        serialDescriptor.addElement("value_1", true);
        serialDescriptor.addElement("value_2", true);
        serialDescriptor.addElement("value_3", true);
        serialDescriptor.addElement("value_4", true);
        serialDescriptor.addElement("value_5", true);
        serialDescriptor.addElement("value_6", true);
        serialDescriptor.addElement("value_7", true);
        serialDescriptor.addElement("value_8", true);
        serialDescriptor.addElement("value_9", true);
        serialDescriptor.addElement("value_10", true);
        serialDescriptor.addElement("x_max", true);
        serialDescriptor.addElement("valueArray", true);
        descriptor = serialDescriptor;
    }

    /**
     * Eleven IntSerializer entries cover indexes 0 to 10. Index 11 borrows the model's own
     * serializer from its childSerializers array at that same index.
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] rankSerializers;
        rankSerializers = RankStatistic.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, rankSerializers[11]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer[] rankSerializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        rankSerializers = RankStatistic.childSerializers;
        // seenMask needs 12 bits here, and with every element present it reaches 4095.
        int seenMask = 0;
        composite.decodeSequentially();
        // Integers not found in the input stay 0.
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        int value6 = 0;
        int value7 = 0;
        int value8 = 0;
        int value9 = 0;
        int value10 = 0;
        int xMax = 0;
        Object decodedArray = null;
        boolean running = true;
        while (running) {
            // -1 means the decoder has no more elements, and indexes above 11 throw
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Bits are set before each read. If a read throws, the exception ends decoding
                    // anyway, so this order does not change any result.
                    seenMask |= 1;
                    value1 = composite.decodeIntElement(serialDescriptor, 0);
                    break;
                case 1:
                    seenMask |= 2;
                    value2 = composite.decodeIntElement(serialDescriptor, 1);
                    break;
                case 2:
                    seenMask |= 4;
                    value3 = composite.decodeIntElement(serialDescriptor, 2);
                    break;
                case 3:
                    seenMask |= 8;
                    value4 = composite.decodeIntElement(serialDescriptor, 3);
                    break;
                case 4:
                    seenMask |= 16;
                    value5 = composite.decodeIntElement(serialDescriptor, 4);
                    break;
                case 5:
                    seenMask |= 32;
                    value6 = composite.decodeIntElement(serialDescriptor, 5);
                    break;
                case 6:
                    seenMask |= 64;
                    value7 = composite.decodeIntElement(serialDescriptor, 6);
                    break;
                case 7:
                    seenMask |= 128;
                    value8 = composite.decodeIntElement(serialDescriptor, 7);
                    break;
                case 8:
                    // The bit for index n is 1 << n, so value_9 at index 8 sets 256 and x_max at
                    // index 10 sets 1024.
                    seenMask |= 256;
                    value9 = composite.decodeIntElement(serialDescriptor, 8);
                    break;
                case 9:
                    seenMask |= 512;
                    value10 = composite.decodeIntElement(serialDescriptor, 9);
                    break;
                case 10:
                    seenMask |= 1024;
                    xMax = composite.decodeIntElement(serialDescriptor, 10);
                    break;
                case 11:
                    seenMask |= 2048;
                    // The earlier decoded value is passed in because the decoder API accepts a
                    // previous value for merging when a key repeats.
                    decodedArray = composite.decodeSerializableElement(serialDescriptor, 11, rankSerializers[11], decodedArray);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        List valueArray = (List) decodedArray;
        // The integers go to the constructor in index order, after the mask.
        return new RankStatistic(seenMask, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, xMax);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RankStatistic rankStatistic = (RankStatistic) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(rankStatistic, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // This beginStructure is paired with the endStructure at the end, and every element write
        // goes through this composite encoder.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        RankStatisticCompanion companion = RankStatistic.Companion;
        // Elements equal to their default are written only when the format asks for defaults.
        int value1 = rankStatistic.value1;
        // An integer is omitted when it is 0. For example, a value_1 of 3 is written as element 0.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value1 != 0) {
            composite.encodeIntElement(serialDescriptor, 0, value1);
        }
        int value2 = rankStatistic.value2;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value2 != 0) {
            composite.encodeIntElement(serialDescriptor, 1, value2);
        }
        int value3 = rankStatistic.value3;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value3 != 0) {
            composite.encodeIntElement(serialDescriptor, 2, value3);
        }
        int value4 = rankStatistic.value4;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value4 != 0) {
            composite.encodeIntElement(serialDescriptor, 3, value4);
        }
        int value5 = rankStatistic.value5;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value5 != 0) {
            composite.encodeIntElement(serialDescriptor, 4, value5);
        }
        int value6 = rankStatistic.value6;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || value6 != 0) {
            composite.encodeIntElement(serialDescriptor, 5, value6);
        }
        int value7 = rankStatistic.value7;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || value7 != 0) {
            composite.encodeIntElement(serialDescriptor, 6, value7);
        }
        int value8 = rankStatistic.value8;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value8 != 0) {
            composite.encodeIntElement(serialDescriptor, 7, value8);
        }
        int value9 = rankStatistic.value9;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || value9 != 0) {
            composite.encodeIntElement(serialDescriptor, 8, value9);
        }
        int value10 = rankStatistic.value10;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || value10 != 0) {
            composite.encodeIntElement(serialDescriptor, 9, value10);
        }
        int xMax = rankStatistic.xMax;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || xMax != 0) {
            composite.encodeIntElement(serialDescriptor, 10, xMax);
        }
        // valueArray counts as default when it equals an empty list under List.equals, so any
        // empty list is skipped. getValueArray is read once for this check and again for the
        // write.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(rankStatistic.getValueArray(), EmptyList.INSTANCE)) {
            // The element serializer comes from the model's array at index 11, the same one
            // childSerializers exposes, so encoding and decoding share one list format.
            KSerializer arraySerializer = RankStatistic.childSerializers[11];
            ArrayList valueArray = rankStatistic.getValueArray();
            composite.encodeSerializableElement(serialDescriptor, 11, arraySerializer, valueArray);
        }
        // Closes the structure opened above, which the format needs in order to finish the object.
        composite.endStructure(serialDescriptor);
    }

    /**
     * The model takes no type parameters, so the interface default is used.
     */
    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
