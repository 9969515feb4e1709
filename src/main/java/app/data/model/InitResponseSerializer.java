/*
 * Converts InitResponse objects to and from an encoded structure of nine optional elements, using
 * the kotlinx.serialization encoder and decoder APIs. The static initializer builds one serializer
 * instance and one descriptor. The descriptor's element order fixes the indices 0 to 8 that
 * childSerializers, deserialize and serialize all share, so the three must change together.
 * Decoding collects a value per index plus a bitmask of the indices that arrived, then hands both
 * to the InitResponse constructor. Encoding walks the same indices and skips any element still at
 * 0, false or null unless the encoder asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.StringSerializer;

public final class InitResponseSerializer implements GeneratedSerializer {
    public static final InitResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        InitResponseSerializer initResponseSerializer = new InitResponseSerializer();
        instance = initResponseSerializer;
        // The descriptor receives the serializer built just above, so instance is assigned first.
        // The 9 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.InitResponse", initResponseSerializer, 9);
        // Each element is added with the optional flag set, so no key is required in the input.
        // The order of these calls defines each key's index.
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        pluginGeneratedSerialDescriptor.addElement("result_code", true);
        pluginGeneratedSerialDescriptor.addElement("result_msg", true);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("inspection_description", true);
        pluginGeneratedSerialDescriptor.addElement("inspection_yn", true);
        pluginGeneratedSerialDescriptor.addElement("gather_walk_app_info_yn", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns one serializer per element in descriptor index order: an int, three nullable
     * strings, a boolean, an int, then three nullable strings.
     */
    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                IntSerializer.INSTANCE, 
                BuiltinSerializersKt.getNullable(stringSerializer), 
                BuiltinSerializersKt.getNullable(stringSerializer), 
                BuiltinSerializersKt.getNullable(stringSerializer), 
                BooleanSerializer.INSTANCE, 
                IntSerializer.INSTANCE, 
                BuiltinSerializersKt.getNullable(stringSerializer), 
                BuiltinSerializersKt.getNullable(stringSerializer), 
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        beginStructure.decodeSequentially();
        boolean hasMore = true;
        // Bitmask of decoded elements, where index i sets bit 1 << i. Input holding only
        // error_code and result gives 1 | 16 = 17.
        int seen = 0;
        // Locals start at 0, false or null and keep that value for any element absent from the
        // input.
        int appVersion = 0;
        boolean result = false;
        Object serverInspectionDesc = null;
        int errorCode = 0;
        Object resultMessage = null;
        Object serverInspectionYn = null;
        Object errorMessage = null;
        Object resultCode = null;
        Object appUsageYn = null;
        while (hasMore) {
            // Returns the next element index present in the input, or -1 when the structure is
            // exhausted. Indices need not arrive in order.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    errorCode = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous value, and an encoded null
                    // yields a null string.
                    errorMessage = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    seen |= 8;
                    break;
                case 4:
                    result = beginStructure.decodeBooleanElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    appVersion = beginStructure.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    serverInspectionDesc = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, serverInspectionDesc);
                    seen |= 64;
                    break;
                case 7:
                    serverInspectionYn = beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, serverInspectionYn);
                    seen |= 128;
                    break;
                case 8:
                    appUsageYn = beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, appUsageYn);
                    seen |= 256;
                    break;
                // An index outside 0 to 8 does not match the descriptor, so decoding stops with an
                // exception.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must follow the loop so the decoder closes the structure before the object
        // is built.
        beginStructure.endStructure(descriptor);
        // The casts hold because only String values or null are ever stored in these locals.
        return new InitResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, appVersion, (String) serverInspectionDesc, (String) serverInspectionYn, (String) appUsageYn);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        InitResponse initResponse = (InitResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(initResponse, "value");
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        // An element is written when the encoder is set to emit defaults or when its value differs
        // from 0. Otherwise an errorCode of 0 is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || initResponse.errorCode != 0) {
            beginStructure.encodeIntElement(descriptor, 0, initResponse.errorCode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || initResponse.errorMessage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, initResponse.errorMessage);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || initResponse.resultCode != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, initResponse.resultCode);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || initResponse.resultMessage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, initResponse.resultMessage);
        }
        // For the boolean, only true counts as non-default, so a false result is omitted unless
        // defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || initResponse.result) {
            beginStructure.encodeBooleanElement(descriptor, 4, initResponse.result);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || initResponse.appVersion != 0) {
            beginStructure.encodeIntElement(descriptor, 5, initResponse.appVersion);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || initResponse.serverInspectionDesc != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, initResponse.serverInspectionDesc);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || initResponse.serverInspectionYn != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, initResponse.serverInspectionYn);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || initResponse.appUsageYn != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, initResponse.appUsageYn);
        }
        beginStructure.endStructure(descriptor);
    }

    /**
     * Delegates to the interface's default implementation.
     */
    @Override
    public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
