/*
 * Holds the views of the mission-card screen for data binding (an ad belt, four flip cards, the
 * root layout and the toolbar) plus a view model a screen assigns. A subclass does the binding
 * work, and inflate builds one from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.ui.main.home.MissionCardViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import kr.co.digitalcamp.adlib.view.TDCAdBelt;

public abstract class ActivityMissionCardBinding extends androidx.databinding.ViewDataBinding {

	public final TDCAdBelt adBelt;
	public final EasyFlipView
		flipCard1,
		flipCard2,
		flipCard3,
		flipCard4;
	public final ConstraintLayout rootLayout;
	public final MaterialToolbar toolbar;

	/**
	 * Read by executeBindings in the implementation; assigning it marks nothing dirty, so a rebind
	 * such as invalidateAll is needed before it shows.
	 */
	public MissionCardViewModel viewModel;

	public ActivityMissionCardBinding(
		Object bindingComponent,
		View root,
		TDCAdBelt adBelt,
		EasyFlipView flipCard1,
		EasyFlipView flipCard2,
		EasyFlipView flipCard3,
		EasyFlipView flipCard4,
		ConstraintLayout rootLayout,
		MaterialToolbar toolbar
	) {
		// The third argument is the number of observed local field slots; the one slot, id 0, is
		// the title LiveData the implementation registers.
		super(bindingComponent, root, 1);

		this.adBelt = adBelt;
		this.flipCard1 = flipCard1;
		this.flipCard2 = flipCard2;
		this.flipCard3 = flipCard3;
		this.flipCard4 = flipCard4;
		this.rootLayout = rootLayout;
		this.toolbar = toolbar;
	}

	public static final int LAYOUT_ID;

	static {
		LAYOUT_ID = 0;
	}

	public static ActivityMissionCardBinding inflate(android.view.LayoutInflater inflater) {
		// Inflates with no parent and unattached, so the caller adds the root view itself.
		return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_mission_card, null, false, null);
	}
}
