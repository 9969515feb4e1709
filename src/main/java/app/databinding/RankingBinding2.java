/*
 * Binds a ranking layout whose tab strip and ViewPager2 are handed to TabPagerBinding. The layout
 * has no variables and no observed fields, so executeBindings only clears the flags. invalidateAll
 * sets bit 0x2, which keeps hasPendingBindings true until that bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.R;
import com.google.android.material.tabs.TabLayout;

public final class RankingBinding2 extends TabPagerBinding {

    public static final SparseIntArray sRankingViewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public RankingBinding2(View view) {
        // Three slots: 0 for the root ConstraintLayout, 1 for the tab layout and 2 for the pager,
        // matching the id map below.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sRankingViewIdMap));
    }

    private RankingBinding2(View view, Object[] objArr) {
        super(null, view, (ViewPager2) objArr[2], (TabLayout) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No views depend on data, so a bind is just the reset of dirtyFlags.
        synchronized (this) {
            dirtyFlags = 0;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever dirties this binding.
        return false;
    }

    static {
        sRankingViewIdMap.put(R.id.tab_ranking, 1);
        sRankingViewIdMap.put(R.id.pager_ranking, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
