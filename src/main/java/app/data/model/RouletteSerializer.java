/*
 * Converts Roulette objects to and from an encoded form with kotlinx.serialization. The four
 * optional int elements roulette_id, prize_point, start_angle and end_angle map to the id,
 * prizePoint, startAngle and endAngle fields. deserialize reads element indexes, records a bit per
 * element read and passes the values and mask to the Roulette constructor. serialize writes only
 * nonzero values unless the encoder asks for defaults. Every element uses IntSerializer, so
 * nothing depends on a child-serializer array in the model.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RouletteSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already set when the descriptor is
     * built with it as owner.
     */
    public static final RouletteSerializer INSTANCE = new RouletteSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indexes 0 to 3 follow the order of addElement calls, and the switch and the
        // encode indexes below rely on that order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Roulette", INSTANCE, 4);
        serialDescriptor.addElement("roulette_id", true);
        serialDescriptor.addElement("prize_point", true);
        serialDescriptor.addElement("start_angle", true);
        serialDescriptor.addElement("end_angle", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new array is built on each call, with all four slots holding the same IntSerializer.
        KSerializer[] serializers = new KSerializer[4];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = intSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = RouletteSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Its return value is discarded, so decoding always takes the index loop below.
        input.decodeSequentially();
        int seen = 0;
        int id = 0;
        int prizePoint = 0;
        int startAngle = 0;
        int endAngle = 0;
        boolean reading = true;
        while(reading) {
            // -1 means the structure has ended. Any index above 3 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = input.decodeIntElement(desc, 0);
                    // Bits 1, 2, 4 and 8 record id, prizePoint, startAngle and endAngle. For
                    // example, input with only start_angle 90 and end_angle 180 gives seen = 12,
                    // and id and prizePoint stay at 0.
                    seen |= 1;
                    break;
                }
                case 1: {
                    prizePoint = input.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    startAngle = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    endAngle = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        input.endStructure(desc);
        // The mask lets the constructor tell a value that was read from one that was never
        // present.
        return new Roulette(seen, id, prizePoint, startAngle, endAngle);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Roulette roulette = (Roulette) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(roulette, "value");
        PluginGeneratedSerialDescriptor desc = RouletteSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A value of 0 is left out unless defaults are requested. When that output is read back,
        // the element's bit stays clear.
        boolean encodeId = output.shouldEncodeElementDefault(desc, 0);
        int id = roulette.id;
        if(encodeId || id != 0) {
            output.encodeIntElement(desc, 0, id);
        }

        boolean encodePrizePoint = output.shouldEncodeElementDefault(desc, 1);
        int prizePoint = roulette.prizePoint;
        if(encodePrizePoint || prizePoint != 0) {
            output.encodeIntElement(desc, 1, prizePoint);
        }

        boolean encodeStartAngle = output.shouldEncodeElementDefault(desc, 2);
        int startAngle = roulette.startAngle;
        if(encodeStartAngle || startAngle != 0) {
            output.encodeIntElement(desc, 2, startAngle);
        }

        boolean encodeEndAngle = output.shouldEncodeElementDefault(desc, 3);
        int endAngle = roulette.endAngle;
        if(encodeEndAngle || endAngle != 0) {
            output.encodeIntElement(desc, 3, endAngle);
        }

        // endStructure must come after every element write so the encoder can close the structure.
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance that deserialize and serialize use.
        return RouletteSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
