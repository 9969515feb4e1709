/*
 * Converts the TodayMission model to and from a structured format through kotlinx.serialization. A
 * descriptor of five optional elements, three booleans followed by two ints, fixes the indexes
 * shared by childSerializers, the decode switch and the presence-mask bits. deserialize collects
 * whatever elements arrive, along with a mask, and builds the model from them. serialize writes
 * each field only when it differs from false or 0, or when the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TodayMissionSerializer implements GeneratedSerializer {
    public static final TodayMissionSerializer INSTANCE = new TodayMissionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 5 must equal the number of addElement calls; every element is optional, so
        // an empty object decodes with a mask of 0.
        PluginGeneratedSerialDescriptor td2 = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.TodayMission", INSTANCE, 5);

        td2.addElement("is_earn_point", true);
        // The key is is_mission_card_opened, while the model field read in serialize is
        // isMissionOpened.
        td2.addElement("is_mission_card_opened", true);
        td2.addElement("is_success", true);
        td2.addElement("point", true);
        td2.addElement("target", true);

        descriptor = td2;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor td2 = descriptor;
        CompositeDecoder bVarC = decoder.beginStructure(td2);

        bVarC.decodeSequentially();

        int i2 = 0;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        int i3 = 0;
        int i4 = 0;
        boolean z7 = true;
        // The loop runs until decodeElementIndex returns -1. Index n sets bit 1 << n, so input
        // with is_success and point ends with i2 = 4 | 8 = 12.
        while (z7) {
            int iY = bVarC.decodeElementIndex(td2);

            switch (iY) {
                case -1:
                    z7 = false;
                    break;
                case 0:
                    z4 = bVarC.decodeBooleanElement(td2, 0);
                    i2 |= 1;
                    break;
                case 1:
                    // Cases 1 and 2 set the bit before decoding. The order has no effect, because
                    // a failing decode call aborts the whole method before the mask is used.
                    i2 |= 2;
                    z5 = bVarC.decodeBooleanElement(td2, 1);
                    break;
                case 2:
                    i2 |= 4;
                    z6 = bVarC.decodeBooleanElement(td2, 2);
                    break;
                case 3:
                    i3 = bVarC.decodeIntElement(td2, 3);
                    i2 |= 8;

                     break;
                case 4:
                    i4 = bVarC.decodeIntElement(td2, 4);
                    i2 |= 16;
                     break;
                default:
                    // Indexes outside 0..4 raise UnknownFieldException.
                    throw new UnknownFieldException(iY);
            }
        }
        bVarC.endStructure(td2);
         // After the mask, the arguments follow element order: is_earn_point,
         // is_mission_card_opened, is_success, point, target.
         return new TodayMission(i2, z4, z5, z6, i3, i4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        TodayMission value = (TodayMission) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor td2 = descriptor;
        CompositeEncoder cVarC = encoder.beginStructure(td2);

        // Unless the format encodes defaults, booleans are written only when true and ints only
        // when nonzero. A mission whose flags are all false, with point 0 and target 3, writes
        // just target.
        if (cVarC.shouldEncodeElementDefault(td2, 0) || value.isEarnPoint) {
            cVarC.encodeBooleanElement(td2, 0, value.isEarnPoint);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 1) || value.isMissionOpened) {
            cVarC.encodeBooleanElement(td2, 1, value.isMissionOpened);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 2) || value.isSuccess) {
            cVarC.encodeBooleanElement(td2, 2, value.isSuccess);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 3) || value.point != 0) {
            cVarC.encodeIntElement(td2, 3, value.point);
        }
        if (cVarC.shouldEncodeElementDefault(td2, 4) || value.target != 0) {
            cVarC.encodeIntElement(td2, 4, value.target);
        }

        cVarC.endStructure(td2);
    }
}
