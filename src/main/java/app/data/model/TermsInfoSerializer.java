/*
 * Converts TermsInfo values to and from kotlinx.serialization formats through a five-element
 * descriptor: an int terms_id and four nullable strings (type, user_type, description and
 * open_date), all optional. deserialize collects the elements into locals while setting one bit
 * each in seen, then hands both to the TermsInfo constructor. serialize writes terms_id when it is
 * nonzero and each string when it is non-null, unless the encoder asks for defaults. Element
 * positions 0 to 4 tie the descriptor, childSerializers and both methods together, so they must be
 * changed as one.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class TermsInfoSerializer implements GeneratedSerializer {
    public static final TermsInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TermsInfoSerializer serializer = new TermsInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.TermResponse.TermsInfo", serializer, 5);
        serialDescriptor.addElement("terms_id", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("user_type", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("open_date", true);
        descriptor = serialDescriptor;
    }

    public TermsInfoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indexes; the four strings are wrapped with getNullable
        // so that a null in the input decodes to a null field rather than failing.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = TermsInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.decodeSequentially();
        // The string elements are held as Object because decodeNullableSerializableElement returns
        // Object. They are cast back to String when the TermsInfo is built, where null means
        // either absent or an explicit null.
        Object type = null;
        int reading = 1;
        Object userType = null;
        Object description = null;
        Object openDate = null;
        // Bits 1, 2, 4, 8 and 0x10 mark elements 0 to 4; input with only terms_id and open_date
        // leaves seen at 1 | 0x10 = 0x11.
        int seen = 0;
        int termsId = 0;
        while (reading != 0) {
            int element = beginStructure.decodeElementIndex(serialDesc);
            switch (element) {
                case -1:
                    reading = 0;
                    // Each break leaves only the switch; the while loop keeps asking for indexes
                    // until -1 clears reading.
                    break;
                case 0:
                    termsId = beginStructure.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed as previousValue; it is null on the first
                    // occurrence of the key.
                    type = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, type);
                    seen |= 2;
                    break;
                case 2:
                    userType = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, userType);
                    seen |= 4;
                    break;
                case 3:
                    description = beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                    break;
                case 4:
                    openDate = beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, openDate);
                    seen |= 0x10;
                    break;
                default:
                    // Any index the descriptor does not define ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(element);
            }
        }
        beginStructure.endStructure(serialDesc);
        return new TermsInfo(seen, termsId, (String) type, (String) userType, (String) description, (String) openDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TermsInfoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TermsInfo termsInfo = (TermsInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(termsInfo, "value");
        PluginGeneratedSerialDescriptor serialDesc = TermsInfoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Each element is written when shouldEncodeElementDefault is true for it or its value
        // differs from the default. With defaults not forced, termsId 7 plus a non-null
        // description, with the other strings null, writes only terms_id and description.
        boolean encodeTermsId = beginStructure.shouldEncodeElementDefault(serialDesc, 0);
        int zero = 0;
        int termsId = termsInfo.termsId;
        if ((encodeTermsId || termsId != 0 ? 1 : 0) != 0) {
            beginStructure.encodeIntElement(serialDesc, 0, termsId);
        }
        boolean encodeType = beginStructure.shouldEncodeElementDefault(serialDesc, 1);
        String type = termsInfo.type;
        // Each string's default is null, so any non-null value, the empty string included, is
        // written; a null value goes out only when defaults are forced, and then as an explicit
        // null.
        if ((encodeType || type != null ? 1 : 0) != 0) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, type);
        }
        boolean encodeUserType = beginStructure.shouldEncodeElementDefault(serialDesc, 2);
        String userType = termsInfo.userType;
        if ((encodeUserType || userType != null ? 1 : 0) != 0) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, userType);
        }
        boolean encodeDescription = beginStructure.shouldEncodeElementDefault(serialDesc, 3);
        String description = termsInfo.description;
        if ((encodeDescription || description != null ? 1 : 0) != 0) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, description);
        }
        boolean encodeOpenDate = beginStructure.shouldEncodeElementDefault(serialDesc, 4);
        String openDate = termsInfo.openDate;
        if ((encodeOpenDate || openDate != null ? 1 : zero) != 0) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, openDate);
        }
        beginStructure.endStructure(serialDesc);
    }
}
