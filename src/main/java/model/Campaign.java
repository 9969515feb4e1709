package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An offer as it is handed to the join flow and between screens ("camp", INTENT_CAMP_PARCELABLE).
 * The adapters build it from a BenefitItem, argument by argument in the order of the constructor.
 */
public final class Campaign implements Parcelable {
    public final int groupId;
    public final int subId;
    public final int campaignId;
    /** The item type: 2 opens the landing page outside the app. */
    public final int kind;
    /** 0: not joined yet. */
    public final int joinStatus;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String packageName;
    public final String iconUrl;
    public final String description;
    public final String detail;
    public final String buttonText;
    public final double price;
    public final String priceUnit;
    public final String note;
    /** The item's ctaType: 1 ends in the accumulate button, 2 in the completion toast. */
    public final int count;
    public final ArrayList images;
    /** Seconds the landing page must stay open before the visit counts. */
    public final int durationSeconds;
    /** 1: poll the state after the landing page opens; 2: poll after the launch dialog; else wait for the install. */
    public final int flowType;

    public Campaign(int groupId, int subId, int campaignId, int kind, int joinStatus, String title, String subtitle,
                    String url, String packageName, String iconUrl, String description, String detail,
                    String buttonText, double price, String priceUnit, String note, int count, ArrayList images,
                    int durationSeconds, int flowType) {
        this.groupId = groupId;
        this.subId = subId;
        this.campaignId = campaignId;
        this.kind = kind;
        this.joinStatus = joinStatus;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.description = description;
        this.detail = detail;
        this.buttonText = buttonText;
        this.price = price;
        this.priceUnit = priceUnit;
        this.note = note;
        this.count = count;
        this.images = images;
        this.durationSeconds = durationSeconds;
        this.flowType = flowType;
    }

    /** The campaign id, as the Kotlin callers name it. */
    public int getId() {
        return campaignId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeInt(subId);
        dest.writeInt(campaignId);
        dest.writeInt(kind);
        dest.writeInt(joinStatus);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(url);
        dest.writeString(packageName);
        dest.writeString(iconUrl);
        dest.writeString(description);
        dest.writeString(detail);
        dest.writeString(buttonText);
        dest.writeDouble(price);
        dest.writeString(priceUnit);
        dest.writeString(note);
        dest.writeInt(count);
        dest.writeList(images);
        dest.writeInt(durationSeconds);
        dest.writeInt(flowType);
    }

    public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
        @Override
        public Campaign createFromParcel(Parcel in) {
            int groupId = in.readInt();
            int subId = in.readInt();
            int campaignId = in.readInt();
            int kind = in.readInt();
            int joinStatus = in.readInt();
            String title = in.readString();
            String subtitle = in.readString();
            String url = in.readString();
            String packageName = in.readString();
            String iconUrl = in.readString();
            String description = in.readString();
            String detail = in.readString();
            String buttonText = in.readString();
            double price = in.readDouble();
            String priceUnit = in.readString();
            String note = in.readString();
            int count = in.readInt();
            ArrayList images = new ArrayList();
            in.readList(images, CampaignImages.class.getClassLoader());
            return new Campaign(groupId, subId, campaignId, kind, joinStatus, title, subtitle, url, packageName,
                    iconUrl, description, detail, buttonText, price, priceUnit, note, count, images, in.readInt(),
                    in.readInt());
        }

        @Override
        public Campaign[] newArray(int size) {
            return new Campaign[size];
        }
    };
}
