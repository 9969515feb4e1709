/*
 * Binds the home screen: the constructor finds 29 views, stores them in inherited and own fields
 * and schedules a full pass. A long bitmask records what changed: each of eleven homeViewModel
 * LiveData sets its own bit through onFieldChange, setListAdapter sets another, and invalidateAll
 * sets one bit that every mask includes. executeBindings takes and clears the mask under the lock
 * and reads only the LiveData whose bits are set. It then writes text, progress, visibility, click
 * listeners and list items. onClick, the FarmClickHandler entry, navigates mainViewModel to
 * NavTarget.NAV_POINT when it is set.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AppUtils;
import app.home.HomeListAdapter;
import app.main.tasks.NavTarget;
import app.binding.BindingAdapters;
import callback.FarmClickHandler;
import callback.ClickCallback;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import recycler.RecyclerBindingAdapters;

import java.text.DecimalFormat;
import java.util.List;

public final class HomeBinding4 extends MainHomeBinding implements FarmClickHandler {

    /**
     * Views located by id rather than by binding tag; mapBindings stores each at the index given
     * here, and the constructor reads slots 20 to 28 back from the array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.bg_point_message, 20);
        viewIndexMap.put(R.id.tv_mission_logo, 21);
        viewIndexMap.put(R.id.bg_obtain_mission_sub, 22);
        viewIndexMap.put(R.id.bg_step_progress, 23);
        viewIndexMap.put(R.id.bg_test_step, 24);
        viewIndexMap.put(R.id.tv_test_step, 25);
        viewIndexMap.put(R.id.bg_step_info, 26);
        viewIndexMap.put(R.id.bg_banner, 27);
        viewIndexMap.put(R.id.home_banner, 28);
    }

    /**
     * Created on the first pass that has a click listener and then kept, so later passes only swap
     * its delegate instead of allocating a new wrapper.
     */
    public ClickDelegate clickHandler;

    /**
     * Bits 0x1 to 0x400 mirror LiveData slots 0 to 10 (bit = 1 << slot), 0x1000 is the list
     * adapter, and 0x4000 and 0x8000 gate the layout manager and click listener. 0x10000 appears
     * in every mask that reads homeViewModel, and 0x20000 means rebind everything. The initial -1
     * is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public final AppCompatButton actionButton;

    /**
     * Hides the inherited countText: this field is bindings[9] and shows the formatted step count,
     * while super.countText is bindings[25] and shows stepsText.
     */
    public final AppCompatTextView countText;

    /**
     * Built once with this binding as its first argument and attached to actionButton only on a
     * full rebind, since it never changes.
     */
    public final ClickCallback actionListener;

    public HomeBinding4(View root) {
        // 29 is the size of the bindings array, slots 0 to 28, with no included layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 29, null, viewIndexMap));
    }

    private HomeBinding4(View root, Object[] bindings) {
        // Each cast must match the view at that slot in the layout; slot 0 is the
        // SwipeRefreshLayout root. Slots 2 and 9 are kept in this class's own fields below rather
        // than passed up.
        super(null, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (androidx.appcompat.widget.AppCompatButton) bindings[7], (androidx.appcompat.widget.AppCompatButton) bindings[1], (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[28], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[19], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[25]);
        LinearLayout bgBanner = (LinearLayout) bindings[27];
        LinearLayout bgObtainMissionSub = (LinearLayout) bindings[22];
        LinearLayout bgPointMessage = (LinearLayout) bindings[20];
        ConstraintLayout bgStepInfo = (ConstraintLayout) bindings[26];
        ConstraintLayout bgStepProgress = (ConstraintLayout) bindings[23];
        AppCompatTextView tvMissionLogo = (AppCompatTextView) bindings[21];
        this.actionButton = (AppCompatButton) bindings[2];
        this.countText = (AppCompatTextView) bindings[9];
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free.
        this.actionButton.setTag(null);
        this.leftButton.setTag(null);
        this.progressBar.setTag(null);
        this.rightButton.setTag(null);
        this.topLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        // super.countText is a different view from this.countText, so both need clearing.
        super.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.centerIcon.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.noticeText.setTag(null);
        // Lets the binding be found again from its root view through this tag key.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.actionListener = new ClickCallback(this, 1, 0);
        // Runs after actionListener is assigned, because the first pass under bit 0x20000 attaches
        // it to actionButton.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x20000 is in every mask executeBindings tests, so one
                // bit is enough to rebind every view and re-register every LiveData.
                dirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListAdapter(HomeListAdapter listItem) {
        // The field is assigned before the bit is set, so the pass triggered here reads the new
        // adapter.
        this.listAdapter = listItem;
        synchronized(this) {
            // 0x1000 is only in listItemsFlags (0x31080) and the outer 0x317ff gate, so only
            // setItems reruns and the text views keep their values.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // slot sets bit 1 << slot, e.g. slot 7 (listItems) sets 0x80, which listItemsFlags picks
        // up.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStepCount((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCalorieCount((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsActiveState((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelObtainLabel((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelListItems((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelDistance((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelPendingEvent((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelStepsText((LiveData) object, fieldId);
        }
        // An unknown slot changes no bits and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelStepCount(LiveData ViewModelStepCount, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(LiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(LiveData ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(LiveData ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalorieCount(LiveData ViewModelCalorieCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the top layout's visibility.
     */
    private boolean onChangeViewModelIsActiveState(LiveData ViewModelIsActiveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObtainLabel(LiveData ViewModelObtainLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls inside listItemsFlags, so a new list reruns setItems with the current
     * adapter.
     */
    private boolean onChangeViewModelListItems(LiveData ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(LiveData ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingEvent(LiveData ViewModelPendingEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates the inherited countText, not this class's countText.
     */
    private boolean onChangeViewModelStepsText(LiveData ViewModelStepsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults for the values below; each read block and the write that uses its value test
        // the same mask, so a default is only written when the LiveData or its value is null.
        java.lang.String viewModelStepsTextGet = null;
        boolean viewModelIsActiveStateBoolean = false;
        java.lang.String viewModelStepCountGet = null;
        java.lang.String viewModelDistanceGet = null;
        java.util.List viewModelListItemsGet = null;
        java.lang.String viewModelObtainLabelGet = null;
        java.lang.String viewModelCalorieCountGet = null;
        android.text.SpannableString viewModelStatusTextGet = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelPendingEventGet = null;
        // Fields are read once into locals so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        HomeListAdapter listItem = this.listAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager adapter = this.adapter;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.callenia.run2gather.ui.main.home.HomeViewModel homeViewModel = this.homeViewModel;
        // 0x31080 joins slot 7 (0x80), the list adapter (0x1000), 0x10000 and full rebind; e.g.
        // after setListAdapter only 0x1000 is set, 0x31080 & 0x1000 is nonzero and setItems runs.
        long listItemsFlags = 0x31080L & dirtyFlags;
        // Bit 0x4000 or a full rebind re-applies the layout manager held in adapter.
        long adapterFlags = 0x24000L & dirtyFlags;
        long clickListenerFlags = 0x28000L & dirtyFlags;
        ClickDelegate clickHandler;
        // With no listener the handler stays null and the seven views get null, removing any
        // listener set by an earlier pass.
        if (clickListenerFlags != 0 && clickListener != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickDelegate(9);
                this.clickHandler = clickHandler;
            }
            clickHandler.delegate = clickListener;
        } else {
            clickHandler = null;
        }
        // Stays 0 when the LiveData or its value is null, so the bar is reset to 0 rather than
        // left at its old value.
        float viewModelProgressGet = 0.0F;

        // When only the layout manager (0x4000) or click listener (0x8000) changed, this gate
        // skips every homeViewModel read.
        if ((dirtyFlags & 0x317ffL) != 0) {

            if ((dirtyFlags & 0x30001L) != 0) {
                    // read viewModel.stepCount
                    androidx.lifecycle.LiveData viewModelStepCount = (homeViewModel != null) ? homeViewModel.stepCount : null;
                    // Re-registering on each pass follows homeViewModel if it was swapped; passing
                    // null drops the old observer.
                    updateLiveDataRegistration(0, viewModelStepCount);
                    java.lang.String stepCount = (viewModelStepCount != null) ? (java.lang.String) viewModelStepCount.getValue() : null;
                    java.lang.String tag = AppUtils.TAG;
                    // A null value, or text that does not parse as an int, shows "". "12345"
                    // shows as "12,345" where the default locale groups with commas.
                    if (stepCount != null) {
                        try {
                            // Integer.parseInt also rejects separators and values beyond int
                            // range: "1,234" (already grouped) or "3000000000" (above
                            // Integer.MAX_VALUE) both throw and show "".
                            viewModelStepCountGet = new DecimalFormat("#,##0").format(Integer.valueOf(Integer.parseInt(stepCount)));
                        } catch (NumberFormatException e) {
                            viewModelStepCountGet = "";
                        }
                        if (viewModelStepCountGet == null) {
                            viewModelStepCountGet = "";
                        }
                    } else {
                        viewModelStepCountGet = "";
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    // read viewModel.progress
                    androidx.lifecycle.LiveData viewModelProgress = (homeViewModel != null) ? homeViewModel.progress : null;
                    updateLiveDataRegistration(1, viewModelProgress);
                    java.lang.Float progress = (viewModelProgress != null) ? (java.lang.Float) viewModelProgress.getValue() : null;

                    if (progress != null) {
                        viewModelProgressGet = progress;
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    // read viewModel.statusText
                    androidx.lifecycle.LiveData viewModelStatusText = (homeViewModel != null) ? homeViewModel.statusText : null;
                    updateLiveDataRegistration(2, viewModelStatusText);
                    viewModelStatusTextGet = (viewModelStatusText != null) ? (android.text.SpannableString) viewModelStatusText.getValue() : null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    // read viewModel.duration
                    androidx.lifecycle.LiveData viewModelDuration = (homeViewModel != null) ? homeViewModel.duration : null;
                    updateLiveDataRegistration(3, viewModelDuration);
                    viewModelDurationGet = (viewModelDuration != null) ? (java.lang.String) viewModelDuration.getValue() : null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read viewModel.calorieCount
                    androidx.lifecycle.LiveData viewModelCalorieCount = (homeViewModel != null) ? homeViewModel.calorieCount : null;
                    updateLiveDataRegistration(4, viewModelCalorieCount);
                    viewModelCalorieCountGet = (viewModelCalorieCount != null) ? (java.lang.String) viewModelCalorieCount.getValue() : null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    // read viewModel.isActiveState; the layout is shown while it is not set
                    androidx.lifecycle.LiveData viewModelIsActiveState = (homeViewModel != null) ? homeViewModel.isActiveState : null;
                    updateLiveDataRegistration(5, viewModelIsActiveState);
                    // A null LiveData or value unboxes to false and becomes true; a true value
                    // becomes false.
                    viewModelIsActiveStateBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((viewModelIsActiveState != null) ? (java.lang.Boolean) viewModelIsActiveState.getValue() : null));
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    // read viewModel.obtainLabel
                    androidx.lifecycle.LiveData viewModelObtainLabel = (homeViewModel != null) ? homeViewModel.obtainLabel : null;
                    updateLiveDataRegistration(6, viewModelObtainLabel);
                    viewModelObtainLabelGet = (viewModelObtainLabel != null) ? (java.lang.String) viewModelObtainLabel.getValue() : null;
            }
            if (listItemsFlags != 0) {
                    // read viewModel.listItems
                    androidx.lifecycle.LiveData viewModelListItems = (homeViewModel != null) ? homeViewModel.listItems : null;
                    updateLiveDataRegistration(7, viewModelListItems);
                    // Null when the LiveData or its value is null; passed to setItems as is.
                    viewModelListItemsGet = (viewModelListItems != null) ? (java.util.List) viewModelListItems.getValue() : null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    // read viewModel.distance
                    androidx.lifecycle.LiveData viewModelDistance = (homeViewModel != null) ? homeViewModel.distance : null;
                    updateLiveDataRegistration(8, viewModelDistance);
                    viewModelDistanceGet = (viewModelDistance != null) ? (java.lang.String) viewModelDistance.getValue() : null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    // read viewModel.pendingEvent
                    androidx.lifecycle.LiveData viewModelPendingEvent = (homeViewModel != null) ? homeViewModel.pendingEvent : null;
                    updateLiveDataRegistration(9, viewModelPendingEvent);
                    java.lang.String pendingEvent = (viewModelPendingEvent != null) ? (java.lang.String) viewModelPendingEvent.getValue() : null;
                    java.lang.String tag = AppUtils.TAG;
                    if (pendingEvent != null) {
                        // Same rule as stepCount: null or text that is not an int gives "".
                        try {
                            // For example "2500" becomes "2,500" where the locale groups with
                            // commas.
                            viewModelPendingEventGet = new DecimalFormat("#,##0").format(Integer.valueOf(Integer.parseInt(pendingEvent)));
                        } catch (NumberFormatException e) {
                            viewModelPendingEventGet = "";
                        }
                        if (viewModelPendingEventGet == null) {
                            viewModelPendingEventGet = "";
                        }
                    } else {
                        viewModelPendingEventGet = "";
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    // read viewModel.stepsText
                    androidx.lifecycle.LiveData viewModelStepsText = (homeViewModel != null) ? homeViewModel.stepsText : null;
                    updateLiveDataRegistration(10, viewModelStepsText);
                    viewModelStepsTextGet = (viewModelStepsText != null) ? (java.lang.String) viewModelStepsText.getValue() : null;
            }
        }

        if ((dirtyFlags & 0x30020L) != 0) {
            // Written under the same mask as its read, so it changes only on slot 5, a view-model
            // change or a full rebind.
            BindingAdapters.setVisible(this.topLayout, viewModelIsActiveStateBoolean);
        }
        // All seven views share one ClickDelegate, so the same delegate listener handles each of
        // them.
        if (clickListenerFlags != 0) {
            this.leftButton.setOnClickListener(clickHandler);
            this.rightButton.setOnClickListener(clickHandler);
            this.badgeIcon.setOnClickListener(clickHandler);
            this.leftIcon.setOnClickListener(clickHandler);
            this.centerIcon.setOnClickListener(clickHandler);
            this.rightIcon.setOnClickListener(clickHandler);
            this.statusText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            CircularProgressBar progressBar = this.progressBar;
            Intrinsics.checkNotNullParameter(progressBar, "view");
            progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Only a full rebind sets this, since actionListener is final and never needs
            // re-attaching.
            this.actionButton.setOnClickListener(this.actionListener);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // this.countText (bindings[9]) gets the grouped step count; stepsText goes to the
            // inherited countText further down.
            BindingAdapters.setText(this.countText, viewModelStepCountGet);
        }
        if (adapterFlags != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, adapter);
        }
        if (listItemsFlags != 0) {
            // Receives the adapter from listAdapter and the list from homeViewModel.listItems;
            // either may be null.
            RecyclerBindingAdapters.setItems(this.recyclerView, listItem, viewModelListItemsGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            BindingAdapters.setText(this.titleText, viewModelObtainLabelGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextView subtitleText = this.subtitleText;
            Intrinsics.checkNotNullParameter(subtitleText, "view");
            // A null SpannableString leaves the previous text in place instead of clearing it.
            if (viewModelStatusTextGet != null) {
                subtitleText.setText(viewModelStatusTextGet);
            }
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            BindingAdapters.setText(this.timeText, viewModelPendingEventGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // The inherited countText (bindings[25]) shows stepsText without number formatting.
            BindingAdapters.setText(super.countText, viewModelStepsTextGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            BindingAdapters.setText(this.noticeText, viewModelCalorieCountGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            BindingAdapters.setText(this.dateText, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            BindingAdapters.setText(this.priceText, viewModelDurationGet);
        }
    }

    @Override
    public final void onClick(int position) {
        // position is not used; every click goes to the same destination.
        com.callenia.run2gather.ui.main.MainViewModel mainViewModel1 = this.mainViewModel;

        boolean mainViewModelJavaLangObjectNull = false;

        mainViewModelJavaLangObjectNull = (mainViewModel1) != (null);
        // With no mainViewModel assigned the click does nothing.
        if (mainViewModelJavaLangObjectNull) {
            mainViewModel1.navigate(NavTarget.NAV_POINT);
        }
    }

    /**
     * False tells any caller the id is unknown, for every id including this layout's variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
