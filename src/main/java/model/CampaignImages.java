package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One image entry of an offerwall campaign, read from the offer server's "images" array. It travels
 * inside a Campaign, so it is Parcelable too.
 */
public final class CampaignImages implements Parcelable {
    /** Creative id; sent back as ctvid with impressions and joins. */
    public final int imageId;
    public final String thumbnailUrl;
    public final String imageUrl;
    /** The carousel's icon. */
    public final String iconUrl;
    /** A date text ("yyyyMMdd"); the list sorts items with a date before those without. */
    public final String date;

    public CampaignImages(int imageId, String thumbnailUrl, String imageUrl, String iconUrl, String date) {
        this.imageId = imageId;
        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.date = date;
    }

    /** Absent keys give 0 and "". */
    public static CampaignImages fromJson(JSONObject json) {
        return new CampaignImages(json.optInt("ctvid"), json.optString("thumbnail"), json.optString("image"),
                json.optString("icon"), json.optString("date"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageId);
        dest.writeString(thumbnailUrl);
        dest.writeString(imageUrl);
        dest.writeString(iconUrl);
        dest.writeString(date);
    }

    public static final Creator<CampaignImages> CREATOR = new Creator<CampaignImages>() {
        @Override
        public CampaignImages createFromParcel(Parcel in) {
            return new CampaignImages(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public CampaignImages[] newArray(int size) {
            return new CampaignImages[size];
        }
    };
}
