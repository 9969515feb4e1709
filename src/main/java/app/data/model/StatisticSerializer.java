/*
 * Converts a Statistic to and from a six-element structure: date as a long, duration and step as
 * ints, isSnapped as a boolean, and dateString and uiDate as strings. The static block fixes that
 * element order, which serialize, deserialize, childSerializers and the presence mask bits (1
 * through 32) all rely on. Every element is optional and defaults to 0, false or an empty string,
 * so a default value may be left out of the output and a missing key is not an error.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StatisticSerializer implements GeneratedSerializer {
    public static final StatisticSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element order; moving an entry without moving its addElement call would
        // describe the wrong type for that element.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Statistic value = (Statistic) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // a field that holds its default is written only when the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || value.date != 0) {
            output.encodeLongElement(desc, 0, value.date);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.duration != 0) {
            output.encodeIntElement(desc, 1, value.duration);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.step != 0) {
            output.encodeIntElement(desc, 2, value.step);
        }
        // false is the default, so only true is written unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 3) || value.isSnapped) {
            output.encodeBooleanElement(desc, 3, value.isSnapped);
        }
        // An empty string is the default for both string elements.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.dateString, "")) {
            output.encodeStringElement(desc, 4, value.dateString);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.uiDate, "")) {
            output.encodeStringElement(desc, 5, value.uiDate);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        compositeDecoder.decodeSequentially();
        // String holders start as null and stay null when their element is absent; the mask then
        // has their bit clear.
        String str = null;
        boolean z12 = true;
        String str2 = null;
        long j12 = 0;
        int i10 = 0;
        boolean z13 = false;
        int i12 = 0;
        int i13 = 0;
        // Reads element numbers until -1, in whatever order the decoder yields them.
        while (z12) {
            int y10 = compositeDecoder.decodeElementIndex(desc);
            switch (y10) {
                case -1:
                    z12 = false;
                    break;
                case 0:
                    j12 = compositeDecoder.decodeLongElement(desc, 0);
                    i10 |= 1;
                    break;
                // duration lands in i13 and step in i12, the reverse of their element order; the
                // constructor call below pairs them back up.
                case 1:
                    i10 |= 2;
                    i13 = compositeDecoder.decodeIntElement(desc, 1);
                    break;
                case 2:
                    i10 |= 4;
                    i12 = compositeDecoder.decodeIntElement(desc, 2);
                    break;
                case 3:
                    z13 = compositeDecoder.decodeBooleanElement(desc, 3);
                    i10 |= 8;
                    break;
                case 4:
                    str = compositeDecoder.decodeStringElement(desc, 4);
                    i10 |= 16;
                    break;
                case 5:
                    str2 = compositeDecoder.decodeStringElement(desc, 5);
                    i10 |= 32;
                    break;
                default:
                    // An index past 5 has no Statistic field and throws UnknownFieldException.
                    throw new UnknownFieldException(y10);
            }
        }
        compositeDecoder.endStructure(desc);
        // Arguments after the mask are date, duration, step, isSnapped, dateString, uiDate, which
        // is why i13 precedes i12; input with only step 1200 and isSnapped true gives mask 4 | 8 =
        // 12 and Statistic(12, 0, 0, 1200, true, null, null).
        return new Statistic(i10, j12, i13, i12, z13, str, str2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        StatisticSerializer statisticSerializer = new StatisticSerializer();
        INSTANCE = statisticSerializer;
        PluginGeneratedSerialDescriptor v0_2Var = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Statistic", statisticSerializer, 6);
        // The true flag marks each element optional; these names are the wire keys.
        v0_2Var.addElement("date", true);
        v0_2Var.addElement("duration", true);
        v0_2Var.addElement("step", true);
        v0_2Var.addElement("isSnapped", true);
        v0_2Var.addElement("dateString", true);
        v0_2Var.addElement("uiDate", true);
        descriptor = v0_2Var;
    }
}
