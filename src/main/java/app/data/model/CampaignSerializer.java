/*
 * Converts Campaign values to and from an encoded structure of three optional elements: an int id
 * and two nullable strings. When the decoder reports sequential mode, deserialize walks indices 0
 * to 2 in order; otherwise it asks the decoder for each next index. It then builds Campaign from
 * the collected values plus a bit mask of which ones appeared. serialize skips any element that
 * still holds its default (0 or null) unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CampaignSerializer implements GeneratedSerializer {
    public static final CampaignSerializer instance = new CampaignSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Campaign", instance, 3);
        // The true flag marks all three elements as optional, so input may leave out any of them.
        desc.addElement("campaign_company_id", true);
        desc.addElement("campaign_code", true);
        desc.addElement("company_name", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the element indices: the id uses the int serializer, and the two
        // strings are wrapped so they accept null.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean sequential = composite.decodeSequentially();
        int sequentialIndex = 0;
        Object campaignCode = null;
        boolean reading = true;
        Object companyName = null;
        int campaignCompanyId = 0;
        int seenMask = 0;
        while (reading) {
            // In sequential mode the counter yields 0, 1 and 2, then -1 to stop. Otherwise the
            // decoder supplies indices in input order, for example 2 then 0 when element 1 is
            // absent.
            int index = sequential ? (sequentialIndex < 3 ? sequentialIndex++ : -1) : composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                campaignCompanyId = composite.decodeIntElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The value read so far is passed back as the previous value for a repeated
                // element.
                campaignCode = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, campaignCode);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                companyName = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, companyName);
                seenMask |= 4;
            }
        }
        composite.endStructure(desc);
        // If only campaign_company_id is present, for example with id 7, seenMask is 1 and both
        // strings remain null.
        return new Campaign(seenMask, campaignCompanyId, (String) campaignCode, (String) companyName);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Campaign value = (Campaign) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        boolean encodeDefault = composite.shouldEncodeElementDefault(desc, 0);
        // The campaignId field feeds element campaign_company_id, and campaignName feeds
        // company_name.
        int campaignCompanyId = value.campaignId;
        // An id of 0 equals the default, so it is written only when the encoder wants defaults; a
        // nonzero id such as 7 is always written.
        if (encodeDefault || campaignCompanyId != 0) {
            composite.encodeIntElement(desc, 0, campaignCompanyId);
        }
        boolean encodeDefault2 = composite.shouldEncodeElementDefault(desc, 1);
        String campaignCode = value.campaignCode;
        if (encodeDefault2 || campaignCode != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, campaignCode);
        }
        boolean encodeDefault3 = composite.shouldEncodeElementDefault(desc, 2);
        String companyName = value.campaignName;
        if (encodeDefault3 || companyName != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, companyName);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
