/*
 * Carries the decoded reply to a campaign request: the same error and result fields as other
 * replies, plus a list of campaign items. The mask constructor supplies defaults for absent
 * elements, and childSerializers holds the list serializer for the items element. equals and
 * hashCode both cover all six fields, and toString prints them for debugging.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import common.AdSlotNames;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CampaignResponse {
    public final int errorCode;
    public final String errorMessage;
    public final String resultCode;
    public final String resultMessage;
    public final boolean result;
    public final List items;

    public static final ItemSerializer Companion = new ItemSerializer();
    /**
     * Only index 5, the items list, needs a serializer object here; the five null entries stand
     * for the simple fields. Each list element goes through CampaignSerializer.instance, wrapped
     * so the whole array decodes into a List.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(CampaignSerializer.instance)};

    // Bit n of the mask is set when element n was present in the decoded input.
    public CampaignResponse(int i2, int i3, String str, String str2, String str3, List list, boolean z) {
        if ((i2 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i2, 0, CampaignResponseSerializer.descriptor);
            throw null;
        }
        if ((i2 & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = i3;
        }
        if ((i2 & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        if ((i2 & 4) == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = str2;
        }
        if ((i2 & 8) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = str3;
        }
        if ((i2 & 16) == 0) {
            this.result = false;
        } else {
            this.result = z;
        }
        if ((i2 & 32) == 0) {
            // When the reply carries no items, the field becomes the shared empty list instead of
            // null, so hashCode and callers can use it directly. For example, a mask of 31 keeps
            // every other passed value but still yields an empty items list.
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }

    @Override
    public final String toString() {
        int i2 = this.errorCode;
        String str = this.errorMessage;
        String str2 = this.resultCode;
        String str3 = this.resultMessage;
        boolean z = this.result;
        List list = this.items;
        StringBuilder sbM = new StringBuilder("CampaignResponse(errorCode=");
        sbM.append(i2);
        sbM.append(", errorMessage=");
        sbM.append(str);
        sbM.append(", resultCode=");
        sbM.append(str2);
        // The label reads resultMsg even though the field is resultMessage.
        sbM.append(", resultMsg=");
        sbM.append(str3);
        sbM.append(", result=");
        sbM.append(z);
        sbM.append(", items=");
        return AdSlotNames.n(sbM, list, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignResponse)) {
            return false;
        }
        CampaignResponse campaignResponse = (CampaignResponse) obj;
        if (this.errorCode != campaignResponse.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, campaignResponse.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, campaignResponse.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, campaignResponse.resultMessage)) {
            return false;
        }
        if (this.result != campaignResponse.result) {
            return false;
        }
        return Intrinsics.areEqual(this.items, campaignResponse.items);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resultCode;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resultMessage;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        boolean z = this.result;
        int iHashCode5 = z ? 1 : 0;
        if (iHashCode5 != 0) {
            iHashCode5 = 1;
        }
        // items is mixed in last; when its element was absent it is the empty list, whose hash is
        // 1.
        return this.items.hashCode() + ((iHashCode4 + iHashCode5) * 31);
    }
}
