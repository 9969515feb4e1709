/*
 * Data model for an ad popup, built by kotlinx.serialization from a bitmask that records which
 * fields the input carried. Absent fields fall back to defaults: 0, null, "A", or an empty list.
 * equals and hashCode both walk all fifteen fields in declaration order, so two popups match only
 * when every field matches, while toString prints only a subset. url and navigation are the only
 * non-final fields and can be reassigned after decoding; doing so changes hashCode, so a popup
 * changed while used as a HashMap key or HashSet element is no longer found there.
 */
package app.data.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import common.AdSlotNames;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public final class AdPopup {

    public final static StatusCompanion Companion = new StatusCompanion();
    /**
     * Serializer table with one slot per field in declaration order, fifteen in all. Slot 12
     * (panelJoinGaidList) holds a list-of-strings serializer and slot 14 (navigation) holds an
     * enum serializer built over ScreenRoute.values(). Every other slot is null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.HomeMenuNavigation", ScreenRoute.values())};

    public final int id;

    public final String displayOrder;
    public final String type;

    public final String linkType;

    public final String linkUrl;

    public final String buttonText;

    public final String noticeTitle;

    public final String content;

    public final String imageUrl;

    public final int menuId;

    /**
     * Not final, unlike most fields, so it can be reassigned after construction. equals and
     * hashCode both read it.
     */
    public String url;


    /**
     * Also non-final. It stays null when bit 16384 is absent from the mask.
     */
    public ScreenRoute navigation;

    /**
     * Defaults to "A" rather than null when missing from the input.
     */
    public final String panelJoinType;

    /**
     * Defaults to the shared EmptyList rather than null when missing.
     */
    public final List panelJoinGaidList;

    public final String popupImageUrl;

    public AdPopup(int seen1, int id, String type, String content, String url, String title, String linkType, String aHtmlString, String buttonText, String buttonMyCouponText, int menuId, String url2, String panelJoinType, List panelJoinGaidList, String imageUrl2, ScreenRoute screenRoute) {


        // The required-field mask is 0, so seen1 & 0 is always 0 and this branch never runs: no
        // field is required.
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, HomeAdPopupSerializer.descriptor);
            throw null;
        }

        // Bits are tested in field order. Bit 1 is id, 2 is displayOrder, and each later field
        // doubles the value, up to 16384 for navigation. Example: seen1 = 5 takes id and type from
        // the arguments and leaves displayOrder null.
        if ((seen1 & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }

        if ((seen1 & 2) == 0) {
            this.displayOrder = null;
        } else {
            // Arguments are matched to fields by position, not by name. The parameter named type
            // fills displayOrder, the one named content fills type, and the one named url fills
            // linkType.
            this.displayOrder = type;
        }

        if ((seen1 & 4) == 0) {
            this.type = null;
        } else {
            this.type = content;
        }

        if ((seen1 & 8) == 0) {
            this.linkType = null;
        } else {
            this.linkType = url;
        }

        if ((seen1 & 16) == 0) {
            this.linkUrl = null;
        } else {
            this.linkUrl = title;
        }

        if ((seen1 & 32) == 0) {
            this.buttonText = null;
        } else {
            this.buttonText = linkType;
        }

        if ((seen1 & 64) == 0) {
            this.noticeTitle = null;
        } else {
            this.noticeTitle = aHtmlString;
        }

        if ((seen1 & 128) == 0) {
            this.content = null;
        } else {
            this.content = buttonText;
        }

        if ((seen1 & 256) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = buttonMyCouponText;
        }
        if ((seen1 & 512) == 0) {
            this.menuId = 0;
        } else {
            this.menuId = menuId;
        }
        if ((seen1 & 1024) == 0) {
            this.url = null;
        } else {
            this.url = url2;
        }
        // Unlike the other strings, a missing panelJoinType becomes "A" rather than null.
        this.panelJoinType = (seen1 & 2048) == 0 ? "A" : panelJoinType;
        // A missing list becomes the shared EmptyList instance rather than null.
        this.panelJoinGaidList = (seen1 & 4096) == 0 ? EmptyList.INSTANCE : panelJoinGaidList;
        if ((seen1 & 8192) == 0) {
            this.popupImageUrl = null;
        } else {
            this.popupImageUrl = imageUrl2;
        }
        if ((seen1 & 16384) == 0) {
            this.navigation = null;
        } else {
            this.navigation = screenRoute;
        }
    }

    /**
     * Folds every field in declaration order with a multiplier of 31, counting a null field as 0.
     * menuId and panelJoinType go through AdSlotNames helpers, which are passed the field, the
     * running total and 31.
     */
    public int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        String str = this.displayOrder;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.type;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.linkType;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.linkUrl;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.buttonText;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.noticeTitle;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.content;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.imageUrl;
        int hashCode9 = AdSlotNames.hashInt(this.menuId, (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31, 31);
        String str9 = this.url;
        int hashString = AdSlotNames.hashString(this.panelJoinType, (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31, 31);
        List list = this.panelJoinGaidList;
        int hashCode10 = (hashString + (list == null ? 0 : list.hashCode())) * 31;
        String str10 = this.popupImageUrl;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        ScreenRoute screenRoute = this.navigation;
        // navigation is added last with no further multiplication by 31, so a null navigation adds
        // 0.
        if (screenRoute != null) {
            i = screenRoute.hashCode();
        }
        return hashCode11 + i;
    }

    /**
     * Prints eleven fields and leaves out buttonText, content, imageUrl and popupImageUrl. Popups
     * that differ only in those four print identically.
     */
    public String toString() {
        int i = this.id;
        String str = this.displayOrder;
        String str2 = this.type;
        String str3 = this.linkType;
        String str4 = this.linkUrl;
        String str5 = this.noticeTitle;
        int i2 = this.menuId;
        String str6 = this.url;
        ScreenRoute navigation = this.navigation;
        String str7 = this.panelJoinType;
        List list = this.panelJoinGaidList;
        StringBuilder sb = new StringBuilder();
        sb.append("AdPopup(id=");
        sb.append(i);
        sb.append(", displayOrder=");
        sb.append(str);
        sb.append(", type=");
        sb.append(str2);
        sb.append(", linkType=");
        sb.append(str3);
        sb.append(", linkUrl=");
        sb.append(str4);
        sb.append(", noticeTitle=");
        sb.append(str5);
        sb.append(", menuId=");
        sb.append(i2);
        sb.append(", url=");
        sb.append(str6);
        sb.append(", navigation=");
        sb.append(navigation);
        sb.append(", panelJoinType=");
        sb.append(str7);
        sb.append(", panelJoinGaidList=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares fields in the same order as hashCode and returns false at the first mismatch.
     * Strings and the list go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AdPopup)) {
            return false;
        }

        AdPopup adPopup = (AdPopup) o;
        if (this.id != adPopup.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.displayOrder, adPopup.displayOrder)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.type, adPopup.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.linkType, adPopup.linkType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.linkUrl, adPopup.linkUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.buttonText, adPopup.buttonText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.noticeTitle, adPopup.noticeTitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, adPopup.content)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.imageUrl, adPopup.imageUrl)) {
            return false;
        }

        if (this.menuId != adPopup.menuId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, adPopup.url)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.panelJoinType, adPopup.panelJoinType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.panelJoinGaidList, adPopup.panelJoinGaidList)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.popupImageUrl, adPopup.popupImageUrl)) {
            return false;
        }

        // Compared with ==, which for enum constants is value equality; two null navigations
        // compare equal.
        return this.navigation == adPopup.navigation;
    }
}
