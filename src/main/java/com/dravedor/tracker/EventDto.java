/*
 * Holds one tracking event as mutable fields whose JsonField annotations give the JSON keys that
 * JsonMapper uses when Tracker serializes it. Every string field starts empty except pubCode,
 * which starts as "0", and the numeric fields start at zero. The string setters reject null, and
 * equals, hashCode and toString cover the same ten fields.
 */
package com.dravedor.tracker;

import kotlin.jvm.internal.Intrinsics;

import common.AdSlotNames;

public final class EventDto {
    @JsonField("gaid")
    private String adid = "";
    @JsonField("clk_id")
    private String clickId = "";
    @JsonField("evt_amount")
    private int evtAmount = 0;
    @JsonField("evt_name")
    private String evtName = "";
    @JsonField("evt_price")
    private long evtPrice = 0L;
    @JsonField("evt_product_id")
    private String evtPrdId = "";
    @JsonField("evt_time")
    private String evtTime = "";
    @JsonField("uid")
    private String evtUid = "";
    @JsonField("ssaid")
    private String evtssaId = "";
    /**
     * Because this starts as "0" rather than empty, an event serialized before setPubCode carries
     * "0" under "pubk".
     */
    @JsonField("pubk")
    private String pubCode = "0";

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other must be an EventDto and all ten
        // fields must match, with strings compared through Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof EventDto)) {
                return false;
            }
            EventDto eventDto = (EventDto) other;
            if (!Intrinsics.areEqual(this.pubCode, eventDto.pubCode) || !Intrinsics.areEqual(this.clickId, eventDto.clickId) || !Intrinsics.areEqual(this.adid, eventDto.adid) || this.evtPrice != eventDto.evtPrice || this.evtAmount != eventDto.evtAmount || !Intrinsics.areEqual(this.evtTime, eventDto.evtTime) || !Intrinsics.areEqual(this.evtName, eventDto.evtName) || !Intrinsics.areEqual(this.evtPrdId, eventDto.evtPrdId) || !Intrinsics.areEqual(this.evtUid, eventDto.evtUid) || !Intrinsics.areEqual(this.evtssaId, eventDto.evtssaId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Passes the fields to AdSlotNames helpers in the order pubCode, clickId, adid, evtPrice,
        // evtAmount, evtTime, evtName, evtPrdId, evtUid, with 31 as the extra argument, then adds
        // evtssaId's hash. Any field added to equals must also be added here so that equal objects
        // hash equally.
        return this.evtssaId.hashCode() + common.AdSlotNames.g(this.evtUid, common.AdSlotNames.g(this.evtPrdId, common.AdSlotNames.g(this.evtName, common.AdSlotNames.g(this.evtTime, common.AdSlotNames.f(this.evtAmount, AdSlotNames.f(this.evtPrice, common.AdSlotNames.g(this.adid, common.AdSlotNames.g(this.clickId, this.pubCode.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The fields appear in the same order as in equals and hashCode.
        StringBuilder sb = new StringBuilder("EventDTO(pubCode=");
        sb.append(this.pubCode);
        sb.append(", clickId=");
        sb.append(this.clickId);
        sb.append(", adid=");
        sb.append(this.adid);
        sb.append(", evtPrice=");
        sb.append(this.evtPrice);
        sb.append(", evtAmount=");
        sb.append(this.evtAmount);
        sb.append(", evtTime=");
        sb.append(this.evtTime);
        sb.append(", evtName=");
        sb.append(this.evtName);
        sb.append(", evtPrdId=");
        sb.append(this.evtPrdId);
        sb.append(", evtUid=");
        sb.append(this.evtUid);
        sb.append(", evtssaId=");
        return common.AdSlotNames.l(sb, this.evtssaId, ')');
    }

    /**
     * setAmount and setPrice accept any value, zero and negatives included, with no checks.
     */
    public final void setAmount(int amount) {
        this.evtAmount = amount;
    }

    public final void setClickId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickId = str;
    }

    public final void setEventName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.evtName = str;
    }

    public final void setPrice(long price) {
        this.evtPrice = price;
    }

    public final void setProductId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.evtPrdId = str;
    }

    public final void setPubCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pubCode = str;
    }

    public final void setSsaid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.evtssaId = str;
    }

    public final void setTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.evtTime = str;
    }

    public final void setUid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.evtUid = str;
    }

    /**
     * Delegates to EventDto(int), which ignores its argument; the field initializers supply all
     * the defaults.
     */
    public EventDto() {
        this(0);
    }

    public EventDto(int flags) {
    }
}
