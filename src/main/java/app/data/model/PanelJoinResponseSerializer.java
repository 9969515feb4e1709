/*
 * Converts PanelJoinResponse to and from a structured format through kotlinx.serialization. The
 * static block builds the single INSTANCE and a descriptor with seven optional elements. Indexes 0
 * to 6 tie together the element names, the childSerializers array, the encode steps in serialize
 * and the cases in deserialize. serialize writes each element unless the format skips defaults and
 * the value equals its default. deserialize collects elements in any order, marks each in a
 * bitmask, and passes the values with the mask to PanelJoinResponse's constructor.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PanelJoinResponseSerializer implements GeneratedSerializer {

    public static final PanelJoinResponseSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PanelJoinResponseSerializer serializer = new PanelJoinResponseSerializer();
        INSTANCE = serializer;
        // The seven elements are added in index order, and passing true marks each one optional.
        // The serial names are snake_case while the Java fields are camelCase, so the names here
        // are what appear in the encoded form.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.PanelJoinResponse", serializer, 7);
        elements.addElement("error_code", true);
        elements.addElement("error_message", true);
        elements.addElement("result_code", true);
        elements.addElement("result_message", true);
        elements.addElement("result", true);
        elements.addElement("guide_url", true);
        elements.addElement("popup", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry order must match element indexes. The four String elements are wrapped as
        // nullable, and the popup list serializer is taken from
        // PanelJoinResponse.childSerializers[6].
        KSerializer[] children = PanelJoinResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) BooleanSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), children[6]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PanelJoinResponse response = (PanelJoinResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        PanelJoinResponseCompanion companion = PanelJoinResponse.Companion;
        boolean shouldEncode;
        // Every element follows this pattern: skip it only when the format does not ask for
        // defaults and the value equals its default. Example: errorCode 0 with
        // shouldEncodeElementDefault false writes no error_code, while errorCode 7 is always
        // written.
        if (!output.shouldEncodeElementDefault(desc, 0) && response.errorCode == 0) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }
        if (shouldEncode) {
            output.encodeIntElement(desc, 0, response.errorCode);
        }

        if (!output.shouldEncodeElementDefault(desc, 1) && response.errorMessage == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        StringSerializer stringSerializer;
        if (shouldEncode) {
            stringSerializer = StringSerializer.INSTANCE;
            // Nullable element: when defaults are encoded, a null errorMessage is written as an
            // explicit null rather than omitted.
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, response.errorMessage);
        }

        if (!output.shouldEncodeElementDefault(desc, 2) && response.resultCode == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, response.resultCode);
        }

        if (!output.shouldEncodeElementDefault(desc, 3) && response.resultMessage == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, response.resultMessage);
        }

        // The default for result is false, so a true result is always written.
        if (!output.shouldEncodeElementDefault(desc, 4) && !response.result) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeBooleanElement(desc, 4, response.result);
        }

        if (!output.shouldEncodeElementDefault(desc, 5) && response.guideUrl == null) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, response.guideUrl);
        }

        // areEqual calls popup.equals(EmptyList.INSTANCE), and by the List contract any empty list
        // matches. An empty ArrayList is therefore skipped as well when defaults are not encoded.
        if (!output.shouldEncodeElementDefault(desc, 6) && Intrinsics.areEqual(response.popup, EmptyList.INSTANCE)) {
            shouldEncode = false;
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            KSerializer popupSerializer = PanelJoinResponse.childSerializers[6];
            output.encodeSerializableElement(desc, 6, popupSerializer, response.popup);
        }

        // Closes the structure opened by beginStructure; every element write above must happen
        // before this call.
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] children = PanelJoinResponse.childSerializers;
        // Its return value is not used; the loop below reads elements by index whatever the format
        // reports.
        input.decodeSequentially();
        boolean reading = true;
        // seen gains bit 2^i for each element index i decoded. Example: input holding only
        // result_code and result gives seen = 4 | 16 = 20.
        int seen = 0;
        int errorCode = 0;
        boolean result = false;
        // Object-typed holders keep the last decoded value and are passed back as the previous
        // value if a key repeats. They are cast to String and List only at construction.
        Object popup = null;
        Object guideUrl = null;
        Object resultMessage = null;
        Object resultCode = null;
        Object errorMessage = null;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    StringSerializer errorMessageSerializer = StringSerializer.INSTANCE;
                    errorMessage = input.decodeNullableSerializableElement(desc, 1, errorMessageSerializer, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    StringSerializer resultCodeSerializer = StringSerializer.INSTANCE;
                    resultCode = input.decodeNullableSerializableElement(desc, 2, resultCodeSerializer, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    StringSerializer resultMessageSerializer = StringSerializer.INSTANCE;
                    resultMessage = input.decodeNullableSerializableElement(desc, 3, resultMessageSerializer, resultMessage);
                    seen |= 8;
                    break;
                case 4:
                    result = input.decodeBooleanElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    StringSerializer guideUrlSerializer = StringSerializer.INSTANCE;
                    guideUrl = input.decodeNullableSerializableElement(desc, 5, guideUrlSerializer, guideUrl);
                    seen |= 32;
                    break;
                case 6:
                    KSerializer popupSerializer = children[6];
                    popup = input.decodeSerializableElement(desc, 6, popupSerializer, popup);
                    seen |= 64;
                    break;
                default:
                    // An index outside 0 to 6 stops decoding with UnknownFieldException, so the
                    // structure is not closed and no object is built.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Arguments follow the constructor's order, which puts result last, while the bits in seen
        // follow element indexes, where result is index 4 (bit 16). Fields never read are still 0,
        // false or null here, and their bits stay clear.
        return new PanelJoinResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (String) guideUrl, (List) popup, result);
    }
}
