/*
 * Converts AdsMediationResponse to and from a structure of six named elements using
 * kotlinx.serialization. The static descriptor lists the element names in index order.
 * childSerializers, deserialize and serialize all address elements by those same indices 0 to 5,
 * so the addElement order, the switch cases and the array slots must stay aligned. Decoding
 * collects each element into a local and sets one bit per element in a mask, which the model's
 * constructor uses to fill in defaults. Encoding skips elements that equal their defaults unless
 * the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AdsMediationResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the static block below passes it to the descriptor as the serializer
     * of this structure.
     */
    public static final AdsMediationResponseSerializer INSTANCE = new AdsMediationResponseSerializer();
    /**
     * Built once in the static initializer; getDescriptor, deserialize and serialize all hand this
     * same object to the encoder and decoder.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 5 is read from the model's own table, so the list serializer for mediation_list is
        // defined in the model rather than here.
        KSerializer[] childSerializers = AdsMediationResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order matches the element indices: 0 is the int error code, 1 to 3 are nullable
        // strings, 4 is the result flag and 5 is the list.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, childSerializers[5]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AdsMediationResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = AdsMediationResponse.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        int errorCode = 0;
        // Mask of decoded elements, where element i sets bit 1<<i; receiving only error_code and
        // result gives 1|16 = 17.
        int seen = 0;
        String errorMessage = null;
        String resultCode = null;
        String resultMessage = null;
        boolean result = false;
        // These locals only hold values until an element is read; for absent elements the
        // constructor picks defaults from the mask, not from these locals.
        List items = null;

        while (reading) {
            // Returns -1 once no elements remain; elements may arrive in any order, and each case
            // handles one index.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current local is passed back as the previous value, so if this key
                    // repeats, the later read replaces the earlier one and the bit is simply set
                    // again.
                    errorMessage = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    seen |= 8;
                    break;
                case 4:
                    result = input.decodeBooleanElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    items = (List) input.decodeSerializableElement(descriptor, 5, childSerializers[5], items);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 stops decoding with an exception carrying that
                    // index.
                    throw new UnknownFieldException(index);
            }
        }

        // Closes the structure opened by beginStructure; it has to come after the loop has
        // consumed every element.
        input.endStructure(descriptor);
        // Arguments follow the model constructor's order, which takes items before result, not the
        // element order.
        return new AdsMediationResponse(seen, errorCode, errorMessage, resultCode, resultMessage, items, result);
    }

    // Each field is written only when defaults are encoded or its value differs from the default.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdsMediationResponse response = (AdsMediationResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor descriptor = AdsMediationResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerializerHolder companion = AdsMediationResponse.Companion;
        // shouldEncodeElementDefault reports whether the format wants defaults written; otherwise
        // an error code of 0 is left out.
        boolean encodeErrorCode = output.shouldEncodeElementDefault(descriptor, 0);
        int errorCode = response.errorCode;
        if (encodeErrorCode || errorCode != 0) {
            output.encodeIntElement(descriptor, 0, errorCode);
        }

        boolean encodeErrorMessage = output.shouldEncodeElementDefault(descriptor, 1);
        String errorMessage = response.errorMessage;
        if (encodeErrorMessage || errorMessage != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
        }

        boolean encodeResultCode = output.shouldEncodeElementDefault(descriptor, 2);
        String resultCode = response.resultCode;
        if (encodeResultCode || resultCode != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, resultCode);
        }

        boolean encodeResultMessage = output.shouldEncodeElementDefault(descriptor, 3);
        String resultMessage = response.resultMessage;
        if (encodeResultMessage || resultMessage != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resultMessage);
        }

        boolean encodeResult = output.shouldEncodeElementDefault(descriptor, 4);
        boolean result = response.result;
        if (encodeResult || result) {
            output.encodeBooleanElement(descriptor, 4, result);
        }

        boolean encodeItems = output.shouldEncodeElementDefault(descriptor, 5);
        List items = response.items;
        // The list is compared with the shared empty list, its default, so an empty list is
        // written only when defaults are encoded.
        if (encodeItems || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            KSerializer itemsSerializer = AdsMediationResponse.childSerializers[5];
            output.encodeSerializableElement(descriptor, 5, itemsSerializer, items);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    static {
        // Each of the six elements is added with optional set to true, so any of them may be
        // missing from the input; the names are the wire keys for indices 0 to 5 in order.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.AdsMediationResponse", INSTANCE, 6);
        generated.addElement("error_code", true);
        generated.addElement("error_message", true);
        generated.addElement("result_code", true);
        generated.addElement("result_msg", true);
        generated.addElement("result", true);
        generated.addElement("mediation_list", true);
        descriptor = generated;
    }
}
