/*
 * Converts MissionPlusItem to and from kotlinx.serialization formats through a seven-element
 * descriptor in which every element is optional. serialize writes an element only when its value
 * differs from the default the model's mask constructor would supply, or when the format asks for
 * defaults, so an item with default values encodes compactly and decodes back equal. deserialize
 * loops over the indices the decoder reports, stores each value in a local, sets bit i in a mask,
 * and builds the item through the mask constructor. The descriptor, childSerializers, the switch
 * and the encode calls must all keep the same element order.
 */
package app.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

public final class MissionPlusItemSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so instance exists before the static block at the
     * end passes it to the descriptor.
     */
    public static final MissionPlusItemSerializer instance = new MissionPlusItemSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Index i serializes descriptor element i. The three strings use nullable wrappers; the
        // id, schedule and millisecond values do not.
        KSerializer[] serializers = new KSerializer[]{
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            LongSerializer.INSTANCE,
            LongSerializer.INSTANCE
        };
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        dec.decodeSequentially();
        // Bit i is set when element i was read from the input.
        int mask = 0;
        boolean running = true;
        long remainNextMillis = 0L;
        long remainMillis = 0L;
        Object title = null;
        int scheduleId = 0;
        Object subTitle = null;
        Object imgUrl = null;
        String missionId = null;

        while (running) {
            // The loop ends only on -1, and unknown indices throw, so the mask reflects exactly
            // the elements that were read.
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    missionId = dec.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    scheduleId = dec.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The previous local value is passed as the old value for this element.
                    title = dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                    mask |= 4;
                    break;
                case 3:
                    subTitle = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subTitle);
                    mask |= 8;
                    break;
                case 4:
                    imgUrl = dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, imgUrl);
                    mask |= 16;
                    break;
                case 5:
                    remainNextMillis = dec.decodeLongElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    remainMillis = dec.decodeLongElement(desc, 6);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(desc);
        // The nullable decodes hold title, subTitle and imgUrl as Object, so they are cast back to
        // String here. Example: an empty object gives mask 0 and decodes to missionId "0",
        // scheduleId 0, null strings and zero millis.
        return new MissionPlusItem(mask, missionId, scheduleId, (String) title, (String) subTitle, (String) imgUrl, remainNextMillis, remainMillis);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder output, Object item) {
        MissionPlusItem value = (MissionPlusItem) item;
        Intrinsics.checkNotNullParameter(output, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder enc = output.beginStructure(desc);
        // missionId is left out exactly when it equals "0", the decode default, so omission
        // round-trips.
        if (enc.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.missionId, "0")) {
            enc.encodeStringElement(desc, 0, value.missionId);
        }

        if (enc.shouldEncodeElementDefault(desc, 1) || value.scheduleId != 0) {
            enc.encodeIntElement(desc, 1, value.scheduleId);
        }

        if (enc.shouldEncodeElementDefault(desc, 2) || value.title != null) {
            enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.title);
        }

        if (enc.shouldEncodeElementDefault(desc, 3) || value.subTitle != null) {
            enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subTitle);
        }

        if (enc.shouldEncodeElementDefault(desc, 4) || value.imgUrl != null) {
            enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.imgUrl);
        }

        // Zero millisecond values are left out like the other defaults. Example: remainNextMillis
        // 0 and remainMillis 1500 write only element 6.
        if (enc.shouldEncodeElementDefault(desc, 5) || value.remainNextMillis != 0L) {
            enc.encodeLongElement(desc, 5, value.remainNextMillis);
        }

        if (enc.shouldEncodeElementDefault(desc, 6) || value.remainMillis != 0L) {
            enc.encodeLongElement(desc, 6, value.remainMillis);
        }

        enc.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    static {
        // All seven elements are marked optional, which is why the model's mask constructor
        // requires no bits.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.home.MissionPlusItem", instance, 7);
        d.addElement("missionId", true);
        d.addElement("scheduleId", true);
        d.addElement("title", true);
        d.addElement("subTitle", true);
        d.addElement("imgUrl", true);
        d.addElement("remainNextMillis", true);
        d.addElement("remainMillis", true);
        descriptor = d;
    }

}
