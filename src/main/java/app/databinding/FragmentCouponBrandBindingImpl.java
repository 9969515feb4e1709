/*
 * Binds a coupon-brand screen. The content area shows only when the brand list is non-empty, the
 * two sort tabs are colored by the current sort order, and tab clicks go back to the view model as
 * a new sort request. The brand list and the sort are LiveData observed under local ids 0 and 1,
 * which set dirty bits 1 and 2; the included header is id 2, and bit 64 is the full-rebind bit set
 * by invalidateAll. executeBindings takes and clears the bits, recomputes only the parts whose
 * mask they hit, and then flushes the header. The header is kept in step with this binding for
 * invalidation, pending checks and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;
import app.data.model.SortType;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentCouponBrandBindingImpl extends FragmentCouponBrandBinding implements FarmClickHandler {
    /**
     * Sized for 12 slots, the same count that is passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    /**
     * Callback source id 1, which onClick maps to the popular sort; it is attached to
     * subtitleView.
     */
    public final ClickCallback popularListener;
    /**
     * Callback source id 2, which onClick maps to the alphabetical sort; it is attached to
     * titleView.
     */
    public final ClickCallback alphabetListener;

    static {
        String[] layouts = {"fragment_coupon_brand_page"};
        // The included page layout sits under the view in slot 3, and its binding is stored in
        // slot 5, which becomes the header.
        includedLayouts.setIncludes(3, layouts, new int[] {5}, new int[] {R.layout.fragment_coupon_brand_page});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.line_menu, 7);
        viewIds.put(R.id.pager_brand, 8);
        viewIds.put(R.id.indicator, 9);
        viewIds.put(R.id.iv_alert_empty, 10);
        viewIds.put(R.id.tv_alert_empty, 11);
    }

    public FragmentCouponBrandBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, includedLayouts, viewIds));
    }

    private FragmentCouponBrandBindingImpl(View root, Object[] bindings) {
        // Slot order: 5 header, 9 indicator, 4 content layout, 7 menu line, 8 pager, 2 title view,
        // 1 subtitle view.
        super(null, root, (CouponBindingBase) bindings[5], (CircleIndicator3) bindings[9],
                (ConstraintLayout) bindings[4], (View) bindings[7], (ViewPager2) bindings[8],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        androidx.databinding.ViewDataBinding header = this.header;
        if (header != null) {
            // links the included layout to this binding
            setContainedBinding(header);
        }

        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Both callbacks call back into this binding's onClick with their own source id; they are
        // created once and attached on a full rebind.
        this.popularListener = new ClickCallback(this, 1, 0);
        this.alphabetListener = new ClickCallback(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CouponBrandViewModel viewModel = this.viewModel;
        int titleViewColor = 0;
        boolean hasContents;
        int subtitleViewColor;

        // 0x63 covers the brand-list bit, the sort bit and the full-rebind bit.
        if ((0x63L & dirtyFlags) != 0L) {
            SortType order = null;
            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.lifecycle.LiveData brandDetailLiveData = viewModel != null ? viewModel.brandDetail : null;
                updateLiveDataRegistration(0, brandDetailLiveData);

                // A missing view model, LiveData or value all lead to a null list.
                List<?> brandDetailList = brandDetailLiveData != null ? (List<?>) brandDetailLiveData.getValue() : null;

                // Null and empty lists both give false. For example, a list of 3 brands gives size
                // 3, so hasContents is true and the content layout is shown.
                hasContents = (brandDetailList != null ? brandDetailList.size() : 0) != 0;
            } else {
                hasContents = false;
            }
            long sortFlags = dirtyFlags & 0x62L;
            if (sortFlags != 0L) {
                androidx.lifecycle.LiveData sortLiveData = viewModel != null ? viewModel.sort : null;
                // Registering under id 1 routes sort changes to onChangeViewModelSort, which sets
                // dirty bit 2.
                updateLiveDataRegistration(1, sortLiveData);

                if (sortLiveData != null) {
                    order = (SortType) sortLiveData.getValue();
                }

                // A null sort leaves both flags false, so both tabs get the unselected color.
                boolean popularTextViewSelected = order == SortType.POPULAR;
                boolean alphabetTextViewSelected = order == SortType.ALPHABET;

                if (sortFlags != 0L) {
                    dirtyFlags |= popularTextViewSelected ? 256L : 128L;
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    dirtyFlags |= alphabetTextViewSelected ? 1024L : 512L;
                }
                // The subtitle view acts as the popular tab and the title view as the alphabetical
                // one, matching the listeners attached below. For example, POPULAR colors the
                // subtitle with color_notice_select_type and the title with color_notice_type.
                subtitleViewColor = popularTextViewSelected
                        ? androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleView, R.color.color_notice_select_type)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleView, R.color.color_notice_type);
                titleViewColor = alphabetTextViewSelected
                        ? androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, R.color.color_notice_select_type)
                        : androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, R.color.color_notice_type);
            } else {
                subtitleViewColor = 0;
            }
        } else {
            hasContents = false;
            subtitleViewColor = 0;
        }
        // Content visibility is refreshed only when the brand list changed or on a full rebind.
        if ((0x61L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(
                this.contentLayout,
                hasContents
            );
        }
        // click listeners are attached only on a full rebind
        if ((0x40L & dirtyFlags) != 0L) {
            // The title view requests the alphabetical sort (id 2) and the subtitle view the
            // popular sort (id 1).
            this.titleView.setOnClickListener(alphabetListener);
            this.subtitleView.setOnClickListener(popularListener);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.titleView.setTextColor(titleViewColor);
            this.subtitleView.setTextColor(subtitleViewColor);
        }

        // Runs after this binding's own updates, so the included header's pending bindings are
        // applied in the same pass.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in the header also counts as pending for this screen.
        return header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        // Invalidating the header as well means a full rebind of the screen also redraws the
        // included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelBrandDetail((LiveData) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelSort((LiveData) object, fieldId);
            }
            case 2 : {
                return onChangeHeader((CouponBindingBase) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelBrandDetail(LiveData viewModelBrandDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSort(LiveData viewModelSort, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is not part of any mask in executeBindings; setting it makes hasPendingBindings report
     * true.
     */
    private boolean onChangeHeader(CouponBindingBase header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its LiveData observers follow this screen's
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId) {
        // Source ids match the ClickCallback ids; each tab reloads coupons with its own order, and
        // a null view model makes the click a no-op.
        switch (sourceId) {
            case 2: {
                CouponBrandViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadBrandCoupons(SortType.ALPHABET);
                }
                break;
            }
            case 1: {
                CouponBrandViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadBrandCoupons(SortType.POPULAR);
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
