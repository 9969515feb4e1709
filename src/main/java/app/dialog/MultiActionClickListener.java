/*
 * One click listener class shared by many screens. kind picks the handler, and target and extra
 * hold the two objects that the handler casts and uses, so each kind needs its own pair of types.
 * Kinds 0 to 6 act directly on dialogs, fragments, activities and views. Kinds 7 to 9, and every
 * other value, pass target, extra and the clicked view to a static method of an ad view class.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.MyPageActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.mitetix.nstation.ui.activity.DetailActivity;
import com.mitetix.nstation.ui.control.ChipButtons;
import com.tnkfactory.ad.basic.AdNewsPreventionView;
import com.tnkfactory.ad.basic.TnkBasicBannerItem;
import com.tnkfactory.ad.basic.TnkCurationPageControl;
import com.tnkfactory.ad.basic.TnkListBannerItem;

import model.Campaign;
import ads.ui.CampaignListAdapter;
import app.data.model.UpdateMode;
import app.databinding.EditFormBinding;
import app.mypage2.IntroduceCallback;
import app.mypage2.MyPageFragment;
import app.challenge.detail.ChallengeDetailFragment;
import app.participation.AdCacheManager;
import app.participation.ChipType;
import app.permission3.BaseFragment;
import app.dialog2.RadioGroupDialog;
import nstation.offerwall.OfferwallFragment;

// Multi action click listener
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; any value above 9 falls to the default case.
     */
    public final int kind;

    /**
     * First object of the pair, cast by the chosen case; a wrong type throws ClassCastException.
     */
    public final Object target;

    public final Object extra;

    public MultiActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                IntroduceDialog introduceDialog = (IntroduceDialog) this.target;
                EditFormBinding binding = (EditFormBinding) this.extra;
                Intrinsics.checkNotNullParameter(introduceDialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                IntroduceCallback listener = introduceDialog.listener;
                // With no listener the click does nothing and the dialog stays open.
                if (listener != null) {
                    introduceDialog.dismiss();
                    // The text is read after dismiss() and sent to the My Page fragment's view
                    // model with mode STAY, but only while that fragment has an activity.
                    String text = String.valueOf(binding.inputField.getText());
                    Intrinsics.checkNotNullParameter(introduceDialog.dialogType, "type");
                    MyPageFragment frg = listener.fragment;
                    FragmentActivity activity = frg.getActivity();
                    if (activity != null) {
                        int tracker = MyPageFragment.POSITION_INDEX;
                        frg.getViewModel().updateProfile(activity, UpdateMode.STAY, null, text);
                    }
                }
                return;
            }

            // Kind 1 opens the tapped image's current drawable in a FullImageDialog through the
            // fragment's dialog queue.
            case 1: {
                BaseFragment challengeDetailFragment = (ChallengeDetailFragment) this.target;
                ImageView imageView = (ImageView) this.extra;
                int defaultChallengeId = ChallengeDetailFragment.DEFAULT_CHALLENGE_ID;
                Intrinsics.checkNotNullParameter(challengeDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$this_apply");
                DialogQueue queue = challengeDetailFragment.getDialogManager();
                Drawable drawable = imageView.getDrawable();
                // An image view with no drawable throws NullPointerException here, so no empty
                // dialog is opened.
                Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
                queue.add(new FullImageDialog(drawable));
                // The dialog is queued first, and then show(true) asks the queue to display it.
                queue.show(true);
                return;
            }

            case 2: {
                MyPageActivity myPageActivity = (MyPageActivity) this.target;
                MenuItem menuItem = (MenuItem) this.extra;
                int defaultTab = MyPageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myPageActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(menuItem, "menuRanking");
                // Kind 2 treats the view click as a selection of the given menu item, reusing the
                // activity's options-menu handling.
                myPageActivity.onOptionsItemSelected(menuItem);
                return;
            }

            case 3: {
                DetailActivity detailActivity = (DetailActivity) this.target;
                String nstKey = (String) this.extra;
                int i = DetailActivity.y;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(nstKey, "$nstKey");
                AdCacheManager adCacheManager = detailActivity.v;
                // Both the AdCacheManager field and the Campaign field must be set before the
                // click; an unset one throws UninitializedPropertyAccessException naming it.
                if (adCacheManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cp");
                    throw null;
                }
                Campaign campaign = detailActivity.t;
                if (campaign == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("camp");
                    throw null;
                }
                // Opens the campaign by its id together with the key passed in as extra.
                adCacheManager.openCampaign(campaign.campaignId, nstKey);
                return;
            }

            // Kind 4: target is the RadioGroup and extra is the RadioGroupDialog that contains it.
            case 4: {
                RadioGroup radioGroup = (RadioGroup) this.target;
                RadioGroupDialog radioGroupDialog = (RadioGroupDialog) this.extra;
                int dialogStyleIndex = RadioGroupDialog.defaultStyle;
                Intrinsics.checkNotNullParameter(radioGroupDialog, "this$0");
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId() returns -1 when nothing is checked, so the listener is
                // told only when a button is selected, and it receives that button's text.
                if (checkedRadioButtonId > -1) {
                    String text = ((RadioButton) radioGroupDialog.findViewById(checkedRadioButtonId)).getText().toString();
                    radioGroupDialog.getListener().onSelected(text);
                }

                // Dismisses in both cases, so confirming with no selection just closes the dialog.
                radioGroupDialog.dismiss();
                return;
            }

            case 5: {
                TextView textView = (TextView) this.target;
                OfferwallFragment offerwallFragment = (OfferwallFragment) this.extra;
                int defaultPosition = OfferwallFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(offerwallFragment, "this$0");
                // Cycles the sort label: init -> high -> low -> init
                String sortLabel;
                // Labels are compared with the string resources, so any label that matches neither
                // init nor high, such as low, returns to init.
                if (Intrinsics.areEqual(textView.getText(), offerwallFragment.getString(R.string.ns_sort_init))) {
                    sortLabel = offerwallFragment.getString(R.string.ns_sort_high);
                } else if (Intrinsics.areEqual(textView.getText(), offerwallFragment.getString(R.string.ns_sort_high))) {
                    sortLabel = offerwallFragment.getString(R.string.ns_sort_low);
                } else {
                    sortLabel = offerwallFragment.getString(R.string.ns_sort_init);
                }
                // The new label is stored on the fragment before filtering, so filterByQuery reads
                // the same value that was just shown.
                offerwallFragment.sortLabel = sortLabel;
                textView.setText(sortLabel);
                CampaignListAdapter campaignListAdapter = offerwallFragment.listAdapter;
                Intrinsics.checkNotNull(campaignListAdapter);
                String str = offerwallFragment.sortLabel;
                Intrinsics.checkNotNull(str);
                campaignListAdapter.filterByQuery(str);
                CampaignListAdapter campaignListAdapter2 = offerwallFragment.listAdapter;
                Intrinsics.checkNotNull(campaignListAdapter2);
                TabLayout tabLayout = offerwallFragment.tabLayout;
                if (tabLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabs");
                    throw null;
                }
                ChipType chipType;
                // The chip filter applies only on the first tab; on any other tab the list is
                // filtered as ChipType.ENTIRE. The chipButtons field must be set whenever the
                // first tab is selected.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    ChipButtons chipButtons = offerwallFragment.chipButtons;
                    if (chipButtons == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chipButtons");
                        throw null;
                    }
                    chipType = chipButtons.getChipButtonType();
                } else {
                    chipType = ChipType.ENTIRE;
                }
                campaignListAdapter2.applyFilter(chipType);
                RecyclerView.Adapter listAdapter = offerwallFragment.listAdapter;
                Intrinsics.checkNotNull(listAdapter);
                // Redraws the whole list after the sort filter and the chip filter have both been
                // applied.
                listAdapter.notifyDataSetChanged();
                return;
            }

            // Kind 6 smoothly scrolls the list back to its first row and hides the scroll-to-top
            // button.
            case 6: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                OfferwallFragment offerwallFragment2 = (OfferwallFragment) this.extra;
                int defaultPosition = OfferwallFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(offerwallFragment2, "this$0");
                recyclerView.smoothScrollToPosition(0);
                ImageView iv_top = offerwallFragment2.topButton;
                if (iv_top == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iv_top");
                    throw null;
                }
                // 8 is View.GONE, so the button also stops taking layout space; an unset topButton
                // throws before this point.
                iv_top.setVisibility(8);
                return;
            }

            // Kinds 7, 8 and 9 each cast target and extra to the types their handler expects and
            // forward the clicked view unchanged.
            case 7:
                AdNewsPreventionView.KeypadHolder.a((AdNewsPreventionView) this.target,
                        (AdNewsPreventionView.KeypadHolder) this.extra, view);
                return;

            case 8:
                TnkBasicBannerItem.AdListItem.a((TnkBasicBannerItem) this.target,
                        (TnkBasicBannerItem.AdListItem) this.extra, view);
                return;

            case 9:
                TnkCurationPageControl.a((TnkCurationPageControl) this.target, (TextView) this.extra, view);
                return;

            // Kind 10 and any other unlisted kind go to the horizontal list banner handler.
            default:
                TnkListBannerItem.HorizontalHolder.AdListItem.a((TnkListBannerItem) this.target,
                        (TnkListBannerItem.HorizontalHolder.AdListItem) this.extra, view);
                return;
        }
    }
}
