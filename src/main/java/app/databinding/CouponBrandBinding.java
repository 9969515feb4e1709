/*
 * Binds a grid of up to nine coupon brands, each an image and a name, from the page9Items list of
 * the bound page, and turns taps on the images into brand selections on the view model. The
 * constructor maps the 19 views, makes one click callback per slot and schedules a first full pass
 * with invalidateAll. executeBindings copies and clears the dirty bits under the object lock, then
 * reads the page. It hides slots 2 to 9 whose item is missing and loads images and names into the
 * rest. Clicks come back through onClick with the slot's id and read the same list again at tap
 * time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingAdapters;
import app.data.model.CouponBrand;
import app.data.model.CouponBrandPage;
import callback.ClickCallback;
import callback.FarmClickHandler;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel;

import java.util.List;

/**
 * Implements FarmClickHandler so that each ClickCallback built with this binding can route taps to
 * onClick.
 */
public final class CouponBrandBinding extends CouponBindingBase implements FarmClickHandler {

    /**
     * One callback per image slot; the number in each name is the id it was built with, which is
     * the id onClick switches on.
     */
    public final ClickCallback clickCallback1;
    public final ClickCallback clickCallback2;
    public final ClickCallback clickCallback3;
    public final ClickCallback clickCallback4;
    public final ClickCallback clickCallback5;
    public final ClickCallback clickCallback6;
    public final ClickCallback clickCallback7;
    public final ClickCallback clickCallback8;
    public final ClickCallback clickCallback9;

    /**
     * Dirty bits guarded by this object's lock; the constructor's invalidateAll replaces the
     * initial -1 with 4, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CouponBrandBinding(@NonNull View view) {
        // mapBindings fills a 19-entry array: index 0 is the root layout, indexes 1–3, 7–9 and
        // 13–15 are the nine images and 4–6, 10–12 and 16–18 the nine names, so groups of three
        // images alternate with groups of three names.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 19, null, null));
    }

    private CouponBrandBinding(View view, Object[] bindings) {
        // The base constructor receives the nine images in slot order followed by the nine names.
        super(null, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18]);
        // Clears the layout tags that mapBindings used to find each view, so they don't remain on
        // the views once bound.
        brandImage1.setTag(null);
        brandImage2.setTag(null);
        brandImage3.setTag(null);
        brandImage4.setTag(null);
        brandImage5.setTag(null);
        brandImage6.setTag(null);
        brandImage7.setTag(null);
        brandImage8.setTag(null);
        brandImage9.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        brandText1.setTag(null);
        brandText2.setTag(null);
        brandText3.setTag(null);
        brandText4.setTag(null);
        brandText5.setTag(null);
        brandText6.setTag(null);
        brandText7.setTag(null);
        brandText8.setTag(null);
        brandText9.setTag(null);

        // Registers this binding on the root so the library can return it for this view later.
        view.setTag(R.id.dataBinding, this);
        this.clickCallback6 = new ClickCallback(this, 6, 0);
        this.clickCallback2 = new ClickCallback(this, 2, 0);
        this.clickCallback7 = new ClickCallback(this, 7, 0);
        this.clickCallback3 = new ClickCallback(this, 3, 0);
        this.clickCallback4 = new ClickCallback(this, 4, 0);
        this.clickCallback8 = new ClickCallback(this, 8, 0);
        this.clickCallback5 = new ClickCallback(this, 5, 0);
        this.clickCallback1 = new ClickCallback(this, 1, 0);
        this.clickCallback9 = new ClickCallback(this, 9, 0);
        // Called only after every callback is assigned, since the first pass it schedules wires
        // those callbacks as listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so bits set by another thread during the
        // pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The page field is read once so the whole pass works on one snapshot even if the field is
        // reassigned meanwhile.
        CouponBrandPage page = this.brandPage;
        List<CouponBrand> items = null;
        CouponBrand v0 = null;
        CouponBrand v1 = null;
        CouponBrand v2 = null;
        CouponBrand v3 = null;
        CouponBrand v4 = null;
        CouponBrand v5 = null;
        CouponBrand v6 = null;
        CouponBrand v7 = null;
        CouponBrand v8 = null;
        boolean b0_null = false, b1_null = false, b2_null = false, b3_null = false, b4_null = false,
                b5_null = false, b6_null = false, b7_null = false, b8_null = false;
        String t0 = null;
        // Mask 5 is bits 0x1 and 0x4; 0x4 is what invalidateAll sets, so every full pass reads the
        // page.
        if ((dirtyFlags & 5L) != 0) {
            if (page != null) {
                items = page.page9Items;
            }

            // getFromList yields null for an index outside the list, so a page with fewer than
            // nine items leaves the later items null. The vK names don't follow list position:
            // each bN_null, tN and nN below belongs to list index N, shown in slot N+1.
            if (items != null) {
                v0 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 0);
                v1 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 5);
                v2 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 1);
                v3 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 8);
                v4 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 4);
                v5 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 7);
                v6 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 3);
                v7 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 6);
                v8 = (CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 2);
            }

            b0_null = (v0 == null);
            b5_null = (v1 == null);
            b1_null = (v2 == null);
            b8_null = (v3 == null);
            b4_null = (v4 == null);
            b7_null = (v5 == null);
            b3_null = (v6 == null);
            b6_null = (v7 == null);
            b2_null = (v8 == null);

            // The bits above 0x4 mark, per item, whether its values are read below
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b6_null ? 0x40L | 0x100000000L : 0x20L | 0x80000000L;
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b2_null ? 0x400000L | 0x1000000L : 0x200000L | 0x800000L;
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b5_null ? 0x10L | 0x40000000L : 0x8L | 0x20000000L;
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b1_null ? 0x100000L | 0x400000000L : 0x80000L | 0x200000000L;
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b8_null ? 0x4000L | 0x40000L : 0x2000L | 0x20000L;
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b4_null ? 0x1000L | 0x10000000L : 0x800L | 0x8000000L;
            // Index 0 has a single bit pair: only its name read is gated, since its thumbnail is
            // read directly below.
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b0_null ? 0x100L : 0x80L;
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b7_null ? 0x10000L | 0x1000000000L : 0x8000L | 0x800000000L;
            if ((dirtyFlags & 5L) != 0) dirtyFlags |= b3_null ? 0x400L | 0x4000000L : 0x200L | 0x2000000L;

            if (v0 != null) t0 = v0.thumbnail;
        }

        // Each string is read only when its item's bit was set above and the item is non-null;
        // when mask 5 was clear, no bit is set and all stay null.
        String t3 = (dirtyFlags & 0x200L) != 0 && v6 != null ? v6.thumbnail : null;
        String n8 = (dirtyFlags & 0x2000L) != 0 && v3 != null ? v3.brandName : null;
        String n7 = (dirtyFlags & 0x800000000L) != 0 && v5 != null ? v5.brandName : null;
        String t4 = (dirtyFlags & 0x800L) != 0 && v4 != null ? v4.thumbnail : null;
        String n0 = (dirtyFlags & 0x80L) != 0 && v0 != null ? v0.brandName : null;
        String t6 = (dirtyFlags & 0x20L) != 0 && v7 != null ? v7.thumbnail : null;
        String n5 = (dirtyFlags & 0x20000000L) != 0 && v1 != null ? v1.brandName : null;
        String t1 = (dirtyFlags & 0x80000L) != 0 && v2 != null ? v2.thumbnail : null;
        String n2 = (dirtyFlags & 0x200000L) != 0 && v8 != null ? v8.brandName : null;
        String t8 = (dirtyFlags & 0x20000L) != 0 && v3 != null ? v3.thumbnail : null;
        String n3 = (dirtyFlags & 0x2000000L) != 0 && v6 != null ? v6.brandName : null;
        String t7 = (dirtyFlags & 0x8000L) != 0 && v5 != null ? v5.thumbnail : null;
        String n4 = (dirtyFlags & 0x8000000L) != 0 && v4 != null ? v4.brandName : null;
        String t5 = (dirtyFlags & 0x8L) != 0 && v1 != null ? v1.thumbnail : null;
        String n1 = (dirtyFlags & 0x200000000L) != 0 && v2 != null ? v2.brandName : null;
        String t2 = (dirtyFlags & 0x800000L) != 0 && v8 != null ? v8.thumbnail : null;
        String n6 = (dirtyFlags & 0x80000000L) != 0 && v7 != null ? v7.brandName : null;

        // Missing items get no image and an empty name
        if ((dirtyFlags & 5L) != 0) {
            // t0 needs no reset here because it stays null whenever item 0 is null; n0 is still
            // set to an empty string.
            if (b5_null) t5 = null;
            if (b6_null) t6 = null;
            if (b0_null) n0 = "";
            if (b3_null) t3 = null;
            if (b4_null) t4 = null;
            if (b8_null) n8 = "";
            if (b7_null) t7 = null;
            if (b8_null) t8 = null;
            if (b1_null) t1 = null;
            if (b2_null) n2 = "";
            if (b2_null) t2 = null;
            if (b4_null) n4 = "";
            if (b1_null) n1 = "";
            if (b6_null) n6 = "";
            if (b3_null) n3 = "";
            if (b5_null) n5 = "";
            if (b7_null) n7 = "";
        }

        // Listeners are wired only on a full pass (bit 0x4); the callbacks are final, so a
        // data-only pass (bit 0x1) leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            brandImage1.setOnClickListener(this.clickCallback1);
            brandImage2.setOnClickListener(this.clickCallback2);
            brandImage3.setOnClickListener(this.clickCallback3);
            brandImage4.setOnClickListener(this.clickCallback4);
            brandImage5.setOnClickListener(this.clickCallback5);
            brandImage6.setOnClickListener(this.clickCallback6);
            brandImage7.setOnClickListener(this.clickCallback7);
            brandImage8.setOnClickListener(this.clickCallback8);
            brandImage9.setOnClickListener(this.clickCallback9);
        }

        // Slots 2 to 9 pass their bN_null flag to setGone for both image and name. Slot 1 gets no
        // setGone call, so a missing first item leaves that slot's visibility as it was, with a
        // null image URL and an empty name.
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.loadImage(brandImage1, t0);
            BindingAdapters.setGone(brandImage2, b1_null);
            BindingAdapters.loadImage(brandImage2, t1);
            BindingAdapters.setGone(brandImage3, b2_null);
            BindingAdapters.loadImage(brandImage3, t2);
            BindingAdapters.setGone(brandImage4, b3_null);
            BindingAdapters.loadImage(brandImage4, t3);
            BindingAdapters.setGone(brandImage5, b4_null);
            BindingAdapters.loadImage(brandImage5, t4);
            BindingAdapters.setGone(brandImage6, b5_null);
            BindingAdapters.loadImage(brandImage6, t5);
            BindingAdapters.setGone(brandImage7, b6_null);
            BindingAdapters.loadImage(brandImage7, t6);
            BindingAdapters.setGone(brandImage8, b7_null);
            BindingAdapters.loadImage(brandImage8, t7);
            BindingAdapters.setGone(brandImage9, b8_null);
            BindingAdapters.loadImage(brandImage9, t8);
            BindingAdapters.setText(brandText1, n0);
            BindingAdapters.setText(brandText2, n1);
            BindingAdapters.setGone(brandText2, b1_null);
            BindingAdapters.setText(brandText3, n2);
            BindingAdapters.setGone(brandText3, b2_null);
            BindingAdapters.setText(brandText4, n3);
            BindingAdapters.setGone(brandText4, b3_null);
            BindingAdapters.setText(brandText5, n4);
            BindingAdapters.setGone(brandText5, b4_null);
            BindingAdapters.setText(brandText6, n5);
            BindingAdapters.setGone(brandText6, b5_null);
            BindingAdapters.setText(brandText7, n6);
            BindingAdapters.setGone(brandText7, b6_null);
            BindingAdapters.setText(brandText8, n7);
            BindingAdapters.setGone(brandText8, b7_null);
            BindingAdapters.setText(brandText9, n8);
            BindingAdapters.setGone(brandText9, b8_null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // Source ids 1 to 9 select the brand at the matching position of the page
    @Override
    public final void onClick(int sourceId) {
        CouponBrandPage page = this.brandPage;
        CouponBrandViewModel viewModel = this.viewModel;

        boolean hasViewModel = viewModel != null;
        boolean hasPage = page != null;

        // Nothing happens unless both the view model and the page are set and page9Items is
        // non-null; the list is read at tap time, not taken from the last pass.
        if (hasViewModel && hasPage) {
            List<CouponBrand> items = page.page9Items;
            boolean isReady = items != null;

            if (isReady) {
                // Id n selects index n-1; if the list is shorter than n, getFromList yields null
                // and null reaches selectBrand. Ids outside 1 to 9 do nothing.
                switch (sourceId) {
                    case 1: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 0)); break;
                    case 2: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 1)); break;
                    case 3: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 2)); break;
                    case 4: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 3)); break;
                    case 5: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 4)); break;
                    case 6: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 5)); break;
                    case 7: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 6)); break;
                    case 8: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 7)); break;
                    case 9: viewModel.selectBrand((CouponBrand) androidx.databinding.ViewDataBinding.getFromList(items, 8)); break;
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
