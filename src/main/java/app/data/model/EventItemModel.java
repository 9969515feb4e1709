package app.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * One banner of the offer wall and home lists. type is "T" or "I" and picks the row's look; the
 * link fields say what a tap opens: "N" a notice (noticeTitle, content), "O" the offer wall
 * (offerwallId), "U" a web page (linkUrl), "M" a screen of the app (navigation). Every field is
 * optional: absent strings are null and an absent displayOrder is "0".
 */
@Serializable
public final class EventItemModel {
    public static final NoticeSerializerProvider Companion = new NoticeSerializerProvider();
    // Only slot 14, navigation, needs its own serializer.
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, EnumsKt.createSimpleEnumSerializer("com.callenia.run2gather.data.model.HomeMenuNavigation", ScreenRoute.values())};

    public final String title;

    public final String bannerType;

    public final String displayOrder;

    public final String type;

    public final String firstText;

    public final String secondText;

    public final String linkType;

    public final String linkUrl;

    public final String noticeTitle;

    public final String content;

    public final String noticeRegDate;

    public final String menuId;

    public final String offerwallId;

    public final String imageUrl;

    public final ScreenRoute navigation;

    // Bit n of seen is set when element n was present in the decoded input.
    public EventItemModel(int seen, String title, String bannerType, String displayOrder, String type, String firstText, String secondText, String linkType, String linkUrl, String noticeTitle, String content, String noticeRegDate, String menuId, String offerwallId, String imageUrl, ScreenRoute navigation) {
        this.title = (seen & 1) == 0 ? null : title;
        this.bannerType = (seen & 2) == 0 ? null : bannerType;
        this.displayOrder = (seen & 4) == 0 ? "0" : displayOrder;
        this.type = (seen & 8) == 0 ? null : type;
        this.firstText = (seen & 16) == 0 ? null : firstText;
        this.secondText = (seen & 32) == 0 ? null : secondText;
        this.linkType = (seen & 64) == 0 ? null : linkType;
        this.linkUrl = (seen & 128) == 0 ? null : linkUrl;
        this.noticeTitle = (seen & 256) == 0 ? null : noticeTitle;
        this.content = (seen & 512) == 0 ? null : content;
        this.noticeRegDate = (seen & 1024) == 0 ? null : noticeRegDate;
        this.menuId = (seen & 2048) == 0 ? null : menuId;
        this.offerwallId = (seen & 4096) == 0 ? null : offerwallId;
        this.imageUrl = (seen & 8192) == 0 ? null : imageUrl;
        this.navigation = (seen & 16384) == 0 ? null : navigation;
    }

    /** An item that only names an offer wall, as a home pop-up of link type "O" opens it. */
    public EventItemModel(String offerwallId) {
        this(4096, null, null, null, null, null, null, null, null, null, null, null, null, offerwallId, null, null);
    }
}
