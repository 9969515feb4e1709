/*
 * Carries a campaign's numeric id, code and name as a serializable value in which every field is
 * optional. The mask constructor fills absent fields with 0 or null, and equals, hashCode and
 * toString all use the same three fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import util.StringBuilders;
import kotlinx.serialization.Serializable;

@Serializable
public final class Campaign {
    public static final CampaignCompanion Companion = new CampaignCompanion();
    public final int campaignId;
    public final String campaignCode;
    public final String campaignName;

    /**
     * Bit 1 of seenMask marks the id, bit 2 the code and bit 4 the name. With mask 5 (binary 101)
     * the passed id and name are kept, and the code becomes null whatever was passed.
     */
    public Campaign(int seenMask, int campaignId, String campaignCode, String campaignName) {
        // no field is required, so this check never fails
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, CampaignSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.campaignId = 0;
        } else {
            this.campaignId = campaignId;
        }
        if ((seenMask & 2) == 0) {
            this.campaignCode = null;
        } else {
            this.campaignCode = campaignCode;
        }
        if ((seenMask & 4) == 0) {
            this.campaignName = null;
        } else {
            this.campaignName = campaignName;
        }
    }

    @Override
    public final String toString() {
        // The text form labels the id as id= rather than campaignId=.
        StringBuilder builder = new StringBuilder("Campaign(id=");
        builder.append(this.campaignId);
        builder.append(", campaignCode=");
        builder.append(this.campaignCode);
        builder.append(", campaignName=");
        return StringBuilders.appendAndBuild(builder, this.campaignName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Campaign) {
            Campaign campaign = (Campaign) obj;
            if (this.campaignId != campaign.campaignId) {
                return false;
            }
            String code = this.campaignCode;
            String otherCode = campaign.campaignCode;
            return Intrinsics.areEqual(code, otherCode) && Intrinsics.areEqual(this.campaignName, campaign.campaignName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Evaluates to (31 * id + code hash) * 31 + name hash, with a null string counting as 0;
        // id 1 with both strings null gives 31 * 31 = 961.
        return (this.campaignName == null ? 0 : this.campaignName.hashCode()) +
                (((this.campaignCode == null ? 0 : this.campaignCode.hashCode()) + (Integer.hashCode(this.campaignId) * 31)) * 31);
    }


}
