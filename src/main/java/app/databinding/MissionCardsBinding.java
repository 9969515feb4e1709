/*
 * Binds a layout of four EasyFlipView cards, each holding an included view_mission_card_front
 * layout with its own MissionCardBinding child. On a rebind with bit 0x1 or 0x2 set, the one
 * MissionCardViewModel held here is passed to all four children, and then each child's own pending
 * bindings run in the same pass. invalidateAll, setLifecycleOwner and hasPendingBindings are
 * forwarded to the four children, so the group acts as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.MissionCardViewModel;

public final class MissionCardsBinding extends MissionFlipCardBinding {

    /**
     * Size 10 matches the bindings array. Each setIncludes call names a flip card by its binding
     * index (1 to 4), the included layout, and the slot (5 to 8) where that child binding is
     * stored.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[]{"view_mission_card_front"}, new int[]{5}, new int[]{R.layout.view_mission_card_front});
        sIncludes.setIncludes(2, new String[]{"view_mission_card_front"}, new int[]{6}, new int[]{R.layout.view_mission_card_front});
        sIncludes.setIncludes(3, new String[]{"view_mission_card_front"}, new int[]{7}, new int[]{R.layout.view_mission_card_front});
        sIncludes.setIncludes(4, new String[]{"view_mission_card_front"}, new int[]{8}, new int[]{R.layout.view_mission_card_front});
        sViewsWithIds = new SparseIntArray();
        // tv_info has no expression and lands in slot 9; it is only cast into a local.
        sViewsWithIds.put(R.id.tv_info, 9);
    }
    public final MissionCardBinding mboundView1;
    public final MissionCardBinding mboundView2;
    public final MissionCardBinding mboundView3;
    public final MissionCardBinding mboundView4;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2; bit 0x1, also tested
     * in executeBindings, is set nowhere in this class.
     */
    public long dirtyFlags2 = -1L;
    public MissionCardsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }
    private MissionCardsBinding(View root,
            Object[] bindings) {
        super(null, root, ((com.wajahatkarim3.easyflipview.EasyFlipView) bindings[1])
            , ((com.wajahatkarim3.easyflipview.EasyFlipView) bindings[2])
            , ((com.wajahatkarim3.easyflipview.EasyFlipView) bindings[3])
            , ((com.wajahatkarim3.easyflipview.EasyFlipView) bindings[4])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            );
        final com.wajahatkarim3.easyflipview.EasyFlipView flipCardCard1 = (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[1];
        final com.wajahatkarim3.easyflipview.EasyFlipView flipCardCard2 = (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[2];
        final com.wajahatkarim3.easyflipview.EasyFlipView flipCardCard3 = (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[3];
        final com.wajahatkarim3.easyflipview.EasyFlipView flipCardCard4 = (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[4];
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        final androidx.appcompat.widget.AppCompatTextView tvInfo = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.flipCardOne.setTag(null);
        this.flipCardTwo.setTag(null);
        this.flipCardThree.setTag(null);
        this.flipCardFour.setTag(null);
        this.mboundView1 = (MissionCardBinding) bindings[5];
        if (this.mboundView1 != null) {
            // setContainedBinding links the child to this parent, so a rebind the child requests
            // goes through this binding.
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (MissionCardBinding) bindings[6];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView3 = (MissionCardBinding) bindings[7];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView4 = (MissionCardBinding) bindings[8];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        // Checks its own flags first, then the children in order, stopping at the first one that
        // has work.
        return mboundView1.hasPendingBindings()
            || mboundView2.hasPendingBindings()
            || mboundView3.hasPendingBindings()
            || mboundView4.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        MissionCardViewModel missionCardViewModel = this.viewModel;
        // For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 is non-zero, so all four
        // cards receive the same view model.
        if ((dirtyFlags2 & 0x3L) != 0) {
            this.mboundView1.bindViewModel(missionCardViewModel);
            this.mboundView2.bindViewModel(missionCardViewModel);
            this.mboundView3.bindViewModel(missionCardViewModel);
            this.mboundView4.bindViewModel(missionCardViewModel);
        }
        // These calls sit outside the mask test, so a child whose own LiveData changed is rebound
        // even when this binding has nothing dirty.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags2 = 0x2L;
        }
        // The children are marked dirty before requestRebind, so the pass it schedules rebinds all
        // four cards as well.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner, so their LiveData observers follow the same
        // lifecycle as this binding.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
