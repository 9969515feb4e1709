/*
 * Binds a challenge list screen to ChallengeListViewModel. Four LiveData values (page number,
 * sort, list and filter) are observed in slots 0 to 3, and a change to any of them sets a bit in
 * dirtyFlags and requests a rebind. executeBindings copies and clears those bits. From the page
 * number it then works out which texts, colors and visibilities apply, and it writes only the
 * views whose inputs changed. The three order texts carry click listeners that lead to onClick,
 * which changes the view model's filter or sort, and the LiveData update that follows comes back
 * as another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel;

import java.util.List;

import app.attend.request.MultiViewAdapter;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import app.data.model.FinishType;
import app.data.model.StatisticKind;
import recycler.RecyclerBindingAdapters;

public final class ChallengeListBinding2 extends ChallengeListBinding implements ClickHandler {

    /**
     * These views are found by id rather than by a binding expression, and they land in slots 8, 9
     * and 10 of the 11-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.line_1, 8);
        viewIds.put(R.id.swipe, 9);
        viewIds.put(R.id.iv_alert_empty, 10);
    }
    /**
     * Pending-change bits are 0x1 page number, 0x2 sort, 0x4 list, 0x8 filter and 0x100 full
     * rebind. The larger bits in executeBindings are set only on its local copy, to record which
     * branch a derived value took. The starting value of -1 is replaced by 0x100 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ClickListener firstClickListener;
    public final ClickListener thirdClickListener;
    public final ClickListener secondClickListener;

    public ChallengeListBinding2(View view) {
        // Fills an array of 11 slots from the root view: tagged views go to their tag indexes, and
        // the ids in viewIds go to slots 8 to 10.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIds));
    }

    // Receives the views mapped from the layout so they are looked up only once.
    private ChallengeListBinding2(View view, Object[] bindings) {
        // Slot 0 is the layout root; it is not kept in a field, and only its tag is cleared below.
        super(null, view, (ConstraintLayout) bindings[6], (View) bindings[8], (View) bindings[2],
                (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[9], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        // Clearing each bound view's tag removes the marker the mapping step used to find that
        // view.
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.infoText3.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // listeners
        this.firstClickListener = new ClickListener(this, 2, 0);
        this.thirdClickListener = new ClickListener(this, 3, 0);
        this.secondClickListener = new ClickListener(this, 1, 0);
        // Sets the full-rebind bit so the first pass writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, because 0x100 is part of every mask
                // executeBindings tests against this field's bits, so it covers any bits already
                // pending.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by onFieldChange, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 page number, 1 sort, 2
        // list, 3 filter. An unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return localFieldHasActualData0((LiveData) object, fieldId);
            case 1 :
                return localFieldHasActualData1((LiveData) object, fieldId);
            case 2 :
                return localFieldHasActualData2((LiveData) object, fieldId);
            case 3 :
                return localFieldHasActualData3((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean localFieldHasActualData0(LiveData pageLive, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is the bit set and true
        // returned, so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean localFieldHasActualData1(LiveData sort, int fieldId) {
        // Same rule as for the page number, with bit 0x2 for the sort.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean localFieldHasActualData2(LiveData loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean localFieldHasActualData3(LiveData filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        MultiViewAdapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        ChallengeListViewModel viewModel = this.viewModel;
        int page;
        boolean pageIs2;
        boolean isNewPage;
        List challenges;
        LiveData viewModelFilter;
        FinishType filterValue;
        int failColor;
        boolean hasChallenges;

        // 0x1af covers the page, sort, list and filter bits plus 0x20, 0x80 and the full-rebind
        // bit; when none of these is set, only the layout manager can need work.
        if ((dirtyFlags & 0x1afL) != 0) {
            // 0x18b adds the sort and filter bits to the page mask because the order-text colors
            // depend on all three values.
            if ((dirtyFlags & 0x18bL) != 0) {
                LiveData viewModelPageNumber = viewModel != null ? viewModel.pageNumber : null;
                updateLiveDataRegistration(0, viewModelPageNumber);
                // safeUnbox turns a missing view model or a null page into 0, so that case is
                // handled as page 0.
                page = ViewDataBinding.safeUnbox(viewModelPageNumber != null ? (Integer) viewModelPageNumber.getValue() : null);
                pageIs2 = page == 2;
                if ((dirtyFlags & 0x181L) != 0) {
                    // 0x200 means not page 2; further on, it lets page 3 choose the finish-order
                    // texts.
                    dirtyFlags |= pageIs2 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x18bL) != 0) {
                    // On page 2, the bits 0x1000 and 0x1000000 enable the filter read for the
                    // finish-all and finish-success highlights; on other pages, 0x800 and 0x800000
                    // are set and that read is skipped.
                    dirtyFlags |= pageIs2 ? 0x1000L | 0x1000000L : 0x800L | 0x800000L;
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    isNewPage = page == 0;
                    // Page 0 sets 0x100000 and 0x40000000; any other page sets 0x20000000, which
                    // lets the next block choose between the join and end empty texts.
                    dirtyFlags |= isNewPage ? 0x100000L | 0x40000000L : 0x80000L | 0x20000000L;
                } else {
                    isNewPage = false;
                }
            } else {
                page = 0;
                pageIs2 = false;
                isNewPage = false;
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                LiveData viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(2, viewModelLoading);
                challenges = viewModelLoading != null ? (List) viewModelLoading.getValue() : null;
                // A null list counts as empty, so hasChallenges is true only for a non-null list
                // with items; for example, a list of 3 gives true, while an empty or null list
                // gives false.
                hasChallenges = (dirtyFlags & 0x184L) != 0 && (challenges != null ? challenges.size() : 0) != 0;
            } else {
                challenges = null;
                hasChallenges = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                viewModelFilter = viewModel != null ? viewModel.filter : null;
                updateLiveDataRegistration(3, viewModelFilter);
                filterValue = viewModelFilter != null ? (FinishType) viewModelFilter.getValue() : null;
                // A null filter is not equal to FINISH_FAIL, so in that case infoText2 gets the
                // normal color.
                boolean isFail = filterValue == FinishType.FINISH_FAIL;
                dirtyFlags |= isFail ? 0x10000000L : 0x8000000L;
                failColor = ViewDataBinding.getColorFromResource(infoText2, isFail ? R.color.color_notice_select_type : R.color.color_notice_type);
            } else {
                viewModelFilter = null;
                filterValue = null;
                failColor = 0;
            }
        } else {
            viewModelFilter = null;
            filterValue = null;
            challenges = null;
            page = 0;
            failColor = 0;
            hasChallenges = false;
            pageIs2 = false;
            isNewPage = false;
        }
        // pages 2 and 3 order by finish state instead of step and date
        boolean finishedOrder = (dirtyFlags & 0x200L) != 0 && page == 3;
        boolean newOrJoinPage;
        String emptyText;
        if ((dirtyFlags & 0x20080000L) != 0) {
            // This runs only for pages other than 0. Page 1 gets challenge_empty_join and sets
            // newOrJoinPage; every other page, for example 2 or 3, gets challenge_empty_end.
            newOrJoinPage = page == 1;
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= newOrJoinPage ? 0x1000000000L : 0x800000000L;
            }
            emptyText = (dirtyFlags & 0x20000000L) != 0
                    ? this.titleText.getResources().getString(newOrJoinPage ? R.string.challenge_empty_join : R.string.challenge_empty_end)
                    : null;
        } else {
            emptyText = null;
            newOrJoinPage = false;
        }
        boolean finishAllSelected;
        boolean finishSuccessSelected;
        // The filter is read again here because the earlier read runs only on the filter or
        // full-rebind bit. A sort-only change on page 2 still reaches this point and needs the
        // current filter.
        if ((dirtyFlags & 0x1001000L) != 0) {
            if (viewModel != null) {
                viewModelFilter = viewModel.filter;
            }
            updateLiveDataRegistration(3, viewModelFilter);
            if (viewModelFilter != null) {
                filterValue = (FinishType) viewModelFilter.getValue();
            }
            finishSuccessSelected = (dirtyFlags & 0x1000000L) != 0 && filterValue == FinishType.FINISH_SUCCESS;
            finishAllSelected = (dirtyFlags & 0x1000L) != 0 && filterValue == FinishType.FINISH_ALL;
        } else {
            finishSuccessSelected = false;
            finishAllSelected = false;
        }
        String stepOrderText;
        String dateOrderText;
        // Page 0 sets newOrJoinPage and replaces the empty text with challenge_empty_new. Pages 2
        // and 3 put the finish-success and finish-all labels on infoText1 and infoText3; other
        // pages get the step and date labels.
        if ((dirtyFlags & 0x181L) != 0) {
            if (pageIs2) {
                finishedOrder = true;
            }
            if (isNewPage) {
                newOrJoinPage = true;
            }
            if (isNewPage) {
                emptyText = this.titleText.getResources().getString(R.string.challenge_empty_new);
            }
            dirtyFlags |= finishedOrder ? 0x10000L | 0x4000000000L : 0x8000L | 0x2000000000L;
            stepOrderText = this.infoText1.getResources()
                    .getString(finishedOrder ? R.string.challenge_order_finish_success : R.string.challenge_order_step);
            dateOrderText = this.infoText3.getResources()
                    .getString(finishedOrder ? R.string.challenge_order_finish_all : R.string.challenge_order_date);
        } else {
            emptyText = null;
            stepOrderText = null;
            dateOrderText = null;
            newOrJoinPage = false;
        }
        if ((dirtyFlags & 0x18bL) != 0) {
            // Outside page 2 the finish-filter highlights are cleared, so only the sort can color
            // the order texts there.
            if (!pageIs2) {
                finishAllSelected = false;
            }
            if (!pageIs2) {
                finishSuccessSelected = false;
            }
            dirtyFlags |= finishAllSelected ? 0x4000L : 0x2000L;
            dirtyFlags |= finishSuccessSelected ? 0x40000L : 0x20000L;
        } else {
            finishAllSelected = false;
            finishSuccessSelected = false;
        }
        boolean notPage2;
        // 0x2000 and 0x20000 mean that finish-all and finish-success are not selected. Only then,
        // and only off page 2, are the sort bits 0x100000000 and 0x400000000 set.
        if ((dirtyFlags & 0x22000L) != 0) {
            notPage2 = page != 2;
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= notPage2 ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= notPage2 ? 0x400000000L : 0x200000000L;
            }
        } else {
            notPage2 = false;
        }
        boolean dateSelected;
        boolean stepSelected;
        // The sort LiveData is read and registered only when one of those sort bits is set, which
        // never happens on page 2.
        if ((dirtyFlags & 0x500000000L) != 0) {
            LiveData viewModelSort = viewModel != null ? viewModel.sort : null;
            updateLiveDataRegistration(1, viewModelSort);
            StatisticKind sortValue = viewModelSort != null ? (StatisticKind) viewModelSort.getValue() : null;
            stepSelected = (dirtyFlags & 0x400000000L) != 0 && sortValue == StatisticKind.STEP;
            dateSelected = (dirtyFlags & 0x100000000L) != 0 && sortValue == StatisticKind.DATE;
        } else {
            dateSelected = false;
            stepSelected = false;
        }
        // Drops any sort highlight the bits above did not allow, so page 2 is never highlighted
        // from the sort.
        if ((dirtyFlags & 0x2000L) == 0 || !notPage2) {
            dateSelected = false;
        }
        if ((dirtyFlags & 0x20000L) == 0 || !notPage2) {
            stepSelected = false;
        }
        int dateColor;
        int stepColor;
        // Page 2 is highlighted from the filter and other pages from the sort. For example, page 1
        // with sort DATE gives infoText3 the select color and infoText1 the normal color, while
        // page 2 with filter FINISH_SUCCESS gives infoText1 the select color.
        if ((dirtyFlags & 0x18bL) != 0) {
            if (finishAllSelected) {
                dateSelected = true;
            }
            if (finishSuccessSelected) {
                stepSelected = true;
            }
            dirtyFlags |= dateSelected ? 0x4000000L : 0x2000000L;
            dirtyFlags |= stepSelected ? 0x400000L : 0x200000L;
            dateColor = ViewDataBinding.getColorFromResource(infoText3, dateSelected ? R.color.color_notice_select_type : R.color.color_notice_type);
            stepColor = ViewDataBinding.getColorFromResource(infoText1, stepSelected ? R.color.color_notice_select_type : R.color.color_notice_type);
        } else {
            dateColor = 0;
            stepColor = 0;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // rootLayout gets true only while the list has items.
            BindingAdapters.setVisible(this.rootLayout, hasChallenges);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // loadingView and infoText2 get true for pages 0 and 1 and false for other pages, and
            // the chosen empty text goes to titleText.
            BindingAdapters.setVisible(this.loadingView, newOrJoinPage);
            BindingAdapters.setText(this.titleText, emptyText);
            BindingAdapters.setText(this.infoText1, stepOrderText);
            BindingAdapters.setVisible(this.infoText2, newOrJoinPage);
            BindingAdapters.setText(this.infoText3, dateOrderText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The layout manager is applied again only on bit 0x40 or a full rebind.
            BindingAdapters.setLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // The adapter and the list are passed together, so a change to bit 0x20 or to the list
            // bit 0x4 sends both again.
            RecyclerBindingAdapters.setItems(this.recyclerView, adapter, challenges);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind; later passes keep the same listener
            // objects.
            this.infoText1.setOnClickListener(this.firstClickListener);
            this.infoText2.setOnClickListener(this.secondClickListener);
            this.infoText3.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x18bL) != 0) {
            this.infoText1.setTextColor(stepColor);
            this.infoText3.setTextColor(dateColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // infoText2 follows only the fail filter, so its color is updated only on the filter
            // bits.
            this.infoText2.setTextColor(failColor);
        }
    }

    @Override
    public final void onClick(int sourceId) {

        // Source 1 (infoText2) always applies the FINISH_FAIL filter; with no view model the click
        // does nothing.
        if ((sourceId) == (1)) {

            ChallengeListViewModel viewModel = this.viewModel;
            if ((viewModel) != (null)) {

                viewModel.setFilter(FinishType.FINISH_FAIL, true);
            }
        }
        else if ((sourceId) == (2)) {

            // localize variables for thread safety
            ChallengeListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData viewModelPageNumber = viewModel.pageNumber;
                if (viewModelPageNumber != null) {
                    Integer viewModelPageNumberGetValue = (Integer) viewModelPageNumber.getValue();
                    // If the page number was never set, the click has no effect.
                    if (viewModelPageNumberGetValue == null) return;
                    FinishType finishTypeFINISHSUCCESS = FinishType.FINISH_SUCCESS;
                    // On pages 2 and 3, infoText1 sets the finish-success filter; on any other
                    // page it sets the sort, for example StatisticKind.STEP on page 0.
                    if (viewModelPageNumberGetValue.intValue() == 2) {
                        viewModel.setFilter(finishTypeFINISHSUCCESS, true);
                    } else if (viewModelPageNumberGetValue.intValue() == 3) {
                        viewModel.setFilter(finishTypeFINISHSUCCESS, true);
                    } else {
                        viewModel.setSort(StatisticKind.STEP, true);
                    }
                }
            }
        }
        else if ((sourceId) == (3)) {

            // localize variables for thread safety
            ChallengeListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData viewModelPageNumber = viewModel.pageNumber;
                if (viewModelPageNumber != null) {
                    Integer viewModelPageNumberGetValue = (Integer) viewModelPageNumber.getValue();
                    if (viewModelPageNumberGetValue == null) return;
                    FinishType finishTypeFINISHALL = FinishType.FINISH_ALL;
                    // Mirrors source 2 for infoText3: the finish-all filter on pages 2 and 3, and
                    // the date sort on other pages.
                    if (viewModelPageNumberGetValue.intValue() == 2) {
                        viewModel.setFilter(finishTypeFINISHALL, true);
                    } else if (viewModelPageNumberGetValue.intValue() == 3) {
                        viewModel.setFilter(finishTypeFINISHALL, true);
                    } else {
                        viewModel.setSort(StatisticKind.DATE, true);
                    }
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
