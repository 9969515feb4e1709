/*
 * Reads and writes Notice values with four optional elements: an int alarm type and three nullable
 * strings for content, date and title. A shared instance and descriptor are set up once at class
 * load. deserialize gathers elements in input order, sets one bit per element read and passes that
 * mask with the values to the Notice constructor. serialize writes the elements in index order,
 * skipping 0 and null values when the format does not encode defaults. Element 1, content, is
 * written from the Notice field named detail.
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

public final class NoticeSerializer implements GeneratedSerializer {
    public static final NoticeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        NoticeSerializer serializer = new NoticeSerializer();
        INSTANCE = serializer;
        // Serial name and an element count of 4, equal to the addElement calls below; each element
        // is added as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Notice", serializer, 4);
        serialDescriptor.addElement("alarm_type", true);
        serialDescriptor.addElement("content", true);
        serialDescriptor.addElement("date", true);
        serialDescriptor.addElement("title", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is the int alarm type and indices 1 to 3 are nullable strings, the same order
        // that deserialize and serialize use.
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    // Reads a Notice, recording each decoded element in the seen mask.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        Object content = null;
        boolean decoding = true;
        Object date = null;
        Object title = null;
        // Bit i marks element i as read: an input with only alarm_type and title gives 0x1 | 0x8 =
        // 0x9.
        int seenMask = 0;
        int alarmType = 0;

        while (decoding)
        {
            // Elements arrive in input order; -1 signals the end and stops the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index)
            {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    alarmType = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // Nullable decode, so an explicit null for content yields null and still sets
                    // bit 0x2.
                    content = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, content);
                    seenMask |= 2;
                    break;
                case 2:
                    date = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, date);
                    seenMask |= 4;
                    break;
                case 3:
                    title = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                    seenMask |= 8;
                    break;
                default:
                    // Any index other than -1 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Called after the loop so the format can finish the structure before the Notice is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Values follow element order after the mask, with the strings cast back from the Object
        // the nullable decode returns.
        return new Notice(seenMask, alarmType, (String) content, (String) date, (String) title);
    }

    // Writes a Notice, skipping elements that still hold their default value.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a non-Notice value fails with
        // ClassCastException.
        Notice notice = (Notice) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(notice, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        boolean shouldEncode;
        // If the format encodes defaults the element is always written; otherwise alarmType is
        // written only when non-zero, so 0 is left out.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0))
        {
            if (notice.alarmType != 0) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode)
        {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, notice.alarmType);
        }

        boolean encodeElement;
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1))
        {
            // Element 1 takes its value from the detail field; with defaults off a null detail is
            // omitted.
            if (notice.detail != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        }
        else
        {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, notice.detail);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2))
        {
            if (notice.date != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, notice.date);
        }

        // The title follows the same null-is-default rule as content and date.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3))
        {
            if (notice.title != null) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, notice.title);
        }

        // Elements are always emitted in index order 0 to 3, whatever order they were decoded in.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object that both deserialize and serialize use.
        return descriptor;
    }

    /**
     * Notice has no type parameters, so the interface default applies.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
