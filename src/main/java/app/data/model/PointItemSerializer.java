/*
 * Converts PointItem values to and from kotlinx.serialization formats through an eight-element
 * descriptor: three nullable strings followed by five int point counts. deserialize loops over the
 * element indices the decoder reports, keeps each value in a local and sets one mask bit per
 * element read. It then builds the PointItem from the mask and those locals. serialize writes
 * elements in index order and leaves out any that still hold its default unless the encoder wants
 * defaults. The descriptor, childSerializers and both methods all rely on the same index order,
 * from date at 0 to total_point at 7.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PointItemSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, which PointItemSerializerAccessor returns.
     */
    public static final PointItemSerializer instance = new PointItemSerializer();
    /**
     * Assigned in the static block; instance is declared first, so it is set by the time the block
     * passes it in.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 8 must match the eight addElement calls and the childSerializers array
        // length.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.PointItem", instance, 8);
        // Call order sets the indices: date 0, type 1, gubun 2, point 3, event_point 4,
        // mission_point 5, panel_point 6, total_point 7. Every element is optional.
        descriptor2.addElement("date", true);
        descriptor2.addElement("type", true);
        descriptor2.addElement("gubun", true);
        descriptor2.addElement("point", true);
        descriptor2.addElement("event_point", true);
        descriptor2.addElement("mission_point", true);
        descriptor2.addElement("panel_point", true);
        descriptor2.addElement("total_point", true);
        descriptor = descriptor2;
    }

    /**
     * Slots 0 to 2 are nullable strings and slots 3 to 7 are ints, matching the decode calls used
     * for each index. A fresh array is built on each call.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer[] childSerializers = new KSerializer[8];
        childSerializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        childSerializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        childSerializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        childSerializers[3] = intSerializer;
        childSerializers[4] = intSerializer;
        childSerializers[5] = intSerializer;
        childSerializers[6] = intSerializer;
        childSerializers[7] = intSerializer;
        return childSerializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Keeps reading indices until decodeElementIndex returns -1. Each element is decoded with the
     * reader for its type and its bit is set. Elements that never appear keep null or 0. Example:
     * input with only date "2020-01-01" and total_point 40 yields mask 1 | 128 = 129, with point,
     * eventPoint, missionPoint and panelPoint left at 0.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The three string locals are Object because decodeNullableSerializableElement returns
        // Object. They are cast to String when the PointItem is built.
        Object date = null;
        composite.decodeSequentially();
        boolean reading = true;
        Object type = null;
        Object gubun = null;
        // Bit n of the mask is set once element n has been read.
        int mask = 0;
        int point = 0;
        int eventPoint = 0;
        int missionPoint = 0;
        int panelPoint = 0;
        int totalPoint = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The previous value is passed so that a repeated element can be merged with
                    // it or replace it, as the decoder decides.
                    date = composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, date);
                    mask |= 1;
                    continue;
                case 1:
                    type = composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, type);
                    mask |= 2;
                    continue;
                case 2:
                    gubun = composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, gubun);
                    mask |= 4;
                    continue;
                case 3:
                    point = composite.decodeIntElement(descriptor2, 3);
                    mask |= 8;
                    continue;
                case 4:
                    eventPoint = composite.decodeIntElement(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    missionPoint = composite.decodeIntElement(descriptor2, 5);
                    mask |= 32;
                    continue;
                case 6:
                    panelPoint = composite.decodeIntElement(descriptor2, 6);
                    mask |= 64;
                    continue;
                case 7:
                    totalPoint = composite.decodeIntElement(descriptor2, 7);
                    mask |= 128;
                    continue;
                default:
                    // An index other than -1 or 0 to 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // Arguments follow the mask in element order, date first and totalPoint last.
        return new PointItem(mask, (String) date, (String) type, (String) gubun, point, eventPoint, missionPoint, panelPoint, totalPoint);
    }

    /**
     * Each element is written only when shouldEncodeElementDefault returns true or the value
     * differs from its default, which is null for the strings and 0 for the ints. Example: an item
     * with only point 10 set writes just the point element unless the format asks for defaults.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // The nullable strings are read into locals once because each is used in both the test and
        // the write.
        String date = ((PointItem) value).date;
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || date != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, date);
        }
        String type = ((PointItem) value).type;
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || type != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, type);
        }
        String gubun = ((PointItem) value).gubun;
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || gubun != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, gubun);
        }
        // For the int elements, a value of 0 counts as the default and is left out.
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || ((PointItem) value).point != 0) {
            composite.encodeIntElement(descriptor2, 3, ((PointItem) value).point);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || ((PointItem) value).eventPoint != 0) {
            composite.encodeIntElement(descriptor2, 4, ((PointItem) value).eventPoint);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || ((PointItem) value).missionPoint != 0) {
            composite.encodeIntElement(descriptor2, 5, ((PointItem) value).missionPoint);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || ((PointItem) value).panelPoint != 0) {
            composite.encodeIntElement(descriptor2, 6, ((PointItem) value).panelPoint);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 7) || ((PointItem) value).totalPoint != 0) {
            composite.encodeIntElement(descriptor2, 7, ((PointItem) value).totalPoint);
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
