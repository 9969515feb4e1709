package model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One row of the offerwall: an offer from the offer server's list (fromJson), or an entry of the
 * benefits-received list (filled field by field by BenefitsCallback). type picks the list chip:
 * 1 join (opens the detail page), 2 and 3 quick join, 4 CPS (purchase), 5 SNS, 6 to 8 visit.
 */
public final class BenefitItem {
    public int campaignId;
    public int type;
    public int status;
    public int groupId;
    public int subId;
    public String title = "";
    public String subtitle = "";
    public String url = "";
    public String packageName = "";
    public String iconUrl = "";
    public String description = "";
    /** HTML text shown under the title. */
    public String detail = "";
    public String buttonText = "";
    /** Points given for the offer. */
    public double price;
    public String priceUnit = "";
    /** Purchase price of a CPS offer, in won. */
    public double rewardPrice;
    /** Passed on as the accumulate button's argument. */
    public String note = "";
    /** 1: the row shows the accumulate button instead of the offer's own button. */
    public int ctaType;
    /** CampaignImages entries; the first is the one shown. */
    public ArrayList images = new ArrayList();
    /** Seconds a visit offer must be viewed for (Campaign.durationSeconds). */
    public int extra1;
    /** How completion is awaited (Campaign.flowType). */
    public int extra2;
    /** 1-based position of a house offer in the list. */
    public int rank;
    public int priority;
    public double score;
    public int sortOrder;
    /**
     * The carousel's names for the fields above, in the order of Campaign's constructor (fromJson
     * fills both).
     */
    public int rl;
    public int lrl;
    public int cmp_cat_id;
    public int cmp_seq;
    public int p2s_cd;
    public String cmp_title = "";
    public String content_type = "";
    public String c_mobile_img_url = "";
    public String c_pc_img_url = "";
    public String main_image_url = "";
    public String thumb_image_url = "";
    public String c_tstl_info = "";
    public String cta_info = "";
    public double cpi_p2s_enc;
    public String cpi_unit_info = "";
    public String p2s_ad_pack_nm = "";
    public int promo_cmp_seq;
    public ArrayList billing_pt_info = images;
    public int p2s_act_end_mm_cnt;
    public int click_enc;
    /** Benefits-received entries only. */
    public int campId;
    public String date = "";
    public int bm;

    /** An offer of the offer server's list. Absent keys give 0 and "". */
    public static BenefitItem fromJson(JSONObject json) {
        BenefitItem item = new BenefitItem();
        item.campaignId = json.optInt("campid");
        item.type = json.optInt("type");
        item.status = json.optInt("status");
        item.groupId = json.optInt("groupid");
        item.subId = json.optInt("subid");
        item.title = json.optString("title");
        item.subtitle = json.optString("subtitle");
        item.url = json.optString("url");
        item.packageName = json.optString("package");
        item.iconUrl = json.optString("icon");
        item.description = json.optString("description");
        item.detail = json.optString("detail");
        item.buttonText = json.optString("button");
        item.price = json.optDouble("price", 0.0d);
        item.priceUnit = json.optString("priceunit");
        item.rewardPrice = json.optDouble("rewardprice", 0.0d);
        item.note = json.optString("note");
        item.ctaType = json.optInt("ctatype");
        item.extra1 = json.optInt("duration");
        item.extra2 = json.optInt("flowtype");
        item.rank = json.optInt("rank");
        item.priority = json.optInt("priority");
        item.score = json.optDouble("score", 0.0d);
        item.sortOrder = json.optInt("sortorder");
        JSONArray images = json.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            item.images.add(CampaignImages.fromJson(images.optJSONObject(i)));
        }
        item.rl = item.groupId;
        item.lrl = item.subId;
        item.cmp_cat_id = item.campaignId;
        item.cmp_seq = item.type;
        item.p2s_cd = item.status;
        item.cmp_title = item.title;
        item.content_type = item.subtitle;
        item.c_mobile_img_url = item.url;
        item.c_pc_img_url = item.packageName;
        item.main_image_url = item.iconUrl;
        item.thumb_image_url = item.description;
        item.c_tstl_info = item.detail;
        item.cta_info = item.buttonText;
        item.cpi_p2s_enc = item.price;
        item.cpi_unit_info = item.priceUnit;
        item.p2s_ad_pack_nm = item.note;
        item.promo_cmp_seq = item.ctaType;
        item.p2s_act_end_mm_cnt = item.extra1;
        item.click_enc = item.extra2;
        return item;
    }
}
