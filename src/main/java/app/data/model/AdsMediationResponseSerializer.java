package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import lists.EmptyItemList;
import serialcodec.StructureDecoder;
import serialcodec.StructureEncoder;
import serialcodec.ValueDecoder;
import serialcodec.ValueEncoder;
import serialcore.Serializer;
import serialdesc.ModelDescriptor;
import serialsupport.BooleanFieldSerializer;
import serialsupport.GeneratedDescriptor;
import serialsupport.GeneratedModelSerializer;
import serialsupport.IntFieldSerializer;
import serialsupport.StringFieldSerializer;
import writers.ElementWriter;

/**
 * Six elements in descriptor order: error_code, error_message, result_code, result_msg, result and
 * mediation_list, at indices 0 to 5.
 */
public final class AdsMediationResponseSerializer implements GeneratedModelSerializer {
    public static final AdsMediationResponseSerializer INSTANCE = new AdsMediationResponseSerializer();
    public static final GeneratedDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] childSerializers = AdsMediationResponse.childSerializers;
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        // Slots 1 to 3 pair with the nullable string decoding in deserialize. Slot 5 reuses the
        // model's list serializer.
        Serializer[] serializers = new Serializer[]{IntFieldSerializer.INSTANCE, t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), BooleanFieldSerializer.INSTANCE, childSerializers[5]};
        return serializers;
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor = AdsMediationResponseSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        Serializer[] childSerializers = AdsMediationResponse.childSerializers;
        input.beginDecoding();
        boolean reading = true;
        int errorCode = 0;
        int seen = 0;
        String errorMessage = null;
        String resultCode = null;
        String resultMessage = null;
        boolean result = false;
        List items = null;

        while (reading) {
            // An index of -1 ends decoding. Index n sets bit 1 << n in seen, and unknown indices
            // throw UnknownFieldException.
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
                    errorMessage = (String) input.decodeNullableSerializableElement(descriptor, 1, StringFieldSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = (String) input.decodeNullableSerializableElement(descriptor, 2, StringFieldSerializer.INSTANCE, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = (String) input.decodeNullableSerializableElement(descriptor, 3, StringFieldSerializer.INSTANCE, resultMessage);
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
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // The constructor takes items before result, unlike index order. seen still uses index
        // bits, so result is bit 4 and items is bit 5.
        return new AdsMediationResponse(seen, errorCode, errorMessage, resultCode, resultMessage, items, result);
    }

    // Each field is written only when defaults are encoded or its value differs from the default.
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AdsMediationResponse response = (AdsMediationResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        GeneratedDescriptor descriptor = AdsMediationResponseSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        AdsMediationResponseCompanion companion = AdsMediationResponse.Companion;
        // The skip values are errorCode 0, null strings, result false and the shared empty list.
        // Keep them matching the model's defaults so that an omitted element decodes back to the
        // same value.
        boolean encodeErrorCode = output.shouldEncodeDefaults(descriptor);
        int errorCode = response.errorCode;
        if (encodeErrorCode || errorCode != 0) {
            ((ElementWriter) output).encodeIntElement(0, errorCode, descriptor);
        }

        boolean encodeErrorMessage = output.shouldEncodeDefaults(descriptor);
        String errorMessage = response.errorMessage;
        if (encodeErrorMessage || errorMessage != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringFieldSerializer.INSTANCE, errorMessage);
        }

        boolean encodeResultCode = output.shouldEncodeDefaults(descriptor);
        String resultCode = response.resultCode;
        if (encodeResultCode || resultCode != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringFieldSerializer.INSTANCE, resultCode);
        }

        boolean encodeResultMessage = output.shouldEncodeDefaults(descriptor);
        String resultMessage = response.resultMessage;
        if (encodeResultMessage || resultMessage != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringFieldSerializer.INSTANCE, resultMessage);
        }

        // Example: with defaults off, errorCode 0, null strings, result true and the empty list
        // write only element 4.
        boolean encodeResult = output.shouldEncodeDefaults(descriptor);
        boolean result = response.result;
        if (encodeResult || result) {
            ((ElementWriter) output).encodeBooleanElement(descriptor, 4, result);
        }

        boolean encodeItems = output.shouldEncodeDefaults(descriptor);
        List items = response.items;
        if (encodeItems || !Intrinsics.areEqual(items, EmptyItemList.INSTANCE)) {
            Serializer itemsSerializer = AdsMediationResponse.childSerializers[5];
            ((ElementWriter) output).encodeSerializableElement(descriptor, 5, itemsSerializer, items);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final void typeParameters() {}

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.callenia.run2gather.data.model.AdsMediationResponse", INSTANCE, 6);
        generated.addElement("error_code", true);
        generated.addElement("error_message", true);
        generated.addElement("result_code", true);
        // The wire key result_msg feeds the resultMessage field.
        generated.addElement("result_msg", true);
        generated.addElement("result", true);
        generated.addElement("mediation_list", true);
        descriptor = generated;
    }
}
