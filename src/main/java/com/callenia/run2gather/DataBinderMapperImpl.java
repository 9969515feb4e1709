/*
 * Turns a layout resource id and a root view into the binding object for that layout, and maps
 * root-view tags back to layout ids. getDataBinder first looks the resource id up in layoutCodes
 * to get a dense code from 1 to 146. It then checks that the view carries a tag and picks a block
 * of 50 codes by integer division. In that block's switch it builds the binding only when the tag
 * equals the exact "layout/<name>_0" string for that code, and it hands codes 101 to 146 to
 * createExtraBinding. getLayoutId reads layoutIds, the reverse table from tag to resource id, and
 * convertBrIdToString reads brIds, while collectDependencies names one more mapper from the data
 * binding base adapters library; all three tables are filled once by static initializers and only
 * read by the methods here.
 */
package com.callenia.run2gather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityPointBinding;
import app.databinding.DialogShareBinding;
import app.databinding.FragmentEventSurveyTitleBinding;
import app.databinding.PolicyAgreementBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.FarmFriendBinding;
import app.databinding.HomeAdBinding;
import app.databinding.CouponBrandBinding;
import app.databinding.PointHistoryBinding2;
import app.databinding.AttendItemBinding;
import app.databinding.ChallengeItemBinding;
import app.databinding.LoadingItemBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ConstraintItemBinding;
import app.databinding.JoinSuccessionBinding2;
import app.databinding.DialogFarmHarvestBinding;
import app.databinding.PhotoPreviewBinding;
import app.databinding.AlarmSettingBinding2;
import app.databinding.CouponItemBinding2;
import app.databinding.PolicyDetailBinding2;
import app.databinding.IconTextRowBinding;
import app.databinding.ChallengeStatusBinding;
import app.databinding.ToolbarBinding;
import app.databinding.MissionCardBinding2;
import app.databinding.SplashBinding2;
import app.databinding.FarmBinding2;
import app.databinding.MissionCardsBinding;
import app.databinding.WebViewBinding;
import app.databinding.DialogFarmItemBuyBinding;
import app.databinding.ScrollDialogBinding;
import app.databinding.FragmentAlarmFarmBindingImpl;
import app.databinding.CouponListBinding2;
import app.databinding.QnaBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.HomeItemBinding;
import app.databinding.FarmGuideBinding;
import app.databinding.FragmentFarmBinding;
import app.databinding.LoginFormBinding;
import app.databinding.WebBinding;
import app.databinding.DialogFarmItemUseBinding;
import app.databinding.GuideDialogBinding;
import app.databinding.FragmentAttendEventBindingImpl;
import app.databinding.CouponItemBinding3;
import app.databinding.RankingBinding2;
import app.databinding.ChallengeItemBinding2;
import app.databinding.HomeMissionBinding;
import app.databinding.FarmGuidePagerBinding;
import app.databinding.AddressDialogBinding2;
import app.databinding.LevelUpDialogBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.FragmentAttendTodayBindingImpl;
import app.databinding.CouponOrderBinding2;
import app.databinding.MyInfoBindingImpl;
import app.databinding.FragmentRankingListBinding;
import app.databinding.DateProgressBinding;
import app.databinding.HomeItemBinding2;
import app.databinding.FarmBinding5;
import app.databinding.ToolbarContainerBinding2;
import app.databinding.ViewPagerBinding2;
import app.databinding.SingleLayoutBinding;
import app.databinding.MissionPopupBinding;
import app.databinding.BadgeListBinding;
import app.databinding.FragmentCouponOrderFinishBindingImpl;
import app.databinding.MyPageBinding2;
import app.databinding.ShopBinding;
import app.databinding.EventBannerBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.FarmShopBinding;
import app.databinding.MainToolbarBinding;
import app.databinding.BadgePopupHomeBinding;
import app.databinding.FarmMissionDialogBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.FragmentBadgeEditBindingImpl;
import app.databinding.PanelSettingBinding;
import app.databinding.CouponItemBinding5;
import app.databinding.BannerBinding;
import app.databinding.PointHistoryBinding4;
import app.databinding.FriendTabBinding;
import app.databinding.LoginBinding2;
import app.databinding.ChallengeAddressDialogBinding2;
import app.databinding.FarmNoticeDialogBinding;
import app.databinding.PictureSelectBinding;
import app.databinding.ChallengeTabBinding;
import app.databinding.DebuggingSettingBinding;
import app.databinding.MySettingBinding2;
import app.databinding.CouponItemBinding7;
import app.databinding.OfferItemBinding;
import app.databinding.BannerBinding2;
import app.databinding.SimpleItemBinding;
import app.databinding.FriendInviteBinding2;
import app.databinding.MainBinding2;
import app.databinding.DialogButtonsBinding2;
import app.databinding.FarmNoticeBinding3;
import app.databinding.DialogPointCompleteBindingImpl;
import app.databinding.ChallengeDetailBinding2;
import app.databinding.NoticeFragmentBindingImpl;
import app.databinding.FarmCharacterItemBindingImpl;
import app.databinding.FarmCropItemBinding;
import app.databinding.RankingItemBindingImpl;
import app.databinding.MissionCardBindingImpl;
import app.databinding.EventBindingImpl;
import app.databinding.FriendListBinding;
import app.databinding.ChallengeCompletePopupBinding;
import app.databinding.DialogFarmNoticeListBindingImpl;
import app.databinding.DialogPointMoreBindingImpl;
import app.databinding.ChallengeListBinding2;
import app.databinding.NoticeItemBinding2;
import app.databinding.FarmFriendItemBinding;
import app.databinding.FarmItemBinding;
import app.databinding.SurveyAnswerBinding;
import app.databinding.LotteryBinding;
import app.databinding.HomeBinding4;
import app.databinding.ToolbarBinding2;
import app.databinding.ToggleBinding;
import app.databinding.FriendDialogBindingImpl;
import app.databinding.EventBindingImpl2;
import app.databinding.ChartBinding2;
import app.databinding.PanelJoinEndBinding;
import app.databinding.FarmNoticeItemBinding;
import app.databinding.FarmShopItemBinding;
import app.databinding.SurveyOptionBinding;
import app.databinding.EventBindingImpl3;
import app.databinding.IntroPageBindingImpl;
import app.databinding.ConstraintBindingImpl;
import app.databinding.ToolbarContainerBindingImpl;
import app.databinding.FarmAttendBinding;
import app.databinding.GroupDialogBinding2;
import app.databinding.CouponBinding;
import app.databinding.FragmentPanelJoinIntroBindingImpl;
import app.databinding.ConstraintBinding;
import app.databinding.FriendItemBinding;
import app.databinding.ProgressBinding;
import app.databinding.RankingFilterBinding;
import app.databinding.SurveyBinding3;
import app.databinding.JoinCertificateBinding2;
import app.databinding.LoadingBinding;
import app.databinding.ActivityPanelJoinBindingImpl;
import app.databinding.DialogBinding3;
import app.databinding.GroupMoveBinding;
import app.databinding.FragmentCouponBrandBindingImpl;
import app.databinding.PointTotalBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.HomeAdBinding3;
import app.databinding.TextInputBinding;
import app.databinding.PlayerGuideBinding;
import app.databinding.IntroPageBinding;

/**
 * Extends the data binding library's DataBinderMapper, so the library calls getDataBinder with a
 * layout resource id and the root view for it. A null result means this mapper has no binding for
 * that layout; a thrown exception stops binding outright. Instances hold no state of their own:
 * every lookup goes through the static tables, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds a dense code for each layout this mapper can bind, keyed by R.layout resource id.
     * Resource ids are large, scattered ints, while the switches below need small contiguous case
     * values, so this table turns each id into a code from 1 to 146. SparseIntArray.get returns 0
     * for a missing key, which is why no layout uses code 0 and why getDataBinder treats 0 as not
     * mapped. The 146 is only the starting capacity, not a limit.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(146);
    static {
        // Codes are given in the order of these rows, starting at 1. Adding a layout takes three
        // edits: a row here, a case with the same code in the switch for its block, and a tag row
        // in layoutIds. A row here without a matching case makes getDataBinder return null for
        // that layout once the tag check passes. Example: R.layout.activity_ad_video maps to 1, so
        // getDataBinder takes block (1 - 1) / 50 = 0 and then case 1.
        layoutCodes.put(R.layout.activity_ad_video, 1);
        layoutCodes.put(R.layout.activity_attend, 2);
        layoutCodes.put(R.layout.activity_farm, 3);
        layoutCodes.put(R.layout.activity_intro, 4);
        layoutCodes.put(R.layout.activity_invite, 5);
        layoutCodes.put(R.layout.activity_join, 6);
        layoutCodes.put(R.layout.activity_login, 7);
        layoutCodes.put(R.layout.activity_main, 8);
        layoutCodes.put(R.layout.activity_mission_card, 9);
        layoutCodes.put(R.layout.activity_my_page, 10);
        layoutCodes.put(R.layout.activity_notice, 11);
        layoutCodes.put(R.layout.activity_panel_join, 12);
        layoutCodes.put(R.layout.activity_point, 13);
        layoutCodes.put(R.layout.activity_ranking, 14);
        layoutCodes.put(R.layout.activity_splash, 15);
        layoutCodes.put(R.layout.activity_test, 16);
        layoutCodes.put(R.layout.activity_web, 17);
        // Codes from here on are still in block 0, since every code from 1 to 50 gives (code - 1)
        // / 50 = 0. The block boundary falls at 50, not at the point where the name prefix
        // changes.
        layoutCodes.put(R.layout.dialog_address, 18);
        layoutCodes.put(R.layout.dialog_attend_event, 19);
        layoutCodes.put(R.layout.dialog_badge, 20);
        layoutCodes.put(R.layout.dialog_challenge_address, 21);
        layoutCodes.put(R.layout.dialog_common, 22);
        layoutCodes.put(R.layout.dialog_complete, 23);
        layoutCodes.put(R.layout.dialog_farm_alert, 24);
        layoutCodes.put(R.layout.dialog_farm_attend, 25);
        layoutCodes.put(R.layout.dialog_farm_congrats, 26);
        layoutCodes.put(R.layout.dialog_farm_friend, 27);
        layoutCodes.put(R.layout.dialog_farm_harvest, 28);
        layoutCodes.put(R.layout.dialog_farm_item_buy, 29);
        layoutCodes.put(R.layout.dialog_farm_item_use, 30);
        layoutCodes.put(R.layout.dialog_farm_level_up, 31);
        layoutCodes.put(R.layout.dialog_farm_loading, 32);
        layoutCodes.put(R.layout.dialog_farm_mission, 33);
        layoutCodes.put(R.layout.dialog_farm_notice, 34);
        layoutCodes.put(R.layout.dialog_farm_notice_detail, 35);
        layoutCodes.put(R.layout.dialog_farm_notice_list, 36);
        layoutCodes.put(R.layout.dialog_friend, 37);
        layoutCodes.put(R.layout.dialog_group, 38);
        layoutCodes.put(R.layout.dialog_group_move, 39);
        layoutCodes.put(R.layout.dialog_home_ad, 40);
        layoutCodes.put(R.layout.dialog_image_full, 41);
        layoutCodes.put(R.layout.dialog_inspection, 42);
        layoutCodes.put(R.layout.dialog_introduce, 43);
        layoutCodes.put(R.layout.dialog_loading, 44);
        layoutCodes.put(R.layout.dialog_mission_plus, 45);
        layoutCodes.put(R.layout.dialog_permission, 46);
        layoutCodes.put(R.layout.dialog_picture_select, 47);
        layoutCodes.put(R.layout.dialog_point_complete, 48);
        layoutCodes.put(R.layout.dialog_point_more, 49);
        // Code 50 is the last one in block 0: (50 - 1) / 50 = 49 / 50 = 0 under integer division,
        // so its case ends the first switch.
        layoutCodes.put(R.layout.dialog_random_point_complete, 50);
        // Code 51 opens block 1, since (51 - 1) / 50 = 1. The two dialog rows before the fragment
        // rows are therefore handled by the second switch, not the first.
        layoutCodes.put(R.layout.dialog_ranking_filter, 51);
        layoutCodes.put(R.layout.dialog_share, 52);
        layoutCodes.put(R.layout.fragment_alarm, 53);
        layoutCodes.put(R.layout.fragment_alarm_farm, 54);
        layoutCodes.put(R.layout.fragment_attend_event, 55);
        layoutCodes.put(R.layout.fragment_attend_today, 56);
        layoutCodes.put(R.layout.fragment_badge, 57);
        layoutCodes.put(R.layout.fragment_badge_edit, 58);
        layoutCodes.put(R.layout.fragment_challenge, 59);
        layoutCodes.put(R.layout.fragment_challenge_detail, 60);
        layoutCodes.put(R.layout.fragment_challenge_list, 61);
        layoutCodes.put(R.layout.fragment_chart, 62);
        layoutCodes.put(R.layout.fragment_coupon, 63);
        layoutCodes.put(R.layout.fragment_coupon_brand, 64);
        layoutCodes.put(R.layout.fragment_coupon_brand_page, 65);
        layoutCodes.put(R.layout.fragment_coupon_item, 66);
        // Codes keep rising by one per row without gaps. Removing a row in the middle would not
        // renumber the rows after it, so the switch cases can keep their values as they are.
        layoutCodes.put(R.layout.fragment_coupon_item_list, 67);
        layoutCodes.put(R.layout.fragment_coupon_my_item, 68);
        layoutCodes.put(R.layout.fragment_coupon_order, 69);
        layoutCodes.put(R.layout.fragment_coupon_order_finish, 70);
        layoutCodes.put(R.layout.fragment_debugging_setting, 71);
        layoutCodes.put(R.layout.fragment_delivery_tracking, 72);
        layoutCodes.put(R.layout.fragment_event, 73);
        layoutCodes.put(R.layout.fragment_event_lottery, 74);
        layoutCodes.put(R.layout.fragment_event_roulette, 75);
        layoutCodes.put(R.layout.fragment_event_survey, 76);
        layoutCodes.put(R.layout.fragment_event_survey_title, 77);
        layoutCodes.put(R.layout.fragment_farm, 78);
        layoutCodes.put(R.layout.fragment_farm_character_list, 79);
        layoutCodes.put(R.layout.fragment_farm_guide, 80);
        layoutCodes.put(R.layout.fragment_farm_guide_view, 81);
        layoutCodes.put(R.layout.fragment_farm_my_page, 82);
        layoutCodes.put(R.layout.fragment_farm_shop, 83);
        layoutCodes.put(R.layout.fragment_friend, 84);
        layoutCodes.put(R.layout.fragment_friend_invite, 85);
        layoutCodes.put(R.layout.fragment_friend_list, 86);
        layoutCodes.put(R.layout.fragment_home, 87);
        layoutCodes.put(R.layout.fragment_intro, 88);
        layoutCodes.put(R.layout.fragment_join_certificate, 89);
        layoutCodes.put(R.layout.fragment_join_policy, 90);
        layoutCodes.put(R.layout.fragment_join_succession, 91);
        layoutCodes.put(R.layout.fragment_mission_card, 92);
        layoutCodes.put(R.layout.fragment_my_info, 93);
        layoutCodes.put(R.layout.fragment_my_page, 94);
        layoutCodes.put(R.layout.fragment_my_panel_setting, 95);
        layoutCodes.put(R.layout.fragment_my_setting, 96);
        layoutCodes.put(R.layout.fragment_notice, 97);
        layoutCodes.put(R.layout.fragment_notice_detail, 98);
        layoutCodes.put(R.layout.fragment_panel_join_end, 99);
        // Code 100 is the last one in block 1: (100 - 1) / 50 = 99 / 50 = 1.
        layoutCodes.put(R.layout.fragment_panel_join_intro, 100);
        // Code 101 is the first code that getDataBinder does not switch on itself: (101 - 1) / 50
        // = 2, so this code and every later one is built by createExtraBinding.
        layoutCodes.put(R.layout.fragment_point, 101);
        layoutCodes.put(R.layout.fragment_point_history, 102);
        layoutCodes.put(R.layout.fragment_policy_detail, 103);
        layoutCodes.put(R.layout.fragment_qna, 104);
        layoutCodes.put(R.layout.fragment_ranking, 105);
        layoutCodes.put(R.layout.fragment_ranking_list, 106);
        layoutCodes.put(R.layout.fragment_shop, 107);
        layoutCodes.put(R.layout.item_coupon, 108);
        layoutCodes.put(R.layout.item_coupon_category, 109);
        layoutCodes.put(R.layout.item_farm_character, 110);
        layoutCodes.put(R.layout.item_farm_friend, 111);
        layoutCodes.put(R.layout.item_farm_notice, 112);
        layoutCodes.put(R.layout.item_home_challenge, 113);
        layoutCodes.put(R.layout.item_home_challenge_new, 114);
        layoutCodes.put(R.layout.item_home_icon_text, 115);
        layoutCodes.put(R.layout.item_home_panel_join, 116);
        layoutCodes.put(R.layout.list_item_attend_event, 117);
        layoutCodes.put(R.layout.list_item_badge_80_90, 118);
        layoutCodes.put(R.layout.list_item_badge_90_100, 119);
        layoutCodes.put(R.layout.list_item_challenge, 120);
        layoutCodes.put(R.layout.list_item_chart_bar, 121);
        layoutCodes.put(R.layout.list_item_event_benefit, 122);
        layoutCodes.put(R.layout.list_item_event_google_banner, 123);
        layoutCodes.put(R.layout.list_item_event_offerwall, 124);
        layoutCodes.put(R.layout.list_item_farm_crop, 125);
        layoutCodes.put(R.layout.list_item_farm_item, 126);
        layoutCodes.put(R.layout.list_item_farm_shop_item, 127);
        layoutCodes.put(R.layout.list_item_friend, 128);
        layoutCodes.put(R.layout.list_item_home, 129);
        layoutCodes.put(R.layout.list_item_home_ad, 130);
        layoutCodes.put(R.layout.list_item_home_challenge, 131);
        layoutCodes.put(R.layout.list_item_home_icon_text, 132);
        layoutCodes.put(R.layout.list_item_home_mission_plus, 133);
        layoutCodes.put(R.layout.list_item_home_offerwall, 134);
        layoutCodes.put(R.layout.list_item_notice, 135);
        layoutCodes.put(R.layout.list_item_point, 136);
        layoutCodes.put(R.layout.list_item_random_event, 137);
        layoutCodes.put(R.layout.list_item_rank, 138);
        layoutCodes.put(R.layout.list_item_survey, 139);
        layoutCodes.put(R.layout.list_item_survey_answer, 140);
        layoutCodes.put(R.layout.loading_view, 141);
        layoutCodes.put(R.layout.view_error_edit_text, 142);
        layoutCodes.put(R.layout.view_home_header, 143);
        layoutCodes.put(R.layout.view_loading, 144);
        layoutCodes.put(R.layout.view_mission_card_front, 145);
        // The highest code, 146, still gives (146 - 1) / 50 = 2. Codes up to 150 would stay in
        // block 2 and reach createExtraBinding. A code of 151 or more would give block 3, which
        // getDataBinder does not test, so such a layout would come back as null.
        layoutCodes.put(R.layout.view_test, 146);
    }

    /**
     * Lists the mappers the library should consult besides this one. Each call builds a new list
     * holding a new instance of the base adapters mapper. Nothing is cached, so every call
     * allocates both objects again.
     */
    @Override
    public final List collectDependencies() {
        // This is a raw ArrayList sized for the single entry added next. The method's List return
        // type is also raw, so no element type is checked here.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one root view. The resource id becomes a code through layoutCodes,
     * and only codes above 0 go further. The view's tag must then be non-null and must equal the
     * exact tag string for that code. Returns null for a layout not in layoutCodes. Throws
     * RuntimeException for a mapped layout whose view has no tag, and IllegalArgumentException
     * when the tag names some other string. Every binding here is constructed from the view alone,
     * and each call makes a new one.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unmapped resource id yields 0 here rather than an exception, because
        // SparseIntArray.get returns 0 for a missing key.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Everything below depends on this test. An id with no code skips both the tag check and
        // the switches and reaches the final return null, so the view of an unmapped layout is
        // never inspected.
        if(localizedLayoutId > 0) {
            // The view must be non-null, since getTag is called on it without a check. A null view
            // throws NullPointerException here, but only for a mapped layout.
            final Object tag = view.getTag();
            // The tag is checked before any block is chosen, so a missing tag fails the same way
            // for every code, whichever switch would have handled it.
            if(tag == null) {
                // The message is fixed and names neither the layout nor its code, unlike the
                // per-case errors below, which quote the tag they received.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Block 0 covers codes 1 to 50. Because each code yields exactly one block, the order
            // of the three block tests does not change the result.
            if(group == 0) {
                switch(localizedLayoutId) {
                    // Worked path for code 1: getDataBinder was called with
                    // R.layout.activity_ad_video, layoutCodes gave 1, and (1 - 1) / 50 = 0 chose
                    // this switch. A root view tagged "layout/activity_ad_video_0" then yields a
                    // new PlayerGuideBinding wrapping that view. The comparison is exact and
                    // case-sensitive, and a tag that is not a String never matches, because
                    // String.equals returns false for any other type.
                    case  1: {
                        if ("layout/activity_ad_video_0".equals(tag)) {
                            return new PlayerGuideBinding(view);
                        }
                        // Reached when the tag is set but is not this layout's string, for example
                        // another layout's tag or a string with a different suffix. The message
                        // includes the received tag, so the log shows which tag the view actually
                        // had.
                        throw new IllegalArgumentException("The tag for activity_ad_video is invalid. Received: " + tag);
                    }
                    // Code 2 follows the same two-step rule as every case: the tag must equal this
                    // layout's string, or the case throws. The class built is the one this case
                    // names, here ToolbarBinding, so changing which binding a layout gets means
                    // editing the case itself.
                    case  2: {
                        if ("layout/activity_attend_0".equals(tag)) {
                            return new ToolbarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_attend is invalid. Received: " + tag);
                    }
                    // Code 3 builds a FragmentFarmBinding for the activity_farm tag, while code 78
                    // builds a ConstraintItemBinding for fragment_farm. Class names and layout
                    // names do not line up word for word here, so look a layout up by its code in
                    // these switches rather than by name.
                    case  3: {
                        if ("layout/activity_farm_0".equals(tag)) {
                            return new FragmentFarmBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_farm is invalid. Received: " + tag);
                    }
                    // Code 4 builds IntroPageBinding; code 88, for fragment_intro, builds the
                    // different class IntroPageBindingImpl. An edit to one of these cases leaves
                    // the other as it is.
                    case  4: {
                        if ("layout/activity_intro_0".equals(tag)) {
                            return new IntroPageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                    }
                    case  5: {
                        if ("layout/activity_invite_0".equals(tag)) {
                            return new ToolbarContainerBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                    }
                    // Code 6, (6 - 1) / 50 = 0, builds MainToolbarBinding for activity_join. The
                    // same view passed twice makes two separate binding objects, because no case
                    // keeps the result.
                    case  6: {
                        if ("layout/activity_join_0".equals(tag)) {
                            return new MainToolbarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
                    }
                    case  7: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    case  8: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    // Code 9 builds MissionCardBindingImpl. Codes 92 and 145 build
                    // MissionCardsBinding and MissionCardBinding2, three distinct classes for
                    // three mission card layouts, each reached only through its own tag.
                    case  9: {
                        if ("layout/activity_mission_card_0".equals(tag)) {
                            return new MissionCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_mission_card is invalid. Received: " + tag);
                    }
                    case  10: {
                        if ("layout/activity_my_page_0".equals(tag)) {
                            return new ToolbarBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_page is invalid. Received: " + tag);
                    }
                    // Code 11 builds ToolbarContainerBindingImpl. Codes 5 and 14 build
                    // ToolbarContainerBinding2 and ToolbarContainerBinding, so three layouts share
                    // this family of names, and each case still returns its own class.
                    case  11: {
                        if ("layout/activity_notice_0".equals(tag)) {
                            return new ToolbarContainerBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                    }
                    case  12: {
                        if ("layout/activity_panel_join_0".equals(tag)) {
                            return new ActivityPanelJoinBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_panel_join is invalid. Received: " + tag);
                    }
                    // Code 13 builds ActivityPointBinding for the activity_point tag. Code 101,
                    // for fragment_point, goes through createExtraBinding and builds
                    // PointTotalBinding instead.
                    case  13: {
                        if ("layout/activity_point_0".equals(tag)) {
                            return new ActivityPointBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
                    }
                    case  14: {
                        if ("layout/activity_ranking_0".equals(tag)) {
                            return new ToolbarContainerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
                    }
                    case  15: {
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new SplashBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                    // Code 16 pairs the activity_test tag with WebViewBinding, and code 17 pairs
                    // activity_web with WebBinding. The two are told apart only by their tag
                    // strings.
                    case  16: {
                        if ("layout/activity_test_0".equals(tag)) {
                            return new WebViewBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                    }
                    case  17: {
                        if ("layout/activity_web_0".equals(tag)) {
                            return new WebBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                    }
                    case  18: {
                        if ("layout/dialog_address_0".equals(tag)) {
                            return new AddressDialogBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
                    }
                    // Code 19 builds ViewPagerBinding2 for dialog_attend_event. The dialog codes
                    // run from 18 to 52, across the boundary between block 0 and block 1.
                    case  19: {
                        if ("layout/dialog_attend_event_0".equals(tag)) {
                            return new ViewPagerBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_attend_event is invalid. Received: " + tag);
                    }
                    case  20: {
                        if ("layout/dialog_badge_0".equals(tag)) {
                            return new BadgePopupHomeBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_badge is invalid. Received: " + tag);
                    }
                    case  21: {
                        if ("layout/dialog_challenge_address_0".equals(tag)) {
                            return new ChallengeAddressDialogBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_challenge_address is invalid. Received: " + tag);
                    }
                    // Code 22, (22 - 1) / 50 = 0, builds DialogButtonsBinding2 for the
                    // dialog_common tag.
                    case  22: {
                        if ("layout/dialog_common_0".equals(tag)) {
                            return new DialogButtonsBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
                    }
                    case  23: {
                        if ("layout/dialog_complete_0".equals(tag)) {
                            return new ChallengeCompletePopupBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_complete is invalid. Received: " + tag);
                    }
                    case  24: {
                        if ("layout/dialog_farm_alert_0".equals(tag)) {
                            return new ToggleBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_alert is invalid. Received: " + tag);
                    }
                    // Code 25 builds FarmAttendBinding. The farm dialog codes 24 to 36 all fall in
                    // block 0, so every case for them lives in this switch.
                    case  25: {
                        if ("layout/dialog_farm_attend_0".equals(tag)) {
                            return new FarmAttendBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_attend is invalid. Received: " + tag);
                    }
                    case  26: {
                        if ("layout/dialog_farm_congrats_0".equals(tag)) {
                            return new DialogBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_congrats is invalid. Received: " + tag);
                    }
                    case  27: {
                        if ("layout/dialog_farm_friend_0".equals(tag)) {
                            return new FarmFriendBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_friend is invalid. Received: " + tag);
                    }
                    // Code 28 builds DialogFarmHarvestBinding; codes 29 and 30 build the buy and
                    // use dialog bindings. Neighbouring codes are independent, and a wrong tag for
                    // any one of them throws only that case's error.
                    case  28: {
                        if ("layout/dialog_farm_harvest_0".equals(tag)) {
                            return new DialogFarmHarvestBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_harvest is invalid. Received: " + tag);
                    }
                    case  29: {
                        if ("layout/dialog_farm_item_buy_0".equals(tag)) {
                            return new DialogFarmItemBuyBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_item_buy is invalid. Received: " + tag);
                    }
                    case  30: {
                        if ("layout/dialog_farm_item_use_0".equals(tag)) {
                            return new DialogFarmItemUseBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_item_use is invalid. Received: " + tag);
                    }
                    case  31: {
                        if ("layout/dialog_farm_level_up_0".equals(tag)) {
                            return new LevelUpDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_level_up is invalid. Received: " + tag);
                    }
                    case  32: {
                        if ("layout/dialog_farm_loading_0".equals(tag)) {
                            return new SingleLayoutBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_loading is invalid. Received: " + tag);
                    }
                    case  33: {
                        if ("layout/dialog_farm_mission_0".equals(tag)) {
                            return new FarmMissionDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_mission is invalid. Received: " + tag);
                    }
                    // Code 34 builds FarmNoticeDialogBinding, code 35 FarmNoticeBinding3 and code
                    // 36 DialogFarmNoticeListBindingImpl, and code 112 later builds
                    // FarmNoticeItemBinding. These are four different classes for four different
                    // tags.
                    case  34: {
                        if ("layout/dialog_farm_notice_0".equals(tag)) {
                            return new FarmNoticeDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_notice is invalid. Received: " + tag);
                    }
                    case  35: {
                        if ("layout/dialog_farm_notice_detail_0".equals(tag)) {
                            return new FarmNoticeBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_notice_detail is invalid. Received: " + tag);
                    }
                    case  36: {
                        if ("layout/dialog_farm_notice_list_0".equals(tag)) {
                            return new DialogFarmNoticeListBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_farm_notice_list is invalid. Received: " + tag);
                    }
                    case  37: {
                        if ("layout/dialog_friend_0".equals(tag)) {
                            return new FriendDialogBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_friend is invalid. Received: " + tag);
                    }
                    case  38: {
                        if ("layout/dialog_group_0".equals(tag)) {
                            return new GroupDialogBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_group is invalid. Received: " + tag);
                    }
                    case  39: {
                        if ("layout/dialog_group_move_0".equals(tag)) {
                            return new GroupMoveBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_group_move is invalid. Received: " + tag);
                    }
                    // Code 40 builds HomeAdBinding for dialog_home_ad; code 130,
                    // list_item_home_ad, builds HomeAdBinding3 in createExtraBinding.
                    case  40: {
                        if ("layout/dialog_home_ad_0".equals(tag)) {
                            return new HomeAdBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: " + tag);
                    }
                    case  41: {
                        if ("layout/dialog_image_full_0".equals(tag)) {
                            return new PhotoPreviewBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_image_full is invalid. Received: " + tag);
                    }
                    case  42: {
                        if ("layout/dialog_inspection_0".equals(tag)) {
                            return new ScrollDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_inspection is invalid. Received: " + tag);
                    }
                    case  43: {
                        if ("layout/dialog_introduce_0".equals(tag)) {
                            return new GuideDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_introduce is invalid. Received: " + tag);
                    }
                    // Code 44 builds ProgressItemBinding for dialog_loading. Codes 141 and 144,
                    // loading_view and view_loading, build ProgressBinding and LoadingItemBinding,
                    // so similar layout names still lead to different classes.
                    case  44: {
                        if ("layout/dialog_loading_0".equals(tag)) {
                            return new ProgressItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                    }
                    case  45: {
                        if ("layout/dialog_mission_plus_0".equals(tag)) {
                            return new MissionPopupBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_mission_plus is invalid. Received: " + tag);
                    }
                    case  46: {
                        if ("layout/dialog_permission_0".equals(tag)) {
                            return new PermissionDialogBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                    }
                    case  47: {
                        if ("layout/dialog_picture_select_0".equals(tag)) {
                            return new PictureSelectBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_picture_select is invalid. Received: " + tag);
                    }
                    // Code 48 builds DialogPointCompleteBindingImpl and code 49
                    // DialogPointMoreBindingImpl; code 50, the random point dialog, builds
                    // EventBindingImpl2.
                    case  48: {
                        if ("layout/dialog_point_complete_0".equals(tag)) {
                            return new DialogPointCompleteBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_point_complete is invalid. Received: " + tag);
                    }
                    case  49: {
                        if ("layout/dialog_point_more_0".equals(tag)) {
                            return new DialogPointMoreBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_point_more is invalid. Received: " + tag);
                    }
                    // Code 50 is the final case of block 0. EventBindingImpl2 is distinct from
                    // EventBindingImpl at code 73 and EventBindingImpl3 at code 75.
                    case  50: {
                        if ("layout/dialog_random_point_complete_0".equals(tag)) {
                            return new EventBindingImpl2(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_random_point_complete is invalid. Received: " + tag);
                    }
                }
                // Reached only by a code from 1 to 50 that has no case above. As the tables stand,
                // each of those codes has a case, so a block-0 code either returns a binding or
                // throws before this line.
                return null;
            }
            // Block 1 covers codes 51 to 100 and is tested only after block 0 has been ruled out.
            if(group == 1) {
                switch(localizedLayoutId) {
                    // Code 51 is the first case here, since (51 - 1) / 50 = 1. A view tagged
                    // "layout/dialog_ranking_filter_0" becomes a RankingFilterBinding.
                    case  51: {
                        if ("layout/dialog_ranking_filter_0".equals(tag)) {
                            return new RankingFilterBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_ranking_filter is invalid. Received: " + tag);
                    }
                    case  52: {
                        if ("layout/dialog_share_0".equals(tag)) {
                            return new DialogShareBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                    }
                    case  53: {
                        if ("layout/fragment_alarm_0".equals(tag)) {
                            return new AlarmSettingBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
                    }
                    // Code 54 builds FragmentAlarmFarmBindingImpl, and code 53, for
                    // fragment_alarm, builds AlarmSettingBinding2. Each one needs its own exact
                    // tag.
                    case  54: {
                        if ("layout/fragment_alarm_farm_0".equals(tag)) {
                            return new FragmentAlarmFarmBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_alarm_farm is invalid. Received: " + tag);
                    }
                    case  55: {
                        if ("layout/fragment_attend_event_0".equals(tag)) {
                            return new FragmentAttendEventBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_attend_event is invalid. Received: " + tag);
                    }
                    case  56: {
                        if ("layout/fragment_attend_today_0".equals(tag)) {
                            return new FragmentAttendTodayBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_attend_today is invalid. Received: " + tag);
                    }
                    case  57: {
                        if ("layout/fragment_badge_0".equals(tag)) {
                            return new BadgeListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_badge is invalid. Received: " + tag);
                    }
                    case  58: {
                        if ("layout/fragment_badge_edit_0".equals(tag)) {
                            return new FragmentBadgeEditBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_badge_edit is invalid. Received: " + tag);
                    }
                    case  59: {
                        if ("layout/fragment_challenge_0".equals(tag)) {
                            return new ChallengeTabBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
                    }
                    case  60: {
                        if ("layout/fragment_challenge_detail_0".equals(tag)) {
                            return new ChallengeDetailBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_challenge_detail is invalid. Received: " + tag);
                    }
                    case  61: {
                        if ("layout/fragment_challenge_list_0".equals(tag)) {
                            return new ChallengeListBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_challenge_list is invalid. Received: " + tag);
                    }
                    case  62: {
                        if ("layout/fragment_chart_0".equals(tag)) {
                            return new ChartBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
                    }
                    case  63: {
                        if ("layout/fragment_coupon_0".equals(tag)) {
                            return new CouponBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
                    }
                    case  64: {
                        if ("layout/fragment_coupon_brand_0".equals(tag)) {
                            return new FragmentCouponBrandBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon_brand is invalid. Received: " + tag);
                    }
                    case  65: {
                        if ("layout/fragment_coupon_brand_page_0".equals(tag)) {
                            return new CouponBrandBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon_brand_page is invalid. Received: " + tag);
                    }
                    // Code 66 builds CouponItemBinding2. The coupon item codes 66, 68, 108 and 109
                    // build CouponItemBinding2, 3, 5 and 7 in turn, so the numeric suffix is part
                    // of the class name and is not tied to the code.
                    case  66: {
                        if ("layout/fragment_coupon_item_0".equals(tag)) {
                            return new CouponItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon_item is invalid. Received: " + tag);
                    }
                    case  67: {
                        if ("layout/fragment_coupon_item_list_0".equals(tag)) {
                            return new CouponListBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon_item_list is invalid. Received: " + tag);
                    }
                    case  68: {
                        if ("layout/fragment_coupon_my_item_0".equals(tag)) {
                            return new CouponItemBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon_my_item is invalid. Received: " + tag);
                    }
                    case  69: {
                        if ("layout/fragment_coupon_order_0".equals(tag)) {
                            return new CouponOrderBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon_order is invalid. Received: " + tag);
                    }
                    case  70: {
                        if ("layout/fragment_coupon_order_finish_0".equals(tag)) {
                            return new FragmentCouponOrderFinishBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_coupon_order_finish is invalid. Received: " + tag);
                    }
                    case  71: {
                        if ("layout/fragment_debugging_setting_0".equals(tag)) {
                            return new DebuggingSettingBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_debugging_setting is invalid. Received: " + tag);
                    }
                    case  72: {
                        if ("layout/fragment_delivery_tracking_0".equals(tag)) {
                            return new SimpleItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_delivery_tracking is invalid. Received: " + tag);
                    }
                    // Code 73, (73 - 1) / 50 = 1, builds EventBindingImpl for the fragment_event
                    // tag.
                    case  73: {
                        if ("layout/fragment_event_0".equals(tag)) {
                            return new EventBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
                    }
                    case  74: {
                        if ("layout/fragment_event_lottery_0".equals(tag)) {
                            return new LotteryBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event_lottery is invalid. Received: " + tag);
                    }
                    case  75: {
                        if ("layout/fragment_event_roulette_0".equals(tag)) {
                            return new EventBindingImpl3(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event_roulette is invalid. Received: " + tag);
                    }
                    case  76: {
                        if ("layout/fragment_event_survey_0".equals(tag)) {
                            return new SurveyBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event_survey is invalid. Received: " + tag);
                    }
                    case  77: {
                        if ("layout/fragment_event_survey_title_0".equals(tag)) {
                            return new FragmentEventSurveyTitleBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_event_survey_title is invalid. Received: " + tag);
                    }
                    // Code 78 is the fragment_farm case mentioned at code 3. Its tag,
                    // "layout/fragment_farm_0", differs from "layout/activity_farm_0", so a view
                    // inflated from one layout cannot be bound as the other without throwing.
                    case  78: {
                        if ("layout/fragment_farm_0".equals(tag)) {
                            return new ConstraintItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_farm is invalid. Received: " + tag);
                    }
                    case  79: {
                        if ("layout/fragment_farm_character_list_0".equals(tag)) {
                            return new FarmBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_farm_character_list is invalid. Received: " + tag);
                    }
                    case  80: {
                        if ("layout/fragment_farm_guide_0".equals(tag)) {
                            return new FarmGuideBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_farm_guide is invalid. Received: " + tag);
                    }
                    case  81: {
                        if ("layout/fragment_farm_guide_view_0".equals(tag)) {
                            return new FarmGuidePagerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_farm_guide_view is invalid. Received: " + tag);
                    }
                    // Code 82 builds FarmBinding5 and code 79 FarmBinding2. Both are in block 1,
                    // and neither shares a case with the farm codes of block 0.
                    case  82: {
                        if ("layout/fragment_farm_my_page_0".equals(tag)) {
                            return new FarmBinding5(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_farm_my_page is invalid. Received: " + tag);
                    }
                    case  83: {
                        if ("layout/fragment_farm_shop_0".equals(tag)) {
                            return new FarmShopBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_farm_shop is invalid. Received: " + tag);
                    }
                    case  84: {
                        if ("layout/fragment_friend_0".equals(tag)) {
                            return new FriendTabBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
                    }
                    case  85: {
                        if ("layout/fragment_friend_invite_0".equals(tag)) {
                            return new FriendInviteBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_friend_invite is invalid. Received: " + tag);
                    }
                    case  86: {
                        if ("layout/fragment_friend_list_0".equals(tag)) {
                            return new FriendListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
                    }
                    case  87: {
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new HomeBinding4(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    }
                    // Code 88 builds IntroPageBindingImpl for fragment_intro, unlike code 4, which
                    // builds IntroPageBinding for activity_intro.
                    case  88: {
                        if ("layout/fragment_intro_0".equals(tag)) {
                            return new IntroPageBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                    }
                    case  89: {
                        if ("layout/fragment_join_certificate_0".equals(tag)) {
                            return new JoinCertificateBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_join_certificate is invalid. Received: " + tag);
                    }
                    case  90: {
                        if ("layout/fragment_join_policy_0".equals(tag)) {
                            return new PolicyAgreementBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_join_policy is invalid. Received: " + tag);
                    }
                    case  91: {
                        if ("layout/fragment_join_succession_0".equals(tag)) {
                            return new JoinSuccessionBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_join_succession is invalid. Received: " + tag);
                    }
                    // Code 92 builds MissionCardsBinding for fragment_mission_card, one of the
                    // three mission card classes named at code 9.
                    case  92: {
                        if ("layout/fragment_mission_card_0".equals(tag)) {
                            return new MissionCardsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_mission_card is invalid. Received: " + tag);
                    }
                    case  93: {
                        if ("layout/fragment_my_info_0".equals(tag)) {
                            return new MyInfoBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
                    }
                    case  94: {
                        if ("layout/fragment_my_page_0".equals(tag)) {
                            return new MyPageBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
                    }
                    case  95: {
                        if ("layout/fragment_my_panel_setting_0".equals(tag)) {
                            return new PanelSettingBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_panel_setting is invalid. Received: " + tag);
                    }
                    case  96: {
                        if ("layout/fragment_my_setting_0".equals(tag)) {
                            return new MySettingBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_setting is invalid. Received: " + tag);
                    }
                    case  97: {
                        if ("layout/fragment_notice_0".equals(tag)) {
                            return new NoticeFragmentBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
                    }
                    // Code 98 builds NoticeItemBinding2 for fragment_notice_detail; code 135,
                    // list_item_notice, builds NoticeItemBinding.
                    case  98: {
                        if ("layout/fragment_notice_detail_0".equals(tag)) {
                            return new NoticeItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
                    }
                    case  99: {
                        if ("layout/fragment_panel_join_end_0".equals(tag)) {
                            return new PanelJoinEndBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_panel_join_end is invalid. Received: " + tag);
                    }
                    // Code 100 is the last case of block 1: (100 - 1) / 50 = 1, while 101 already
                    // gives 2.
                    case  100: {
                        if ("layout/fragment_panel_join_intro_0".equals(tag)) {
                            return new FragmentPanelJoinIntroBindingImpl(view);
                        }
                        // As in every case, the error carries the received tag. A view from
                        // another layout that reaches this code shows its real tag in the message.
                        throw new IllegalArgumentException("The tag for fragment_panel_join_intro is invalid. Received: " + tag);
                    }
                }
                // Like the end of block 0, this is reached only by a code from 51 to 100 with no
                // case above. Each such code currently has one, so this line returns null for none
                // of them.
                return null;
            }
            // Block 2 takes codes 101 to 150. Only 101 to 146 are in layoutCodes, and
            // createExtraBinding has a case for each of them.
            if(group == 2) {
                // Passes the code, not the resource id, along with the tag already checked for
                // null, so createExtraBinding does not repeat that check on this path.
                return createExtraBinding(view, localizedLayoutId, tag);
            }
        }
        // Reached for a resource id with no code, or for a code of 151 or more, whose block is
        // above 2. Returning null instead of throwing lets the library ask another mapper for the
        // layout.
        return null;
    }

    /**
     * This overload handles a layout whose root is several views, and it reads the tag from the
     * first one. An empty array returns null before any lookup. A mapped layout throws
     * RuntimeException when views[0] has no tag. Every other path, including a mapped layout whose
     * first view is tagged, ends in null, because no code here builds a binding from an array of
     * views.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so views[0] below never indexes an empty array. A null array still throws
        // NullPointerException when its length is read.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: 0 for a resource id outside layoutCodes,
        // which skips the tag check.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and the rest of the array is not examined. A null
            // first element throws NullPointerException here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both an unmapped layout and a tagged mapped layout end here with null.
        return null;
    }

    /**
     * Builds bindings for codes 101 to 146, the third block of getDataBinder. It takes the dense
     * code from layoutCodes, not a resource id, and relies on the caller to have rejected a null
     * tag. Called directly with a null tag and a code in range, the equals test fails and it
     * throws IllegalArgumentException with a message ending "Received: null". It is public and
     * static, so it can be called without an instance.
     */
    public static ViewDataBinding createExtraBinding(View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Worked path: getDataBinder with R.layout.fragment_point finds code 101, block (101 -
            // 1) / 50 = 2, and passes 101 here. A view tagged "layout/fragment_point_0" then
            // becomes a PointTotalBinding.
            case  101: {
                if ("layout/fragment_point_0".equals(tag)) {
                    return new PointTotalBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
            }
            // Code 102 builds PointHistoryBinding2 for fragment_point_history; code 136,
            // list_item_point, builds PointHistoryBinding4.
            case  102: {
                if ("layout/fragment_point_history_0".equals(tag)) {
                    return new PointHistoryBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/fragment_policy_detail_0".equals(tag)) {
                    return new PolicyDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_policy_detail is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/fragment_qna_0".equals(tag)) {
                    return new QnaBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_qna is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/fragment_ranking_0".equals(tag)) {
                    return new RankingBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/fragment_ranking_list_0".equals(tag)) {
                    return new FragmentRankingListBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new ShopBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            // Code 108 builds CouponItemBinding5 and code 109 CouponItemBinding7, the last two of
            // the coupon item classes listed at code 66.
            case  108: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new CouponItemBinding5(view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/item_coupon_category_0".equals(tag)) {
                    return new CouponItemBinding7(view);
                }
                throw new IllegalArgumentException("The tag for item_coupon_category is invalid. Received: " + tag);
            }
            // Code 110 builds FarmCharacterItemBindingImpl for item_farm_character. The fragment
            // that lists characters, code 79, builds FarmBinding2 in block 1.
            case  110: {
                if ("layout/item_farm_character_0".equals(tag)) {
                    return new FarmCharacterItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_farm_character is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/item_farm_friend_0".equals(tag)) {
                    return new FarmFriendItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_farm_friend is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/item_farm_notice_0".equals(tag)) {
                    return new FarmNoticeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_farm_notice is invalid. Received: " + tag);
            }
            // Code 113 builds ConstraintBindingImpl and code 114 ConstraintBinding. The two tags
            // differ only by "_new", and each must match exactly.
            case  113: {
                if ("layout/item_home_challenge_0".equals(tag)) {
                    return new ConstraintBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_home_challenge is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/item_home_challenge_new_0".equals(tag)) {
                    return new ConstraintBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_home_challenge_new is invalid. Received: " + tag);
            }
            // Code 115, item_home_icon_text, builds LoadingBinding, while code 132,
            // list_item_home_icon_text, builds HomeItemBinding. A view tagged with one prefix
            // cannot be bound under the other code.
            case  115: {
                if ("layout/item_home_icon_text_0".equals(tag)) {
                    return new LoadingBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_home_icon_text is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/item_home_panel_join_0".equals(tag)) {
                    return new RootLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_home_panel_join is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/list_item_attend_event_0".equals(tag)) {
                    return new AttendItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_attend_event is invalid. Received: " + tag);
            }
            // Code 118 builds IconTextRowBinding and code 119 BadgeItemBinding. The digits in
            // these layout names are part of the tag strings and must appear exactly as written.
            case  118: {
                if ("layout/list_item_badge_80_90_0".equals(tag)) {
                    return new IconTextRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_badge_80_90 is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/list_item_badge_90_100_0".equals(tag)) {
                    return new BadgeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_badge_90_100 is invalid. Received: " + tag);
            }
            // Code 120 builds ChallengeItemBinding2 for list_item_challenge; code 129,
            // list_item_home, builds ChallengeItemBinding.
            case  120: {
                if ("layout/list_item_challenge_0".equals(tag)) {
                    return new ChallengeItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for list_item_challenge is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/list_item_chart_bar_0".equals(tag)) {
                    return new DateProgressBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_chart_bar is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/list_item_event_benefit_0".equals(tag)) {
                    return new EventBannerBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_event_benefit is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/list_item_event_google_banner_0".equals(tag)) {
                    return new BannerBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_event_google_banner is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/list_item_event_offerwall_0".equals(tag)) {
                    return new OfferItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_event_offerwall is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/list_item_farm_crop_0".equals(tag)) {
                    return new FarmCropItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_farm_crop is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/list_item_farm_item_0".equals(tag)) {
                    return new FarmItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_farm_item is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/list_item_farm_shop_item_0".equals(tag)) {
                    return new FarmShopItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_farm_shop_item is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/list_item_friend_0".equals(tag)) {
                    return new FriendItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + tag);
            }
            // Code 129, (129 - 1) / 50 = 2, reaches this switch only through createExtraBinding.
            case  129: {
                if ("layout/list_item_home_0".equals(tag)) {
                    return new ChallengeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_home is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/list_item_home_ad_0".equals(tag)) {
                    return new HomeAdBinding3(view);
                }
                throw new IllegalArgumentException("The tag for list_item_home_ad is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/list_item_home_challenge_0".equals(tag)) {
                    return new ChallengeStatusBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_home_challenge is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/list_item_home_icon_text_0".equals(tag)) {
                    return new HomeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_home_icon_text is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/list_item_home_mission_plus_0".equals(tag)) {
                    return new HomeMissionBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_home_mission_plus is invalid. Received: " + tag);
            }
            // Code 134 builds HomeItemBinding2 for list_item_home_offerwall, beside
            // HomeItemBinding at code 132.
            case  134: {
                if ("layout/list_item_home_offerwall_0".equals(tag)) {
                    return new HomeItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for list_item_home_offerwall is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/list_item_notice_0".equals(tag)) {
                    return new NoticeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_notice is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/list_item_point_0".equals(tag)) {
                    return new PointHistoryBinding4(view);
                }
                throw new IllegalArgumentException("The tag for list_item_point is invalid. Received: " + tag);
            }
            // Code 137 builds BannerBinding2 for list_item_random_event; code 123 builds
            // BannerBinding.
            case  137: {
                if ("layout/list_item_random_event_0".equals(tag)) {
                    return new BannerBinding2(view);
                }
                throw new IllegalArgumentException("The tag for list_item_random_event is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/list_item_rank_0".equals(tag)) {
                    return new RankingItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_rank is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/list_item_survey_0".equals(tag)) {
                    return new SurveyOptionBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_survey is invalid. Received: " + tag);
            }
            case  140: {
                if ("layout/list_item_survey_answer_0".equals(tag)) {
                    return new SurveyAnswerBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_survey_answer is invalid. Received: " + tag);
            }
            // Code 141 builds ProgressBinding, one of the three loading-related classes named at
            // code 44.
            case  141: {
                if ("layout/loading_view_0".equals(tag)) {
                    return new ProgressBinding(view);
                }
                throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/view_error_edit_text_0".equals(tag)) {
                    return new TextInputBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_error_edit_text is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/view_home_header_0".equals(tag)) {
                    return new EmptyLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/view_loading_0".equals(tag)) {
                    return new LoadingItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
            }
            // Code 145 builds MissionCardBinding2 for view_mission_card_front, the third of the
            // mission card classes named at code 9.
            case  145: {
                if ("layout/view_mission_card_front_0".equals(tag)) {
                    return new MissionCardBinding2(view);
                }
                throw new IllegalArgumentException("The tag for view_mission_card_front is invalid. Received: " + tag);
            }
            // Code 146 is the highest code in layoutCodes and the last case here: a view tagged
            // "layout/view_test_0" becomes a LoginFormBinding.
            case  146: {
                if ("layout/view_test_0".equals(tag)) {
                    return new LoginFormBinding(view);
                }
                // Like the other errors, this one is unchecked, so the caller has to catch
                // IllegalArgumentException to recover from a mismatched tag on this layout.
                throw new IllegalArgumentException("The tag for view_test is invalid. Received: " + tag);
            }
        }
        // Reached for any code outside 101 to 146. Lower codes are not handed back to the first
        // two switches, so a direct call with, say, code 7 returns null even though getDataBinder
        // builds a binding for that layout.
        return null;
    }

    /** Layout ids by the tag of their root view ("layout/<name>_0"). */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(146);
    static {
        // This is the reverse table for getLayoutId. Each key must match, character for character,
        // the string that the matching switch case compares against. Each layout here also has one
        // row in layoutCodes, and a layout missing from either table cannot be bound or cannot be
        // found by its tag. The 146 entries fit without a resize, because capacity 146 rounds up
        // to 256 buckets with a threshold of 192.
        layoutIds.put("layout/activity_ad_video_0", R.layout.activity_ad_video);
        layoutIds.put("layout/activity_attend_0", R.layout.activity_attend);
        layoutIds.put("layout/activity_farm_0", R.layout.activity_farm);
        layoutIds.put("layout/activity_intro_0", R.layout.activity_intro);
        layoutIds.put("layout/activity_invite_0", R.layout.activity_invite);
        layoutIds.put("layout/activity_join_0", R.layout.activity_join);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_mission_card_0", R.layout.activity_mission_card);
        layoutIds.put("layout/activity_my_page_0", R.layout.activity_my_page);
        layoutIds.put("layout/activity_notice_0", R.layout.activity_notice);
        layoutIds.put("layout/activity_panel_join_0", R.layout.activity_panel_join);
        layoutIds.put("layout/activity_point_0", R.layout.activity_point);
        layoutIds.put("layout/activity_ranking_0", R.layout.activity_ranking);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_test_0", R.layout.activity_test);
        layoutIds.put("layout/activity_web_0", R.layout.activity_web);
        layoutIds.put("layout/dialog_address_0", R.layout.dialog_address);
        layoutIds.put("layout/dialog_attend_event_0", R.layout.dialog_attend_event);
        layoutIds.put("layout/dialog_badge_0", R.layout.dialog_badge);
        layoutIds.put("layout/dialog_challenge_address_0", R.layout.dialog_challenge_address);
        layoutIds.put("layout/dialog_common_0", R.layout.dialog_common);
        layoutIds.put("layout/dialog_complete_0", R.layout.dialog_complete);
        layoutIds.put("layout/dialog_farm_alert_0", R.layout.dialog_farm_alert);
        layoutIds.put("layout/dialog_farm_attend_0", R.layout.dialog_farm_attend);
        layoutIds.put("layout/dialog_farm_congrats_0", R.layout.dialog_farm_congrats);
        layoutIds.put("layout/dialog_farm_friend_0", R.layout.dialog_farm_friend);
        layoutIds.put("layout/dialog_farm_harvest_0", R.layout.dialog_farm_harvest);
        layoutIds.put("layout/dialog_farm_item_buy_0", R.layout.dialog_farm_item_buy);
        layoutIds.put("layout/dialog_farm_item_use_0", R.layout.dialog_farm_item_use);
        layoutIds.put("layout/dialog_farm_level_up_0", R.layout.dialog_farm_level_up);
        layoutIds.put("layout/dialog_farm_loading_0", R.layout.dialog_farm_loading);
        layoutIds.put("layout/dialog_farm_mission_0", R.layout.dialog_farm_mission);
        layoutIds.put("layout/dialog_farm_notice_0", R.layout.dialog_farm_notice);
        layoutIds.put("layout/dialog_farm_notice_detail_0", R.layout.dialog_farm_notice_detail);
        layoutIds.put("layout/dialog_farm_notice_list_0", R.layout.dialog_farm_notice_list);
        layoutIds.put("layout/dialog_friend_0", R.layout.dialog_friend);
        layoutIds.put("layout/dialog_group_0", R.layout.dialog_group);
        layoutIds.put("layout/dialog_group_move_0", R.layout.dialog_group_move);
        layoutIds.put("layout/dialog_home_ad_0", R.layout.dialog_home_ad);
        layoutIds.put("layout/dialog_image_full_0", R.layout.dialog_image_full);
        layoutIds.put("layout/dialog_inspection_0", R.layout.dialog_inspection);
        layoutIds.put("layout/dialog_introduce_0", R.layout.dialog_introduce);
        layoutIds.put("layout/dialog_loading_0", R.layout.dialog_loading);
        layoutIds.put("layout/dialog_mission_plus_0", R.layout.dialog_mission_plus);
        layoutIds.put("layout/dialog_permission_0", R.layout.dialog_permission);
        layoutIds.put("layout/dialog_picture_select_0", R.layout.dialog_picture_select);
        layoutIds.put("layout/dialog_point_complete_0", R.layout.dialog_point_complete);
        layoutIds.put("layout/dialog_point_more_0", R.layout.dialog_point_more);
        // Rows follow the same order as in layoutCodes, but order carries no meaning here: a
        // HashMap lookup ignores insertion order, and only the key strings matter.
        layoutIds.put("layout/dialog_random_point_complete_0", R.layout.dialog_random_point_complete);
        layoutIds.put("layout/dialog_ranking_filter_0", R.layout.dialog_ranking_filter);
        layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
        layoutIds.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
        layoutIds.put("layout/fragment_alarm_farm_0", R.layout.fragment_alarm_farm);
        layoutIds.put("layout/fragment_attend_event_0", R.layout.fragment_attend_event);
        layoutIds.put("layout/fragment_attend_today_0", R.layout.fragment_attend_today);
        layoutIds.put("layout/fragment_badge_0", R.layout.fragment_badge);
        layoutIds.put("layout/fragment_badge_edit_0", R.layout.fragment_badge_edit);
        layoutIds.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
        layoutIds.put("layout/fragment_challenge_detail_0", R.layout.fragment_challenge_detail);
        layoutIds.put("layout/fragment_challenge_list_0", R.layout.fragment_challenge_list);
        layoutIds.put("layout/fragment_chart_0", R.layout.fragment_chart);
        layoutIds.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
        layoutIds.put("layout/fragment_coupon_brand_0", R.layout.fragment_coupon_brand);
        layoutIds.put("layout/fragment_coupon_brand_page_0", R.layout.fragment_coupon_brand_page);
        layoutIds.put("layout/fragment_coupon_item_0", R.layout.fragment_coupon_item);
        layoutIds.put("layout/fragment_coupon_item_list_0", R.layout.fragment_coupon_item_list);
        layoutIds.put("layout/fragment_coupon_my_item_0", R.layout.fragment_coupon_my_item);
        layoutIds.put("layout/fragment_coupon_order_0", R.layout.fragment_coupon_order);
        layoutIds.put("layout/fragment_coupon_order_finish_0", R.layout.fragment_coupon_order_finish);
        layoutIds.put("layout/fragment_debugging_setting_0", R.layout.fragment_debugging_setting);
        layoutIds.put("layout/fragment_delivery_tracking_0", R.layout.fragment_delivery_tracking);
        layoutIds.put("layout/fragment_event_0", R.layout.fragment_event);
        layoutIds.put("layout/fragment_event_lottery_0", R.layout.fragment_event_lottery);
        layoutIds.put("layout/fragment_event_roulette_0", R.layout.fragment_event_roulette);
        layoutIds.put("layout/fragment_event_survey_0", R.layout.fragment_event_survey);
        layoutIds.put("layout/fragment_event_survey_title_0", R.layout.fragment_event_survey_title);
        layoutIds.put("layout/fragment_farm_0", R.layout.fragment_farm);
        layoutIds.put("layout/fragment_farm_character_list_0", R.layout.fragment_farm_character_list);
        layoutIds.put("layout/fragment_farm_guide_0", R.layout.fragment_farm_guide);
        layoutIds.put("layout/fragment_farm_guide_view_0", R.layout.fragment_farm_guide_view);
        layoutIds.put("layout/fragment_farm_my_page_0", R.layout.fragment_farm_my_page);
        layoutIds.put("layout/fragment_farm_shop_0", R.layout.fragment_farm_shop);
        layoutIds.put("layout/fragment_friend_0", R.layout.fragment_friend);
        layoutIds.put("layout/fragment_friend_invite_0", R.layout.fragment_friend_invite);
        layoutIds.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_intro_0", R.layout.fragment_intro);
        layoutIds.put("layout/fragment_join_certificate_0", R.layout.fragment_join_certificate);
        layoutIds.put("layout/fragment_join_policy_0", R.layout.fragment_join_policy);
        layoutIds.put("layout/fragment_join_succession_0", R.layout.fragment_join_succession);
        layoutIds.put("layout/fragment_mission_card_0", R.layout.fragment_mission_card);
        layoutIds.put("layout/fragment_my_info_0", R.layout.fragment_my_info);
        layoutIds.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
        layoutIds.put("layout/fragment_my_panel_setting_0", R.layout.fragment_my_panel_setting);
        layoutIds.put("layout/fragment_my_setting_0", R.layout.fragment_my_setting);
        layoutIds.put("layout/fragment_notice_0", R.layout.fragment_notice);
        layoutIds.put("layout/fragment_notice_detail_0", R.layout.fragment_notice_detail);
        layoutIds.put("layout/fragment_panel_join_end_0", R.layout.fragment_panel_join_end);
        layoutIds.put("layout/fragment_panel_join_intro_0", R.layout.fragment_panel_join_intro);
        // From this row on are the layouts whose bindings come from createExtraBinding. The
        // reverse lookup does not care which block a layout belongs to.
        layoutIds.put("layout/fragment_point_0", R.layout.fragment_point);
        layoutIds.put("layout/fragment_point_history_0", R.layout.fragment_point_history);
        layoutIds.put("layout/fragment_policy_detail_0", R.layout.fragment_policy_detail);
        layoutIds.put("layout/fragment_qna_0", R.layout.fragment_qna);
        layoutIds.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
        layoutIds.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
        layoutIds.put("layout/fragment_shop_0", R.layout.fragment_shop);
        layoutIds.put("layout/item_coupon_0", R.layout.item_coupon);
        layoutIds.put("layout/item_coupon_category_0", R.layout.item_coupon_category);
        layoutIds.put("layout/item_farm_character_0", R.layout.item_farm_character);
        layoutIds.put("layout/item_farm_friend_0", R.layout.item_farm_friend);
        layoutIds.put("layout/item_farm_notice_0", R.layout.item_farm_notice);
        layoutIds.put("layout/item_home_challenge_0", R.layout.item_home_challenge);
        layoutIds.put("layout/item_home_challenge_new_0", R.layout.item_home_challenge_new);
        layoutIds.put("layout/item_home_icon_text_0", R.layout.item_home_icon_text);
        layoutIds.put("layout/item_home_panel_join_0", R.layout.item_home_panel_join);
        layoutIds.put("layout/list_item_attend_event_0", R.layout.list_item_attend_event);
        layoutIds.put("layout/list_item_badge_80_90_0", R.layout.list_item_badge_80_90);
        layoutIds.put("layout/list_item_badge_90_100_0", R.layout.list_item_badge_90_100);
        layoutIds.put("layout/list_item_challenge_0", R.layout.list_item_challenge);
        layoutIds.put("layout/list_item_chart_bar_0", R.layout.list_item_chart_bar);
        layoutIds.put("layout/list_item_event_benefit_0", R.layout.list_item_event_benefit);
        layoutIds.put("layout/list_item_event_google_banner_0", R.layout.list_item_event_google_banner);
        layoutIds.put("layout/list_item_event_offerwall_0", R.layout.list_item_event_offerwall);
        layoutIds.put("layout/list_item_farm_crop_0", R.layout.list_item_farm_crop);
        layoutIds.put("layout/list_item_farm_item_0", R.layout.list_item_farm_item);
        layoutIds.put("layout/list_item_farm_shop_item_0", R.layout.list_item_farm_shop_item);
        layoutIds.put("layout/list_item_friend_0", R.layout.list_item_friend);
        layoutIds.put("layout/list_item_home_0", R.layout.list_item_home);
        layoutIds.put("layout/list_item_home_ad_0", R.layout.list_item_home_ad);
        layoutIds.put("layout/list_item_home_challenge_0", R.layout.list_item_home_challenge);
        layoutIds.put("layout/list_item_home_icon_text_0", R.layout.list_item_home_icon_text);
        layoutIds.put("layout/list_item_home_mission_plus_0", R.layout.list_item_home_mission_plus);
        layoutIds.put("layout/list_item_home_offerwall_0", R.layout.list_item_home_offerwall);
        layoutIds.put("layout/list_item_notice_0", R.layout.list_item_notice);
        layoutIds.put("layout/list_item_point_0", R.layout.list_item_point);
        layoutIds.put("layout/list_item_random_event_0", R.layout.list_item_random_event);
        layoutIds.put("layout/list_item_rank_0", R.layout.list_item_rank);
        layoutIds.put("layout/list_item_survey_0", R.layout.list_item_survey);
        layoutIds.put("layout/list_item_survey_answer_0", R.layout.list_item_survey_answer);
        layoutIds.put("layout/loading_view_0", R.layout.loading_view);
        layoutIds.put("layout/view_error_edit_text_0", R.layout.view_error_edit_text);
        layoutIds.put("layout/view_home_header_0", R.layout.view_home_header);
        layoutIds.put("layout/view_loading_0", R.layout.view_loading);
        layoutIds.put("layout/view_mission_card_front_0", R.layout.view_mission_card_front);
        // Last row. Every key ends in "_0", so a tag with any other suffix finds no entry, and
        // getLayoutId returns 0 for it.
        layoutIds.put("layout/view_test_0", R.layout.view_test);
    }

    /** The app binds no variables through setVariable, so "_all" is the only id (0). */
    public static final SparseArray<String> brIds = new SparseArray<>(1);
    static {
        // Key 0 is the only entry, so convertBrIdToString returns "_all" for 0 and null for any
        // other id.
        brIds.put(0, "_all");
    }

    /**
     * Maps a root view's tag back to its layout resource id, or returns 0 when the tag is null or
     * unknown. 0 is the not-found value here, as it is in layoutCodes, so callers must test for 0
     * instead of catching an exception.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get accepts a null key and would also return null, so the result is the same
        // either way. This test just returns before the map is touched.
        if (tag == null) {
            return 0;
        }
        // The result is kept as an Integer so that a miss can be told apart. Assigning the map
        // result straight to an int would unbox null and throw NullPointerException for an unknown
        // tag.
        Integer layoutId = layoutIds.get(tag);
        // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
        // "layout/fragment_home_1" or any other string not in layoutIds gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Turns a binding variable id into its name through brIds. With a single entry, 0 becomes
     * "_all" and every other id gives null, because SparseArray.get returns null for a missing
     * key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return brIds.get(localId);
    }
}
