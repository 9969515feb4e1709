package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Campaign. All three elements are added with true, and indexes 0 to 2 follow the
 * order they are added in.
 */
public final class CampaignSerializer implements cl.a0_2 {
    public static final CampaignSerializer instance = new CampaignSerializer();
    public static final cl.v0_2 descriptor;

    static {
        cl.v0_2 desc = new cl.v0_2("com.callenia.run2gather.data.model.Campaign", instance, 3);
        desc.b("campaign_company_id", true);
        desc.b("campaign_code", true);
        desc.b("company_name", true);
        descriptor = desc;
    }

    @Override
    public final zk.b_2[] c() {
        // Index 0 is an int. Indexes 1 and 2 pass the string serializer through t_2.z, which
        // matches the reads through n in d.
        return new zk.b_2[]{cl.f0_2.a, com.google.crypto.tink.internal.t_2.z(cl.g1_2.a), com.google.crypto.tink.internal.t_2.z(cl.g1_2.a)};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 composite = decoder.c(desc);
        composite.v();
        Object campaignCode = null;
        boolean reading = true;
        Object companyName = null;
        int campaignCompanyId = 0;
        // Bits 1, 2 and 4 mark which of the three fields were read. Campaign receives the mask
        // with the values.
        int seenMask = 0;
        while (reading) {
            int index = composite.y(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                campaignCompanyId = composite.u(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // campaignCode stays null when its key never appears.
                campaignCode = composite.n(desc, 1, cl.g1_2.a, campaignCode);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                companyName = composite.n(desc, 2, cl.g1_2.a, companyName);
                seenMask |= 4;
            }
        }
        composite.a(desc);
        return new Campaign(seenMask, campaignCompanyId, (String) campaignCode, (String) companyName);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        Campaign value = (Campaign) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 composite = encoder.c(desc);
        boolean encodeDefault = composite.o(desc);
        int campaignCompanyId = value.campaignCompanyId;
        // Each field is written only when o returns true or the value differs from 0 or null. The
        // two strings below follow the same rule.
        if (encodeDefault || campaignCompanyId != 0) {
            ((i7.f_2) composite).D(0, campaignCompanyId, desc);
        }
        boolean encodeDefault2 = composite.o(desc);
        String campaignCode = value.campaignCode;
        if (encodeDefault2 || campaignCode != null) {
            composite.q(desc, 1, cl.g1_2.a, campaignCode);
        }
        boolean encodeDefault3 = composite.o(desc);
        String companyName = value.companyName;
        if (encodeDefault3 || companyName != null) {
            composite.q(desc, 2, cl.g1_2.a, companyName);
        }
        composite.a(desc);
    }

    @Override
    public final void b() {
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }
}
