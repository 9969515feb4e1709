/*
 * Spinner listener whose kind picks one of three behaviors. Kind 0 picks the target group in a
 * GroupMoveDialog, kind 1 notifies a data binding when a spinner's selection differs from its tag,
 * and any other kind refreshes a ranking list by sub-category. owner and extra1 carry the objects
 * each kind casts.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.callenia.run2gather.ui.ranking.RankingListViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.data.model.Friend;
import app.databinding.SpinnerDialogBinding;
import app.logging.Logger;
import logging.LoggerFactory;
import app.ranking.RankingListFragment;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;

    public final Object owner;

    public final Object extra1;

    public SpinnerSelectionListener(int kind, Object owner, Object extra1) {
        this.kind = kind;
        this.owner = owner;
        this.extra1 = extra1;
    }

    @Override
    public final void onItemSelected(final AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // Position 0 is skipped, so entries are offset by one: position 3 enables the
                // binding's cancelButton and selects getGroups().get(2).
                if (position > 0) {
                    ((SpinnerDialogBinding) this.owner).cancelButton.setEnabled(true);
                    GroupMoveDialog dialog = (GroupMoveDialog) this.extra1;
                    // This sets the selectedGroup that GroupDialogClickListener needs before it
                    // will move the friend.
                    dialog.selectedGroup = (Friend) dialog.getGroups().get(position - 1);
                }
                return;

            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                Logger logger = LoggerFactory.tag("examplecorp.info.binding");
                parent.toString();
                view.toString();
                Object[] args = new Object[0];
                logger.getClass();
                Logger.verbose(args);
                // The tag is compared with the boxed position, and the binding listener is told
                // only when they differ, so a selection that already matches the tag fires no
                // change.
                if (!Intrinsics.areEqual(((Spinner) this.owner).getTag(), position)) {
                    ((androidx.databinding.InverseBindingListener) this.extra1).onChange();
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // As in kind 0, position 0 is ignored, and position n reads entry n - 1 of the
                // owner list.
                if (position > 0) {
                    String subCategory = (String) ((List) this.owner).get(position - 1);
                    RankingListFragment frg = (RankingListFragment) this.extra1;
                    Logger logger2 = LoggerFactory.tag(frg.getLogTag());
                    Object[] args2 = new Object[0];
                    logger2.getClass();
                    Logger.debug(args2);
                    int defaultSubCategoryIndex = RankingListFragment.DEFAULT_INDEX;
                    frg.getListViewModel().refresh(false, subCategory);
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            // Only kind 1 checks its parent argument; no kind reacts to an empty selection.
            case 1:
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                return;

            default:
                return;
        }
    }
}
