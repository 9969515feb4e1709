/*
 * Binds the my-page screen to two view models. The constructor maps 45 view slots, clears their
 * binding tags, creates eleven click listeners and schedules a full pass. executeBindings reads
 * three LiveData sources: viewModel.user, viewModel.loading and listViewModel.state. It registers
 * each one so that onFieldChange can mark that source's own dirty bit when it emits. It then
 * writes the nickname, badge count, introduction, profile picture and visibilities only for the
 * groups whose bits are set. Clicks come back through onClick by listener id. They either post a
 * one-shot event on the list view model or ask the main view model to navigate to a MyPageMenu
 * entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.OneShotEvent;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.data.model.MyInfo;
import app.data.model.MyPageResponse;
import app.data.model.ProductType;
import app.logging.Logger;
import logging.LoggerFactory;
import app.mypage.MyPageMenu;
import text.StringUtils;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.MyPageViewModel;
import com.callenia.run2gather.ui.my.main.MyPageListViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class MyPageBinding2 extends MyPageBinding implements ClickHandler {

    /**
     * Views found by id fill slots 22 to 44. Slots 0 to 21 come from the views the layout tags for
     * binding.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.my_picture, 22);
        viewIdToIndex.put(R.id.img_my_page_my_intro_edit, 23);
        viewIdToIndex.put(R.id.iv_panel, 24);
        viewIdToIndex.put(R.id.tv_panel, 25);
        viewIdToIndex.put(R.id.arrow_panel, 26);
        viewIdToIndex.put(R.id.line_change_info, 27);
        viewIdToIndex.put(R.id.iv_badge, 28);
        viewIdToIndex.put(R.id.tv_badge, 29);
        viewIdToIndex.put(R.id.line_badge, 30);
        viewIdToIndex.put(R.id.iv_friend, 31);
        viewIdToIndex.put(R.id.line_friend, 32);
        viewIdToIndex.put(R.id.iv_point, 33);
        viewIdToIndex.put(R.id.line_point, 34);
        viewIdToIndex.put(R.id.iv_order, 35);
        viewIdToIndex.put(R.id.tv_order, 36);
        viewIdToIndex.put(R.id.iv_order_arrow, 37);
        viewIdToIndex.put(R.id.line_order, 38);
        viewIdToIndex.put(R.id.iv_gifticon, 39);
        viewIdToIndex.put(R.id.line_gifticon, 40);
        viewIdToIndex.put(R.id.iv_setting, 41);
        viewIdToIndex.put(R.id.line_setting, 42);
        viewIdToIndex.put(R.id.iv_chart, 43);
        viewIdToIndex.put(R.id.root, 44);
    }

    /**
     * Bits 0x1 (user), 0x2 (loading) and 0x4 (list state) come from onFieldChange, and 0x20 from
     * invalidateAll. Bits 0x40/0x80 and 0x100/0x200 are added during executeBindings to record
     * derived choices.
     */
    public long dirtyFlags = -1L;
    /**
     * These views have no field in the base class, so they are kept here to set their visibility
     * or click listener.
     */
    public final AppCompatTextView boundView19;
    public final AppCompatImageView boundView20;
    public final Group boundView21;
    public final AppCompatButton boundView6;
    public final ClickListener callback9;
    public final ClickListener callback5;
    public final ClickListener callback1;
    public final ClickListener callback10;
    public final ClickListener callback6;
    public final ClickListener callback7;
    public final ClickListener callback3;
    public final ClickListener callback11;
    public final ClickListener callback2;
    public final ClickListener callback8;
    public final ClickListener callback4;

    public MyPageBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 45, null, viewIdToIndex));
    }

    private MyPageBinding2(View root, Object[] bindings) {
        // Each cast must match the slot the layout assigns, for example slot 8 becomes firstButton
        // and slot 15 secondButton; a mismatch fails during construction.
        super(null, root, (AppCompatButton) bindings[8], (AppCompatButton) bindings[15], (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[13], (AppCompatButton) bindings[17], (AppCompatButton) bindings[10],
                (AppCompatButton) bindings[7], (AppCompatButton) bindings[11], (AppCompatButton) bindings[14],
                (CircleImageView) bindings[3], (AppCompatImageView) bindings[2], (CircleImageView) bindings[1],
                (AppCompatImageView) bindings[18], (View) bindings[30], (View) bindings[27], (View) bindings[16],
                (View) bindings[32], (View) bindings[40], (View) bindings[38], (View) bindings[34],
                (View) bindings[42], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.panelButton.setTag(null);
        this.pointButton.setTag(null);
        this.settingButton.setTag(null);
        this.profileImage.setTag(null);
        this.profileBadge.setTag(null);
        this.secondProfileImage.setTag(null);
        this.secondProfileBadge.setTag(null);
        this.hiddenView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.boundView19 = (AppCompatTextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView20 = (AppCompatImageView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (Group) bindings[21];
        this.boundView21.setTag(null);
        this.boundView6 = (AppCompatButton) bindings[6];
        this.boundView6.setTag(null);
        this.badgeCountText.setTag(null);
        this.introText.setTag(null);
        this.nicknameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the id that onClick switches on. For example, callback10 is
        // attached to secondButton, so a tap calls onClick(10) and navigates to CHART.
        this.callback9 = new ClickListener(this, 9, 0);
        this.callback5 = new ClickListener(this, 5, 0);
        this.callback1 = new ClickListener(this, 1, 0);
        this.callback10 = new ClickListener(this, 10, 0);
        this.callback6 = new ClickListener(this, 6, 0);
        this.callback7 = new ClickListener(this, 7, 0);
        this.callback3 = new ClickListener(this, 3, 0);
        this.callback11 = new ClickListener(this, 11, 0);
        this.callback2 = new ClickListener(this, 2, 0);
        this.callback8 = new ClickListener(this, 8, 0);
        this.callback4 = new ClickListener(this, 4, 0);
        // Replaces the initial all-ones flags with 0x20 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so an emission during the pass sets new bits and
        // brings another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyPageViewModel viewModel = this.viewModel;
        MyPageListViewModel listViewModel = this.listViewModel;
        MyInfo userInfo;
        boolean typeM;
        String gender;
        String note;
        String badgeTitle;
        String imageUrl;
        String introHint;
        // The mask 0x2b covers user, loading, full invalidate and bit 0x8. If none of these are
        // set, every value taken from viewModel stays null or false.
        if ((0x2bL & dirty) != 0L) {
            long userDirty = 0x29L & dirty;
            if (userDirty != 0L) {
                LiveData user = viewModel != null ? viewModel.user : null;
                // Puts the LiveData in observer slot 0, so its emissions reach onFieldChange with
                // localFieldId 0. A null argument drops any earlier registration.
                updateLiveDataRegistration(0, user);
                userInfo = user != null ? (MyInfo) user.getValue() : null;
                // A null user or a null userType counts as not TYPE_M.
                typeM = (userInfo != null ? userInfo.userType : null) == ProductType.TYPE_M;
                if (userDirty != 0L) {
                    // Records the choice as bit 0x200 for TYPE_M or 0x100 otherwise. Only 0x200 is
                    // read later, when showGroup is computed.
                    dirty |= typeM ? 512L : 256L;
                }
            } else {
                typeM = false;
                userInfo = null;
            }
            // Example: a loading emission alone gives dirty 0x2. userDirty is then 0, so typeM is
            // false, and this block runs along with the picture and text writes further down.
            long pageDirty = dirty & 0x2aL;
            if (pageDirty != 0L) {
                LiveData loading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(1, loading);
                MyPageResponse response = loading != null ? (MyPageResponse) loading.getValue() : null;
                int badgeCount;
                String profileImage;
                if (response != null) {
                    badgeCount = response.badgeCount;
                    gender = response.gender;
                    note = response.myNote;
                    profileImage = response.myPictureUrl;
                } else {
                    badgeCount = 0;
                    profileImage = null;
                    gender = null;
                    note = null;
                }
                // With no response the count is 0, so the title is still formatted, showing 0.
                badgeTitle = this.badgeCountText.getResources()
                        .getString(R.string.my_page_badge_title_count, Integer.valueOf(badgeCount));
                // Joins a fixed base URL with the picture path. The result is tested for null or
                // empty before it is loaded below.
                imageUrl = StringUtils.joinUrl("https://api.service.example", profileImage);
                // A null note is not treated as empty and so gets no hint; only a non-null empty
                // string does.
                boolean noteEmpty = note != null ? note.isEmpty() : false;
                if (pageDirty != 0L) {
                    dirty |= noteEmpty ? 128L : 64L;
                }
                // The hint is only shown while the introduction is empty.
                introHint = noteEmpty
                        ? this.introText.getResources().getString(R.string.my_page_introduce_hint)
                        : null;
            } else {
                imageUrl = null;
                introHint = null;
                badgeTitle = null;
                gender = null;
                note = null;
            }
        } else {
            typeM = false;
            imageUrl = null;
            introHint = null;
            userInfo = null;
            badgeTitle = null;
            gender = null;
            note = null;
        }
        // The mask 0x34 covers list state, full invalidate and bit 0x10.
        long listDirty = 0x34L & dirty;
        String nickName;
        boolean notPanel;
        if (listDirty != 0L) {
            MutableLiveData state = listViewModel != null ? listViewModel.state : null;
            updateLiveDataRegistration(2, state);
            MyInfo listInfo = state != null ? (MyInfo) state.getValue() : null;
            Boolean isPanel;
            if (listInfo != null) {
                nickName = listInfo.nickName;
                isPanel = listInfo.isPanel;
            } else {
                isPanel = null;
                nickName = null;
            }
            // safeUnbox turns a null isPanel into false, so a missing flag leaves the profile
            // badge visible.
            notPanel = !ViewDataBinding.safeUnbox(isPanel);
        } else {
            nickName = null;
            notPanel = false;
        }
        // Shown only for TYPE_M users that are not panel members.
        boolean showGroup = (dirty & 0x200L) != 0L
                ? !ViewDataBinding.safeUnbox(userInfo != null ? userInfo.isPanel : null)
                : false;
        // showGroup is forced to false unless the user bits are set and the user is TYPE_M, so a
        // pass without user bits cannot compute it from stale values.
        long userDirty = dirty & 0x29L;
        if (userDirty == 0L || !typeM) {
            showGroup = false;
        }
        // On a full invalidate only, listeners are attached and views are hidden; no later step in
        // this class makes those views visible.
        if ((dirty & 0x20L) != 0L) {
            this.firstButton.setOnClickListener(this.callback4);
            this.secondButton.setOnClickListener(this.callback10);
            this.thirdButton.setOnClickListener(this.callback7);
            this.fourthButton.setOnClickListener(this.callback8);
            this.fifthButton.setOnClickListener(this.callback11);
            BindingAdapters.bindVisibility(this.fifthButton, false);
            this.sixthButton.setOnClickListener(this.callback5);
            this.panelButton.setOnClickListener(this.callback3);
            this.pointButton.setOnClickListener(this.callback6);
            this.settingButton.setOnClickListener(this.callback9);
            this.profileImage.setOnClickListener(this.callback1);
            BindingAdapters.bindVisibility(this.secondProfileBadge, false);
            BindingAdapters.bindVisibility(this.hiddenView, false);
            BindingAdapters.bindVisibility(this.boundView19, false);
            BindingAdapters.bindVisibility(this.boundView20, false);
            this.boundView6.setOnClickListener(this.callback2);
        }
        if (listDirty != 0L) {
            BindingAdapters.bindVisibility(this.profileBadge, notPanel);
            BindingAdapters.bindText(this.nicknameText, nickName);
        }
        // Runs when loading changed, on a full invalidate, or with bit 0x8.
        if ((dirty & 0x2aL) != 0L) {
            CircleImageView view = this.secondProfileImage;
            Logger logger = LoggerFactory.tag("app.binding");
            Objects.toString(view.getDrawable());
            Object[] args = new Object[0];
            Logger.log(args);
            // For a non-empty URL, the placeholder depends on gender: "1" or the second literal
            // picks the man image, and any other value, null included, picks the woman image.
            if (imageUrl == null || imageUrl.length() == 0) {
                // Without an image URL the current drawable is reloaded.
                Glide.with(view).load(view.getDrawable()).into(view);
            } else {
                ((RequestBuilder) Glide.with(view).load(imageUrl)
                        .placeholder(!Intrinsics.areEqual(gender, "1") && !Intrinsics.areEqual(gender, "\ub0a8\uc131")
                                ? view.getContext().getResources()
                                        .getDrawable(R.drawable.img_profile_woman_120_px)
                                : view.getContext().getResources()
                                        .getDrawable(R.drawable.img_profile_man_120_px,
                                                view.getContext().getTheme()))).into(view);
            }
            BindingAdapters.bindText(this.badgeCountText, badgeTitle);
            // A null hint clears any earlier hint. An empty note shows the hint, and a non-empty
            // note hides it behind the text.
            this.introText.setHint(introHint);
            BindingAdapters.bindText(this.introText, note);
        }
        if (userDirty != 0L) {
            // Group visibility is written only when user bits changed, so an update from the list
            // alone leaves it as it was.
            BindingAdapters.bindVisibility(this.boundView21, showGroup);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int i) {
        switch (i) {
            case 1: {
                MyPageListViewModel model = this.listViewModel;
                if (model != null) {
                    model.mutableError.setValue(new OneShotEvent(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                MyPageListViewModel model = this.listViewModel;
                if (model != null) {
                    model.mutablePages.setValue(new OneShotEvent(Boolean.TRUE));
                }
                break;
            }
            case 3: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.PANEL);
                }
                break;
            }
            case 4: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.MY_BADGE);
                }
                break;
            }
            case 5: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.FRIENDS);
                }
                break;
            }
            case 6: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.POINT);
                }
                break;
            }
            case 7: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.ORDER);
                }
                break;
            }
            case 8: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.GIFT);
                }
                break;
            }
            case 9: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.SETTING);
                }
                break;
            }
            case 10: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.CHART);
                }
                break;
            }
            case 11: {
                MyPageViewModel model = this.viewModel;
                if (model != null) {
                    model.navigateTo(MyPageMenu.FARM);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
