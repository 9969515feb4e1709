/*
 * Converts IconTextItem to and from kotlinx.serialization formats through a four-element
 * descriptor: id, title, type and count, at indices 0 to 3. serialize always writes id and type,
 * and writes title or count only when it is non-null or the format asks for defaults. deserialize
 * takes elements in whatever order the decoder reports them, records each index it sees in a bit
 * mask, and passes that mask to IconTextItem's mask constructor, which rejects input that lacks id
 * or type. The descriptor, childSerializers, the switch cases and the encode calls must all keep
 * the same index order.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

public final class IconTextItemSerializer implements GeneratedSerializer {

    public static final IconTextItemSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new IconTextItemSerializer();
        // The order of addElement calls fixes the element indices. The boolean marks an element
        // optional, so only id and type are required, which is the mask 5 checked by the model.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.home.IconTextItem", instance, 4);
        generated.addElement("id", false);
        generated.addElement("title", true);
        generated.addElement("type", false);
        generated.addElement("count", true);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element index. title and count are wrapped as nullable to match their
        // null defaults.
        return new KSerializer[] { StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = IconTextItemSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);

        dec.decodeSequentially();
        Object title = null;
        boolean run = true;
        // Bit i is set when element i was read from the input.
        int field = 0;
        Object count = null;
        String id = null;
        int type = 0;

        while (run) {
            // Index -1 means no elements remain. Every other index decodes into a local, sets its
            // mask bit, and continue returns to the loop head.
            final int index = dec.decodeElementIndex(descriptor);

            switch (index) {
                // This empty case falls out of the switch to run = false, which ends the loop.
                // Every known element case skips that line through continue.
                case -1 -> {
                }

                case 0 -> {
                    id = dec.decodeStringElement(descriptor, 0);
                    field |= 1;
                    continue;
                }

                case 1 -> {
                    title = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                    field |= 2;
                    continue;
                }
                case 2 -> {
                    type = dec.decodeIntElement(descriptor, 2);
                    field |= 4;
                    continue;
                }
                case 3 -> {
                    count = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, count);
                    field |= 8;
                    continue;
                }
                // An index outside 0 to 3 does not match the descriptor and aborts decoding.
                default -> throw new UnknownFieldException(index);
            }
            run = false;
        }

        dec.endStructure(descriptor);
        // A missing id or type is caught in the constructor, not here. Example: input with only
        // title gives mask 2, and 5 & 2 is 0, so construction throws.
        return new IconTextItem(field, type, id, (String) title, (String) count);
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IconTextItem iconTextItem = (IconTextItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(iconTextItem, "value");
        PluginGeneratedSerialDescriptor descriptor = IconTextItemSerializer.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);

        CompositeEncoder output = enc;
        // id and type are required elements, so they are written unconditionally.
        output.encodeStringElement(descriptor, 0, iconTextItem.id);

        // A null title is left out unless the format asks for defaults, so it is absent from the
        // output and decodes back to null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || iconTextItem.title != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, iconTextItem.title);
        }

        output.encodeIntElement(descriptor, 2, iconTextItem.type);

        if (output.shouldEncodeElementDefault(descriptor, 3) || iconTextItem.count != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, iconTextItem.count);
        }

        enc.endStructure(descriptor);
    }
}
