/*
 * Converts AttendEvent values to and from kotlinx.serialization formats through one seven-element
 * descriptor in which every element is optional. deserialize takes elements in whatever order the
 * decoder reports them and sets a bit in a mask for each one. It passes that mask, with the
 * values, to the AttendEvent constructor. serialize writes the elements back in index order and
 * skips any that still hold its default, unless the encoder asks for defaults. Element indices 0
 * to 6 have to line up across the descriptor, childSerializers, the decode switch and the encode
 * checks.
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

public final class AttendEventSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, also returned by AttendEventSerializerAccessor.serializer().
     */
    public static final AttendEventSerializer instance = new AttendEventSerializer();
    /**
     * Set once in the static block; instance is declared earlier, so it is already assigned when
     * the block passes it to the descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 7 must equal the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.AttendEvent", instance, 7);
        // The order of these calls fixes each index, from attendance_info_id at 0 to title at 6.
        // The true flag makes every element optional, so input lacking any of them still decodes.
        descriptor2.addElement("attendance_info_id", true);
        descriptor2.addElement("start_time", true);
        descriptor2.addElement("end_time", true);
        descriptor2.addElement("saving_time", true);
        descriptor2.addElement("saving_point", true);
        descriptor2.addElement("max_pay_point", true);
        descriptor2.addElement("title", true);
        descriptor = descriptor2;
    }

    /**
     * By index: ints at 0, 4 and 5, non-null strings at 1 and 2, nullable strings at 3 and 6. A
     * new array is built on every call.
     */
    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] childSerializers = new KSerializer[7];
        childSerializers[0] = intSerializer;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        childSerializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        childSerializers[4] = intSerializer;
        childSerializers[5] = intSerializer;
        childSerializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        return childSerializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads indices from decodeElementIndex until it gets -1, so elements may arrive in any order
     * and missing ones keep their starting local values of 0 or null. Example: input holding only
     * attendance_info_id 5 and title "Run" gives id 5, name "Run", a mask of 1 | 64 = 65, and
     * startTime still null.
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
        String startTime = null;
        String endTime = null;
        Object savingTime = null;
        int maxPoint = 0;
        int id = 0;
        int savingPoint = 0;
        Object name = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.decodeIntElement(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    startTime = composite.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    continue;
                case 2:
                    endTime = composite.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // The earlier value is passed in so that a repeated saving_time can be merged
                    // with it or replace it, as the decoder decides.
                    savingTime = composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, savingTime);
                    mask |= 8;
                    continue;
                case 4:
                    savingPoint = composite.decodeIntElement(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    maxPoint = composite.decodeIntElement(descriptor2, 5);
                    mask |= 32;
                    continue;
                case 6:
                    name = composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, name);
                    mask |= 64;
                    continue;
                default:
                    // Any index other than -1 or 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // The mask goes first, then the values in element order from id to name.
        return new AttendEvent(mask, id, startTime, endTime, (String) savingTime, savingPoint, maxPoint, (String) name);
    }

    /**
     * Writes each element in index order only when shouldEncodeElementDefault asks for defaults or
     * the value differs from its default. The defaults are 0 for the three ints, "00:00" for the
     * two times and null for the two nullable strings. Example: an event with id 0, startTime
     * "09:00" and everything else at its default writes only start_time.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || ((AttendEvent) value).id != 0) {
            composite.encodeIntElement(descriptor2, 0, ((AttendEvent) value).id);
        }
        // The time default is compared by value, so any string equal to "00:00" is skipped.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(((AttendEvent) value).startTime, "00:00")) {
            composite.encodeStringElement(descriptor2, 1, ((AttendEvent) value).startTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(((AttendEvent) value).endTime, "00:00")) {
            composite.encodeStringElement(descriptor2, 2, ((AttendEvent) value).endTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || ((AttendEvent) value).savingTime != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, ((AttendEvent) value).savingTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || ((AttendEvent) value).savingPoint != 0) {
            composite.encodeIntElement(descriptor2, 4, ((AttendEvent) value).savingPoint);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || ((AttendEvent) value).maxPoint != 0) {
            composite.encodeIntElement(descriptor2, 5, ((AttendEvent) value).maxPoint);
        }
        String name = ((AttendEvent) value).name;
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || name != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, name);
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
