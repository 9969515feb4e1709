/*
 * Converts a Panel to and from a six-element structure of nullable strings, keyed by the
 * snake_case names set in the static block. The element order there (panel_yn at 0 through
 * introduce_url at 5) fixes the numbers used by serialize and deserialize and the bit each element
 * sets in the presence mask. Every element is optional and null is each one's default, so a panel
 * with all fields null can encode to an empty structure when defaults are not written. Decoding
 * accepts elements in whatever order the decoder reports them.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HomeResponsePanelSerializer implements GeneratedSerializer {
    public static final HomeResponsePanelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer g1_2Var = StringSerializer.INSTANCE;
        // Each element is described by a nullable string serializer, matching the nullable reads
        // and writes below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(g1_2Var), BuiltinSerializersKt.getNullable(g1_2Var), BuiltinSerializersKt.getNullable(g1_2Var), BuiltinSerializersKt.getNullable(g1_2Var), BuiltinSerializersKt.getNullable(g1_2Var), BuiltinSerializersKt.getNullable(g1_2Var)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Panel value = (Panel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // null fields are written only when the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || value.panelYn != null) {
            // The plain string serializer is enough here because the nullable encode call itself
            // deals with a null value.
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.panelYn);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.panelRejoinYn != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.panelRejoinYn);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.joinDisplayYn != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.joinDisplayYn);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.joinComment != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.joinComment);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.attendanceComment != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.attendanceComment);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.introduceUrl != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.introduceUrl);
        }
        // Closes the structure opened above; every element write must sit between the two calls.
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        compositeDecoder.decodeSequentially();
        boolean z12 = true;
        int i10 = 0;
        // One holder per element, in element order; each stays null unless its element appears,
        // and each is cast to String only when the Panel is built.
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        while (z12) {
            int y10 = compositeDecoder.decodeElementIndex(desc);
            // Each case stores its value and sets bit 1 << index; for input holding only
            // join_comment and introduce_url the mask ends as 8 | 32 = 40.
            switch (y10) {
                // -1 marks the end of the structure and stops the loop.
                case -1:
                    z12 = false;
                    break;
                case 0:
                    // The holder's earlier value is passed in as the previous result for this
                    // element.
                    obj = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj);
                    i10 |= 1;
                    break;
                case 1:
                    obj2 = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, obj2);
                    i10 |= 2;
                    break;
                case 2:
                    obj3 = compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, obj3);
                    i10 |= 4;
                    break;
                case 3:
                    obj4 = compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj4);
                    i10 |= 8;
                    break;
                case 4:
                    obj5 = compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, obj5);
                    i10 |= 16;
                    break;
                case 5:
                    obj6 = compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, obj6);
                    i10 |= 32;
                    break;
                // An index past 5 maps to no Panel field and throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(y10);
            }
        }
        // Ends the structure begun before the loop; no element may be read after this.
        compositeDecoder.endStructure(desc);
        // Values follow the mask in element order, panel_yn first.
        return new Panel(i10, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5, (String) obj6);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        HomeResponsePanelSerializer homeResponsePanelSerializer = new HomeResponsePanelSerializer();
        INSTANCE = homeResponsePanelSerializer;
        PluginGeneratedSerialDescriptor v0_2Var = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.Panel", homeResponsePanelSerializer, 6);
        // Each key here is the wire name and differs from the Panel field (panelYn for panel_yn),
        // so renaming a key changes the format, not the field.
        v0_2Var.addElement("panel_yn", true);
        v0_2Var.addElement("panel_rejoin_yn", true);
        v0_2Var.addElement("join_display_yn", true);
        v0_2Var.addElement("join_comment", true);
        v0_2Var.addElement("attendance_comment", true);
        v0_2Var.addElement("introduce_url", true);
        descriptor = v0_2Var;
    }
}
