/*
 * Binds the notice screen: three tabs (panel, TYPE_RUN2GATHER and FAQ) whose text color marks the
 * selected HelpPageType, a list fed from the view model's paged LiveData, and a divider and panel
 * tab shown only to TYPE_M members. executeBindings registers three LiveData sources under local
 * field ids 0 to 2. Their changes return through onFieldChange, which sets one dirty bit per
 * source, and the next pass reruns only the sections whose masks contain that bit. Tab taps go
 * through three ClickCallbacks to onClick, which asks the view model to load notices of the tapped
 * type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.request.MultiViewAdapter;
import app.compat.HelpPageType;
import app.data.model.MyInfo;
import app.data.model.ProductType;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.notice.NoticeViewModel;
import recycler.RecyclerBindingAdapters;

import java.util.List;

public final class NoticeFragmentBindingImpl
        extends FragmentNoticeBinding
        implements FarmClickHandler {

    /**
     * Four views that have ids but no binding tags; mapBindings places them in slots 7 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line_alarm_faq, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.iv_alert_empty, 9);
        sViewsWithIds.put(R.id.tv_alert_empty, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll sets 0x20, which every mask
     * in executeBindings contains.
     */
    public long mDirtyFlags = -1L;

    public final ClickCallback mCallback5;   // panelClickCallback
    public final ClickCallback mCallback6;   // run2gatherClickCallback
    public final ClickCallback mCallback4;   // faqClickCallback

    public NoticeFragmentBindingImpl(@NonNull View root) {
        // Eleven slots, indices 0 to 10.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private NoticeFragmentBindingImpl(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root,
                (ConstraintLayout) bindings[6],   // root
                (View) bindings[7],               // line_alarm_faq
                (View) bindings[3],               // dividerBottom
                (RecyclerView) bindings[5],       // noticeList
                (SwipeRefreshLayout) bindings[8], // swipe
                (AppCompatTextView) bindings[1],  // titleText: the panel tab
                (AppCompatTextView) bindings[2],  // dateText: the app tab
                (AppCompatTextView) bindings[4]); // emptyText: the FAQ tab

        AppCompatImageView ivAlertEmpty = (AppCompatImageView) bindings[9];
        AppCompatTextView tvAlertEmpty = (AppCompatTextView) bindings[10];

        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.rootContainer.setTag(null);
        this.viewDivider2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewRecycler.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);

        // Lets DataBindingUtil.getBinding return this instance from the root view.
        root.setTag(R.id.dataBinding, this);

        // The ids match the cases in onClick. The callbacks are final, so executeBindings sets
        // them as listeners only on a full invalidation.
        this.mCallback5 = new ClickCallback(this, 2, 0);
        this.mCallback6 = new ClickCallback(this, 3, 0);
        this.mCallback4 = new ClickCallback(this, 1, 0);

        invalidateAll();
    }

    /* ---------------- 生命周期 & 状态 ---------------- */

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs any pending bits; because 0x20 is in every mask, the next
            // pass recomputes and rebinds everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // These ids match the first argument of the W0 calls in G0: 0 is the type filter (bit
        // 0x1), 1 the paged list (0x2) and 2 the member's info (0x4).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTypeFilterLive((LiveData<HelpPageType>) observable, index);
            case 1:
                return onChangeViewModelPagedListLive((LiveData<List<Object>>) observable, index);
            case 2:
                return onChangeViewModelNoticeListState((LiveData<MyInfo>) observable, index);
        }
        return false;
    }

    /* ---------------- 字段变化处理 ---------------- */

    private boolean onChangeViewModelTypeFilterLive(
            LiveData<HelpPageType> liveData,
            int bitIndex) {
        // Index 0 is the LiveData's own change notification. Bit 0x1 makes the next pass redo the
        // tab colors (mask 0x31), and returning true asks for that pass.
        if (bitIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;   // TypeFilterLive
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPagedListLive(
            LiveData<List<Object>> liveData,
            int bitIndex) {
        // Bit 0x2 reruns both list sections: rootContainer visibility (0x32) and the adapter's
        // items (0x3a).
        if (bitIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;    // PagedListLive
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoticeListState(
            LiveData<MyInfo> liveData,
            int bitIndex) {
        // Bit 0x4 reruns only the member-type section (0x34), which sets the visibility of the
        // divider and the panel tab.
        if (bitIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;    // the member's info
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copied and cleared under the lock, so a change notified during the bind sets new
            // bits for another pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MultiViewAdapter adapter = this.adapter;
        NoticeViewModel vm = this.viewModel;

        // ===== Tab 选中色 =====
        int colorForType = 0;
        int colorForNotice = 0;
        int colorForFaq = 0;

        // 先取出所有可能用到的值，避免条件分支中变量作用域问题
        LiveData typeLive = null;
        HelpPageType selectType = null;
        boolean battFlag = false; // 列表是否非空

        // Mask 0x31 is 0x20 | 0x10 | 0x1. Example: a type-filter change alone leaves dirty = 0x1,
        // so only this block and the color block run, and the list and member sections keep their
        // previous state.
        if ((dirty & 0x31L) != 0L) {
            if (vm != null) typeLive = vm.typeFilterLive;
            // Id 0 ties this LiveData to case 0 of onFieldChange; a null LiveData, as when no view
            // model is bound, clears any earlier registration under that id.
            updateLiveDataRegistration(0, typeLive);
            if (typeLive != null) selectType = (HelpPageType) typeLive.getValue();

            // At most one of the three is true. A null filter leaves all three false, so every tab
            // gets the unselected color.
            boolean flagBindingDynamicDataInside1 = selectType == HelpPageType.TYPE_RUN2GATHER;
            boolean flagBindingDynamicDataInside2 = selectType == HelpPageType.TYPE_PANEL;
            boolean flagBindingDynamicDataInside3 = selectType == HelpPageType.TYPE_FAQ;

            if ((dirty & 0x31L) != 0) {
                dirty |= flagBindingDynamicDataInside1 ? 0x80L : 0x40L;
            }
            if ((dirty & 0x31L) != 0) {
                dirty |= flagBindingDynamicDataInside2 ? 0x200L : 0x100L;
            }
            if ((dirty & 0x31L) != 0) {
                dirty |= flagBindingDynamicDataInside3 ? 0x800L : 0x400L;
            }

            // Each color is resolved against its own tab: dateText for TYPE_RUN2GATHER, titleText
            // for TYPE_PANEL and emptyText for TYPE_FAQ.
            colorForType = flagBindingDynamicDataInside1
                    ? ViewDataBinding.getColorFromResource(this.dateText, R.color.color_notice_select_type)
                    : ViewDataBinding.getColorFromResource(this.dateText, R.color.color_notice_type);

            colorForNotice = flagBindingDynamicDataInside2
                    ? ViewDataBinding.getColorFromResource(this.titleText, R.color.color_notice_select_type)
                    : ViewDataBinding.getColorFromResource(this.titleText, R.color.color_notice_type);

            colorForFaq = flagBindingDynamicDataInside3
                    ? ViewDataBinding.getColorFromResource(this.emptyText, R.color.color_notice_select_type)
                    : ViewDataBinding.getColorFromResource(this.emptyText, R.color.color_notice_type);
        }

        // ===== 列表 / 状态 =====
        List<Object> severListValue = null;

        if ((dirty & 0x3aL) != 0L) {
            LiveData pageListLive = null;
            if (vm != null) pageListLive = vm.pagedListLive;
            // Id 1 routes this list's changes to onChangeViewModelPagedListLive.
            updateLiveDataRegistration(1, pageListLive);
            if (pageListLive != null) severListValue = (List<Object>) pageListLive.getValue();

            if ((dirty & 0x32L) != 0L) {
                // A null list counts as empty: size 0 makes battFlag false, which hides
                // rootContainer.
                int size = (severListValue != null) ? severListValue.size() : 0;
                battFlag = size != 0;
            }
        }

        boolean vmActiveEqualsType = false;
        MutableLiveData vmState = null;
        boolean dynamicDataState = false; // 用户类型是否为 TYPE_M

        if ((dirty & 0x34L) != 0L) {
            if (vm != null) vmState = vm.userInfo;
            // Id 2 registers userInfo. The flag is true only for a non-null MyInfo whose userType
            // is ProductType.TYPE_M.
            updateLiveDataRegistration(2, vmState);
            MyInfo info = null;
            if (vmState != null) info = (MyInfo) vmState.getValue();
            vmActiveEqualsType = info != null && info.userType == ProductType.TYPE_M;
            dynamicDataState = vmActiveEqualsType;
        }

        // ===== 绑定设置 =====
        if ((dirty & 0x32L) != 0) {
            BindingAdapters.showIf(this.rootContainer, battFlag);
        }

        if ((dirty & 0x34L) != 0) {
            // For every other member type, and while no info is loaded, both the divider and the
            // panel tab are hidden.
            BindingAdapters.showIf(this.viewDivider2, dynamicDataState);
            BindingAdapters.showIf(this.titleText, dynamicDataState);
        }

        if ((dirty & 0x3aL) != 0) {
            // Runs under 0x3a, which also contains 0x8, so the items are reapplied on that bit as
            // well as on list changes; the list passed may be null.
            RecyclerBindingAdapters.setItems(this.viewRecycler, adapter, (List) severListValue);
        }

        if ((dirty & 0x20L) != 0) {
            // 绑定点击回调
            this.emptyText.setOnClickListener(this.mCallback4);
            this.titleText.setOnClickListener(this.mCallback5);
            this.dateText.setOnClickListener(this.mCallback6);
        }

        if ((dirty & 0x31L) != 0) {
            // 设置颜色
            this.emptyText.setTextColor(colorForFaq);
            this.titleText.setTextColor(colorForNotice);
            this.dateText.setTextColor(colorForType);
        }
    }
    /* ---------------- 点击回调 ---------------- */

    @Override
    public final void onClick(int sourceId) {
        // A tap only requests a reload; the tab colors change only when typeFilterLive changes and
        // the binding is notified.
        switch (sourceId) {
            case 1 -> {   // faqClickCallback
                final NoticeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.loadNotices(true, HelpPageType.TYPE_FAQ, false);
                }
            }
            case 2 -> {   // panelClickCallback
                final NoticeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.loadNotices(true, HelpPageType.TYPE_PANEL, false);
                }
            }
            case 3 -> {   // run2gatherClickCallback
                final NoticeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.loadNotices(true, HelpPageType.TYPE_RUN2GATHER, false);
                }
            }
            // Unknown ids are ignored, as is any tap while no view model is bound.
            default -> { /* ignore */ }
        }
    }

    /**
     * A false result tells the caller that no variable was set for that id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
