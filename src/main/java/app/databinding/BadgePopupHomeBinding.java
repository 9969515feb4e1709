/*
 * Concrete binding for the home badge popup. It maps the inflated tree into eight slots, passes
 * the needed views to BadgePopupBinding, and tags the root with itself. It binds no data, so
 * executeBindings only clears the dirty flag. invalidateAll and requestRebind therefore just
 * schedule that empty pass, and change callbacks are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class BadgePopupHomeBinding extends BadgePopupBinding {

    /**
     * Maps view ids to indexes in the array that mapBindings fills; slot 0 is the root, which is
     * reached without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_popup_home_badge_title, 1);
        sViewsWithIds.put(R.id.iv_badge, 2);
        sViewsWithIds.put(R.id.tv_badge_name, 3);
        sViewsWithIds.put(R.id.tv_badge_desc, 4);
        sViewsWithIds.put(R.id.view_popup_home_badge_line, 5);
        sViewsWithIds.put(R.id.tv_badge_name_2, 6);
        sViewsWithIds.put(R.id.btn_badge_ok, 7);
    }

    public BadgePopupHomeBinding(View view) {
        // 8 is the slot count: the root plus the seven ids above, indexes 0 through 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private BadgePopupHomeBinding(View view, Object[] arrObj) {
        // Slot indexes follow sViewsWithIds. Text slots 3, 4 and 6 reach the superclass's name,
        // description and title fields in that order.
        super(null, view, ((AppCompatButton) arrObj[7]), ((AppCompatImageView) arrObj[2]),
                ((AppCompatTextView) arrObj[3]), ((AppCompatTextView) arrObj[4]),
                ((AppCompatTextView) arrObj[6]), ((View) arrObj[5]));
        // Any nonzero value counts as pending; invalidateAll below overwrites it with 1.
        this.dirtyFlags = -1;

        AppCompatTextView popupTitleText = (AppCompatTextView) arrObj[1];
        ((LinearLayoutCompat) arrObj[0]).setTag(null);

        // Lets the library's getBinding lookups find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flag, and hasPendingBindings then reports
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int num, Object obj, int pos) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
