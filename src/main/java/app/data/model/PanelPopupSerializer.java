/*
 * Converts a PanelPopup to and from a two-element structure: popup_type, a string that defaults to
 * empty, and reward, an int that defaults to 0. The descriptor built in the static block fixes
 * popup_type at element 0 and reward at element 1, and serialize, deserialize and the mask bits
 * all follow that order. Both elements are optional.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PanelPopupSerializer implements GeneratedSerializer {
    public static final PanelPopupSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: string first, then int.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PanelPopup value = (PanelPopup) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // a field that holds its default is written only when the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.type, "")) {
            output.encodeStringElement(desc, 0, value.type);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.reward != 0) {
            output.encodeIntElement(desc, 1, value.reward);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        compositeDecoder.decodeSequentially();
        // str stays null, not empty, when popup_type is absent, and its mask bit 1 is then clear.
        String str = null;
        boolean z12 = true;
        int i10 = 0;
        int i12 = 0;
        while (z12) {
            int y10 = compositeDecoder.decodeElementIndex(desc);
            if (y10 == -1) {
                z12 = false;
            } else if (y10 == 0) {
                str = compositeDecoder.decodeStringElement(desc, 0);
                i10 |= 1;
            } else if (y10 != 1) {
                throw new UnknownFieldException(y10);
            } else {
                // Bit 2 records that reward was read, so a read value of 0 is still marked
                // present.
                i12 = compositeDecoder.decodeIntElement(desc, 1);
                i10 |= 2;
            }
        }
        compositeDecoder.endStructure(desc);
        // Arguments run mask, reward, then type, the reverse of element order; input with only
        // reward 50 gives PanelPopup(2, 50, null).
        return new PanelPopup(i10, i12, str);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PanelPopupSerializer panelPopupSerializer = new PanelPopupSerializer();
        INSTANCE = panelPopupSerializer;
        PluginGeneratedSerialDescriptor v0_2Var = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.PanelPopup", panelPopupSerializer, 2);
        // Element names are the wire keys; true marks each as optional.
        v0_2Var.addElement("popup_type", true);
        v0_2Var.addElement("reward", true);
        descriptor = v0_2Var;
    }
}
