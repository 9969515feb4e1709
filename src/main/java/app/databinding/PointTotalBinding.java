/*
 * Binds the point summary screen: five text views show figures from the PointResponse in
 * PointTotalViewModel.header, and four clickable views route to offer walls or point history.
 * executeBindings registers the header LiveData in slot 0, so each new value arrives in
 * onFieldChange, sets bit 0x1 and triggers another pass that reformats the figures. Clicks reach
 * onClick by listener id and branch on totalSelection. When it holds RewardCategory.POINT, the
 * PointViewModel switches category; otherwise the MyPageViewModel navigates. History clicks first
 * store SAVING or USE in the matching view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.MyPageViewModel;
import com.callenia.run2gather.ui.my.point.PointTotalViewModel;
import com.callenia.run2gather.ui.my.point.PointViewModel;
import analytics.AppUtils;
import app.data.model.PointResponse;
import app.data.model.SaveOrUseType;
import app.mypage.MyPageMenu;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import point.PointDestination;
import point.RewardCategory;
import text.StringUtils;

public final class PointTotalBinding extends PointBinding
        implements ClickHandler {

    /**
     * Maps view ids to slots 10 to 20 of the mapBindings array, past slots 0 to 9 used for the
     * bound views.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    /**
     * Source ids given to the ClickListeners and matched in onClick, so each must be distinct.
     */
    public static final int offerWall2Index = 1;
    public static final int offerWall1Index = 2;
    public static final int savingIndex = 3;
    public static final int useIndex = 4;

    static {
        viewIdIndices.put(R.id.cl_total, 10);
        viewIdIndices.put(R.id.tv_total_point_guide, 11);
        viewIdIndices.put(R.id.line_total_point, 12);
        viewIdIndices.put(R.id.tv_total_saving_guide, 13);
        viewIdIndices.put(R.id.iv_total_saving, 14);
        viewIdIndices.put(R.id.tv_total_use_guide, 15);
        viewIdIndices.put(R.id.iv_total_use, 16);
        viewIdIndices.put(R.id.tv_expire_before_month_guide, 17);
        viewIdIndices.put(R.id.tv_expire_this_month_guide, 18);
        viewIdIndices.put(R.id.line_expire, 19);
        viewIdIndices.put(R.id.textView53, 20);
    }

    /**
     * Pending bits under synchronized (this): 0x1 marks a new header value and 0x10 a full
     * refresh. The value starts at -1 and is replaced by 0x10 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    public final ClickListener offerWall1Listener;
    public final ClickListener offerWall2Listener;
    public final ClickListener savingListener;
    public final ClickListener useListener;

    public PointTotalBinding(View root) {
        // 21 slots, 0 to 20, matching the highest index in viewIdIndices.
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, viewIdIndices));
    }

    private PointTotalBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[19], (View) bindings[12],
                (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[1],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6]);
        // Views of the layout that have no binding field
        androidx.constraintlayout.widget.ConstraintLayout cl_total = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        androidx.appcompat.widget.AppCompatImageView iv_total_saving = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        androidx.appcompat.widget.AppCompatImageView iv_total_use = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        androidx.appcompat.widget.AppCompatTextView textView53 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        androidx.appcompat.widget.AppCompatTextView tv_expire_before_month_guide = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        androidx.appcompat.widget.AppCompatTextView tv_expire_this_month_guide = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        androidx.appcompat.widget.AppCompatTextView tv_total_point_guide = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        androidx.appcompat.widget.AppCompatTextView tv_total_saving_guide = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        androidx.appcompat.widget.AppCompatTextView tv_total_use_guide = (androidx.appcompat.widget.AppCompatTextView) bindings[15];

        // Each mapped view has its tag cleared, and the binding is stored on the root under
        // R.id.dataBinding.
        pointLayout.setTag(null);
        totalLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 5 and 7 are buttons with no superclass field, kept here so executeBindings can
        // give them listeners.
        mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        mboundView1.setTag(null);
        mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        mboundView2.setTag(null);
        tvPoint.setTag(null);
        totalPointText.setTag(null);
        totalBalanceText.setTag(null);
        totalUnitText.setTag(null);
        totalCaptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Each listener carries its constant as the id. executeBindings attaches
        // offerWall1Listener to pointLayout and offerWall2Listener to totalLayout, and gives the
        // saving and use listeners to the two buttons.
        offerWall2Listener = new ClickListener(this, offerWall2Index, 0);
        offerWall1Listener = new ClickListener(this, offerWall1Index, 0);
        savingListener = new ClickListener(this, savingIndex, 0);
        useListener = new ClickListener(this, useIndex, 0);
        // Runs last so the first pass finds the listeners ready.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 covers everything: it is inside the header mask 0x19 and is also the listener
            // bit.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the header LiveData, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData headerLiveData = (LiveData) object;
        // fieldId 0 is a change of the LiveData value itself. Returning true asks the base class
        // for a rebind, which redraws only the header views because only bit 0x1 is added.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change marked during this
        // pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PointTotalViewModel pointTotalViewModel = this.pointTotalViewModel;
        // Flags of the bindings that show the header data
        long headerDirtyFlags = dirtyFlags & 0x19L;
        PointResponse headerPointResponse = null;
        String headerExpireBeforeMonthCaption = null;
        String headerTotalEarnedString;
        String headerTotalUseCaptionString;
        String headerExpireThisMonthString;
        String headerCurrentString;

        // With mask 0x19, any of bits 0x1, 0x8 or 0x10 rebuilds every header string. After
        // invalidateAll the flags are 0x10, and 0x10 & 0x19 = 0x10, so the strings are built and
        // the listeners set in the same pass.
        if (headerDirtyFlags != 0) {
            MutableLiveData headerLiveData;
            // A missing view model leaves headerLiveData null, which the registration below
            // receives as is, and all figures fall back to 0.
            if (pointTotalViewModel != null) {
                headerLiveData = pointTotalViewModel.header;
            } else {
                headerLiveData = null;
            }
            int headerTotalEarned = 0;
            // Ties slot 0 to the current header LiveData so later values come back through
            // onFieldChange. It runs on every header pass, so a newly assigned view model's
            // LiveData replaces the earlier one.
            updateLiveDataRegistration(0, headerLiveData);
            if (headerLiveData != null) {
                headerPointResponse = (PointResponse) headerLiveData.getValue();
            }
            int headerTotalUsePoint;
            int headerExpireThisMonthPoint;
            int headerCurrentPoint;
            int headerExpireBeforeMonthPoint;
            // A null response, or a LiveData with no value, gives 0 for all five figures, so each
            // text is the formatted 0 followed by P.
            if (headerPointResponse != null) {
                headerTotalEarned = headerPointResponse.totalEarnedPoint;
                headerTotalUsePoint = headerPointResponse.totalUsePoint;
                headerExpireThisMonthPoint = headerPointResponse.expireThisMonthPoint;
                headerCurrentPoint = headerPointResponse.totalCurrentPoint;
                headerExpireBeforeMonthPoint = headerPointResponse.expireBeforeMonthPoint;
            } else {
                headerTotalUsePoint = 0;
                headerExpireBeforeMonthPoint = 0;
                headerExpireThisMonthPoint = 0;
                headerCurrentPoint = 0;
            }

            // For example, a totalCurrentPoint of 1500 becomes AppUtils.formatNumber(1500), and
            // StringUtils.concat appends "P" before it reaches totalBalanceText.
            String headerTotalEarnedCaption = AppUtils.formatNumber(headerTotalEarned);
            String headerTotalUseCaption = AppUtils.formatNumber(headerTotalUsePoint);
            String headerExpireThisMonth = AppUtils.formatNumber(headerExpireThisMonthPoint);
            String headerCurrent = AppUtils.formatNumber(headerCurrentPoint);
            String headerExpireBeforeMonth = AppUtils.formatNumber(headerExpireBeforeMonthPoint);

            headerTotalEarnedString = StringUtils.concat(headerTotalEarnedCaption, "P");
            headerTotalUseCaptionString = StringUtils.concat(headerTotalUseCaption, "P");
            headerExpireThisMonthString = StringUtils.concat(headerExpireThisMonth, "P");
            headerCurrentString = StringUtils.concat(headerCurrent, "P");
            headerExpireBeforeMonthCaption = StringUtils.concat(headerExpireBeforeMonth, "P");
        } else {
            headerTotalUseCaptionString = null;
            headerTotalEarnedString = null;
            headerExpireThisMonthString = null;
            headerCurrentString = null;
        }

        // Listeners are attached on a full refresh only; header updates leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.pointLayout.setOnClickListener(offerWall1Listener);
            this.totalLayout.setOnClickListener(offerWall2Listener);
            this.mboundView1.setOnClickListener(savingListener);
            this.mboundView2.setOnClickListener(useListener);
        }
        // Each figure goes to one view: expire-before-month to tvPoint, expire-this-month to
        // totalPointText, current to totalBalanceText, total earned to totalUnitText and total
        // used to totalCaptionText.
        if (headerDirtyFlags != 0) {
            BindingAdapters.setText(this.tvPoint, headerExpireBeforeMonthCaption);
            BindingAdapters.setText(this.totalPointText, headerExpireThisMonthString);
            BindingAdapters.setText(this.totalBalanceText, headerCurrentString);
            BindingAdapters.setText(this.totalUnitText, headerTotalEarnedString);
            BindingAdapters.setText(this.totalCaptionText, headerTotalUseCaptionString);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // All four cases read the three view models at click time and do nothing when
        // pointTotalViewModel or its totalSelection is null.
        switch (sourceId) {
            case offerWall2Index: {
                MyPageViewModel myPageViewModel = this.myPageViewModel;
                PointViewModel pointViewModel = this.pointViewModel;
                PointTotalViewModel pointTotalViewModel = this.pointTotalViewModel;
                if (pointTotalViewModel != null) {
                    LiveData totalSelection = pointTotalViewModel.totalSelection;
                    if (totalSelection != null) {
                        // The value is compared by reference to the enum constant, so a null
                        // selection falls into the else branch and goes through MyPageViewModel.
                        if (totalSelection.getValue() == RewardCategory.POINT) {
                            if (pointViewModel != null) {
                                pointViewModel.selectCategory(PointDestination.OFFER_WALL_2);
                            }
                        } else if (myPageViewModel != null) {
                            myPageViewModel.navigateTo(MyPageMenu.OFFER_WALL_2);
                        }
                    }
                }
                break;
            }
            case offerWall1Index: {
                MyPageViewModel myPageViewModel = this.myPageViewModel;
                PointViewModel pointViewModel = this.pointViewModel;
                PointTotalViewModel pointTotalViewModel = this.pointTotalViewModel;
                if (pointTotalViewModel != null) {
                    LiveData totalSelection = pointTotalViewModel.totalSelection;
                    if (totalSelection != null) {
                        if (totalSelection.getValue() == RewardCategory.POINT) {
                            if (pointViewModel != null) {
                                pointViewModel.selectCategory(PointDestination.OFFER_WALL_1);
                            }
                        } else if (myPageViewModel != null) {
                            myPageViewModel.navigateTo(MyPageMenu.OFFER_WALL_1);
                        }
                    }
                }
                break;
            }
            case savingIndex: {
                MyPageViewModel myPageViewModel = this.myPageViewModel;
                PointViewModel pointViewModel = this.pointViewModel;
                PointTotalViewModel pointTotalViewModel = this.pointTotalViewModel;
                if (pointTotalViewModel != null) {
                    LiveData totalSelection = pointTotalViewModel.totalSelection;
                    if (totalSelection != null) {
                        if (totalSelection.getValue() == RewardCategory.POINT) {
                            if (pointViewModel != null) {
                                // Set before selectCategory, so the SAVING type is already in
                                // place when the history destination is chosen.
                                pointViewModel.points.setValue(SaveOrUseType.SAVING);
                                pointViewModel.selectCategory(PointDestination.POINT_HISTORY);
                            }
                        } else if (myPageViewModel != null) {
                            // Same order on the my page side: profileSource holds SAVING before
                            // navigateTo is called.
                            myPageViewModel.profileSource.setValue(SaveOrUseType.SAVING);
                            myPageViewModel.navigateTo(MyPageMenu.POINT_HISTORY);
                        }
                    }
                }
                break;
            }
            case useIndex: {
                MyPageViewModel myPageViewModel = this.myPageViewModel;
                PointViewModel pointViewModel = this.pointViewModel;
                PointTotalViewModel pointTotalViewModel = this.pointTotalViewModel;
                if (pointTotalViewModel != null) {
                    LiveData totalSelection = pointTotalViewModel.totalSelection;
                    if (totalSelection != null) {
                        if (totalSelection.getValue() == RewardCategory.POINT) {
                            if (pointViewModel != null) {
                                // Mirrors the saving case with SaveOrUseType.USE.
                                pointViewModel.points.setValue(SaveOrUseType.USE);
                                pointViewModel.selectCategory(PointDestination.POINT_HISTORY);
                            }
                        } else if (myPageViewModel != null) {
                            myPageViewModel.profileSource.setValue(SaveOrUseType.USE);
                            myPageViewModel.navigateTo(MyPageMenu.POINT_HISTORY);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
