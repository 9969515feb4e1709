/*
 * Binds one home list entry from an EventItemModel: the title and value texts, an icon loaded from
 * a URL, and the visibility of the icon and of an inner container, chosen by the item's type.
 * executeBindings copies and clears the dirty bits, reads the item once and writes the views. A
 * click on the outer layout goes through ClickListener to onClick, which hands the current item to
 * the view model. No observable is registered, so the views change only after a rebind request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingAdapters;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import callback.ClickHandler;
import callback.ClickListener;
import app.data.model.EventItemModel;

public final class HomeItemBinding2 extends HomeTitleBinding implements ClickHandler {


    /**
     * The move button has no binding expressions and is looked up by id into slot 5 of the
     * six-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_move, 5);
    }
    // views
    public final android.widget.LinearLayout container2;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    // listeners
    public final ClickListener clickListener;

    public long dirtyFlags = -1L;
    public HomeItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private HomeItemBinding2(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[1]);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.icon = (AppCompatImageView) bindings[4];
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created with this binding, which implements ClickHandler, and is
        // attached during the first full pass.
        this.clickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemTitle = null;
        String itemValue = null;
        String itemType = null;
        boolean booleanEqualsTypeT = false;
        EventItemModel item = this.item;
        boolean booleanEqualsTypeI = false;
        String itemImgIcon = null;
        // Mask 5 is 4 | 1, so the item-driven views are written on every full invalidation as well
        // as on bit 1.
        if ((dirtyFlags & 5L) != 0L) {

            if (item != null) {
                // read item.type
                itemType = item.type;
                // read item.value
                itemValue = item.firstText;
                // read item.title
                itemTitle = item.title;
                // read item.imgIcon
                itemImgIcon = item.imageUrl;
            }

            // With a null item or type both flags stay false; the case-sensitive type "T" sets
            // only the icon flag, "I" only the container flag, and any other string neither.
            if (itemType != null) {
                // read item.type.equals("T")
                booleanEqualsTypeT = itemType.equals("T");
                // read item.type.equals("I")
                booleanEqualsTypeI = itemType.equals("I");
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener object never changes, so it is attached only on a full invalidation
            // (bit 4).
            this.container2.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.bindImageUrl(this.icon, itemImgIcon);
            // The icon's URL is bound even when its visibility flag is false.
            BindingAdapters.bindVisibility(this.icon, booleanEqualsTypeT);
            BindingAdapters.bindText(this.titleText, itemTitle);
            BindingAdapters.bindText(this.valueText, itemValue);
            BindingAdapters.bindVisibility(this.container, booleanEqualsTypeI);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                // 4 selects both the listener branch and the mask-5 branch, so one call rebinds
                // everything.
                dirtyFlags = 4L;
            }
            requestRebind();
        }

    @Override
    public final void onClick(final int sourceId) {
        // localize variables for thread safety
        // item
        EventItemModel item = this.item;
        // viewModel
        final HomeViewModel viewModel = this.viewModel;


        // The item is passed on even when it is null; only a missing view model skips the call,
        // and sourceId is never consulted.
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectItem(item);
        }
    }
        @Override
        public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
