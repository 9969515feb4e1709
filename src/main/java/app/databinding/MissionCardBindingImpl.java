/*
 * Binds the mission-card screen: the toolbar title follows the view model's title LiveData, and
 * each of the four flip cards includes a card-front layout whose own binding receives the same
 * view model. The parent owns those four child bindings and forwards invalidateAll,
 * setLifecycleOwner and the pending-binding check to them. In executeBindings it pushes the view
 * model into the children before running their bindings. Bit 1 marks a title change and bit 4 a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;


import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.home.MissionCardViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import kr.co.digitalcamp.adlib.view.TDCAdBelt;

public final class MissionCardBindingImpl extends ActivityMissionCardBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// 12 binds slots. The flip cards at indices 2 to 5 each include view_mission_card_front,
		// and those bindings land at indices 6 to 9.
		includedLayouts = new IncludedLayouts(12);

		includedLayouts.setIncludes(2, new String[] { "view_mission_card_front" },
			new int[] { 6 }, new int[] { R.layout.view_mission_card_front });
		includedLayouts.setIncludes(3, new String[] { "view_mission_card_front" },
			new int[] { 7 }, new int[] { R.layout.view_mission_card_front });
		includedLayouts.setIncludes(4, new String[] { "view_mission_card_front" },
			new int[] { 8 }, new int[] { R.layout.view_mission_card_front });
		includedLayouts.setIncludes(5, new String[] { "view_mission_card_front" },
			new int[] { 9 }, new int[] { R.layout.view_mission_card_front });

		// tv_info and the ad belt are found by id, at indices 10 and 11.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_info, 10);
		viewIdMap.put(R.id.ad_belt_mission, 11);
	}

	public final MissionCardBinding cardFront1;
	public final MissionCardBinding cardFront2;
	public final MissionCardBinding cardFront3;
	public final MissionCardBinding cardFront4;
	public long dirtyFlags = -1L;

	public MissionCardBindingImpl(View root) {
		this(root, mapBindings(null, root, 12, includedLayouts, viewIdMap));
	}

	// binds holds the mapped views of the layout, indexed as in includedLayouts and viewIdMap
	private MissionCardBindingImpl(View root, Object[] binds) {
		super(
			null, root,
			(TDCAdBelt)binds[11],
			(EasyFlipView)binds[2],
			(EasyFlipView)binds[3],
			(EasyFlipView)binds[4],
			(EasyFlipView)binds[5],
			(ConstraintLayout)binds[0],
			(MaterialToolbar)binds[1]
		);

		final AppCompatTextView infoText = (AppCompatTextView)binds[10];

		flipCard1.setTag(null);
		flipCard2.setTag(null);
		flipCard3.setTag(null);
		flipCard4.setTag(null);

		final Object containedCardFront1 = binds[6];

		// setContainedBinding links the child to this binding so its rebind requests go through
		// the parent; a null slot is left unlinked.
		cardFront1 = (MissionCardBinding)containedCardFront1;
		if (cardFront1 != null)
			setContainedBinding(cardFront1);

		final Object containedCardFront2 = binds[7];

		cardFront2 = (MissionCardBinding)containedCardFront2;
		if (cardFront2 != null)
			setContainedBinding(cardFront2);

		final Object containedCardFront3 = binds[8];

		cardFront3 = (MissionCardBinding)containedCardFront3;
		if (cardFront3 != null)
			setContainedBinding(cardFront3);

		final Object containedCardFront4 = binds[9];

		cardFront4 = (MissionCardBinding)containedCardFront4;
		if (cardFront4 != null)
			setContainedBinding(cardFront4);

		rootLayout.setTag(null);
		toolbar.setTag(null);

		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// After its own flags are checked, each card is asked in turn, and the first one with
		// pending work makes the answer true.
		if (cardFront1.hasPendingBindings()) {
			return true;
		}
		if (cardFront2.hasPendingBindings()) {
			return true;
		}
		if (cardFront3.hasPendingBindings()) {
			return true;
		}
		if (cardFront4.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 4 is the full-rebind bit and falls in both mask 7 and mask 6, so the next pass sets
			// the title and rebinds every card.
			dirtyFlags = 4;
		}

		this.cardFront1.invalidateAll();
		this.cardFront2.invalidateAll();
		this.cardFront3.invalidateAll();
		this.cardFront4.invalidateAll();

		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Each child gets the same owner, so its LiveData observers follow the screen's lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.cardFront1.setLifecycleOwner(lifecycleOwner);
		this.cardFront2.setLifecycleOwner(lifecycleOwner);
		this.cardFront3.setLifecycleOwner(lifecycleOwner);
		this.cardFront4.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int id, Object object, int version) {

		switch (id) {
			case 0:
				return onChangeViewModelTitle((LiveData<String>)object, version);
		}

		return false;
	}

	/**
	 * Version 0 marks bit 1 and asks for a rebind; any other value is ignored.
	 */
	private boolean onChangeViewModelTitle(LiveData<String> data, int version) {
		switch (version) {

			case 0: {
				synchronized (this) {
					dirtyFlags |= 1L;
				}
				return true;
			}
		}

		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		// Taken and cleared under the lock, so a title change during binding is kept for the next
		// pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final MissionCardViewModel vm = this.viewModel;

		String title = null;

		if ((
			dirtyFlags & 7L)
			!= 0L
		) {
			final androidx.lifecycle.MutableLiveData titleHolder = (
				vm != null ?
					vm.title :
					null
			);

			updateLiveDataRegistration(0, titleHolder);

			// With no view model or no title LiveData, the title stays null and the toolbar is
			// given null.
			if (titleHolder != null) {
				final String titleHolderValue = (String)titleHolder.getValue();

				title = titleHolderValue;
			}
		}
		// Mask 6 excludes bit 1, so a title change alone (flags 1) updates the toolbar and leaves
		// the cards' view model as it was.
		if ((
			dirtyFlags & 6L)
			!= 0L
		) {
			this.cardFront1.bindViewModel(vm);
			this.cardFront2.bindViewModel(vm);
			this.cardFront3.bindViewModel(vm);
			this.cardFront4.bindViewModel(vm);
		}
		if ((
			dirtyFlags & 7L)
			!= 0L
		) {
			this.toolbar.setTitle(title);
		}

		// Runs after bindViewModel so each card's pending bindings use the model just pushed. It
		// is called on every pass, even when none of this binding's bits were set.
		executeBindingsOn(this.cardFront1);
		executeBindingsOn(this.cardFront2);
		executeBindingsOn(this.cardFront3);
		executeBindingsOn(this.cardFront4);
	}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
