/*
 * Converts TermResponse objects to and from an encoded structure of six optional elements: status
 * fields plus a terms list. The static descriptor fixes the indices 0 to 5 that childSerializers,
 * deserialize and serialize share. In all three places the list element's serializer is taken from
 * slot 5 of TermResponse's own child-serializer array. Decoding collects values and a bitmask of
 * present indices before building the object. Encoding omits elements still at their default
 * unless the encoder asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.StringSerializer;

public final class TermResponseSerializer implements GeneratedSerializer {
    /**
     * Initialised in the field declaration, which runs before the static block below, so the
     * descriptor receives a non-null serializer.
     */
    public static final TermResponseSerializer instance = new TermResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Six elements, each added as optional. The call order assigns the indices 0 to 5 used
        // throughout this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.TermResponse", instance, 6);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        pluginGeneratedSerialDescriptor.addElement("result_code", true);
        pluginGeneratedSerialDescriptor.addElement("result_message", true);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("terms_list", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The serializer for terms_list comes from TermResponse's array, so it is the same object
        // that deserialize and serialize read.
        var ks = TermResponse.$childSerializers[5];
        StringSerializer str = StringSerializer.INSTANCE;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BooleanSerializer.INSTANCE,
                ks
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Read once so every terms_list element is decoded with the list serializer that
        // childSerializers reports.
        KSerializer[] kSerializerArr = TermResponse.$childSerializers;
        beginStructure.decodeSequentially();
        Object termsList = null;
        Object errorMessage = null;
        Object resultMessage = null;
        Object resultCode = null;
        boolean hasMore = true;
        boolean result = false;
        // Bit i marks element i as read. Input carrying only terms_list and result gives seen = 32
        // | 16 = 48.
        int seen = 0;
        int errorCode = 0;
        while (hasMore) {
            // Yields the next present index, or -1 at the end. Elements may arrive in any order.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    errorCode = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    errorMessage = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    seen |= 8;
                    break;
                case 4:
                    result = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // terms_list is decoded as a non-nullable element, unlike the three nullable
                    // strings above.
                    termsList = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, kSerializerArr[5], termsList);
                    seen |= 32;
                    break;
                // Any index outside 0 to 5 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor takes termsList before result, which differs from the element indices.
        // Argument positions must follow the constructor rather than the descriptor.
        return new TermResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) termsList, result);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TermResponse termResponse = (TermResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(termResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TermResponseCompanion companion = TermResponse.Companion;
        // Each element is written when defaults are requested or when its value differs from 0,
        // null or false.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || termResponse.errorCode != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, termResponse.errorCode);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || termResponse.errorMessage != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, termResponse.errorMessage);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || termResponse.resultCode != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, termResponse.resultCode);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || termResponse.resultMessage != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, termResponse.resultMessage);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || termResponse.result) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, termResponse.result);
        }
        // Under the List equals contract, any empty list equals EmptyList. An empty termsList is
        // therefore skipped unless defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(termResponse.termsList, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, TermResponse.$childSerializers[5], termResponse.termsList);
        }
        // Closes the structure once all six elements have been considered.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
