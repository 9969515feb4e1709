/*
 * Holds the views of a farm notice list dialog for data binding: root layout, empty view, recycler
 * view, title and subtitle. The adapter, layout manager and view model are fields a screen assigns
 * for a subclass to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.attend.request.MultiViewAdapter;

import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

public abstract class DialogFarmNoticeListBinding extends androidx.databinding.ViewDataBinding {

	public final ConstraintLayout rootLayout;
	public final View emptyView;
	public final RecyclerView recyclerView;
	public final AppCompatTextView
		titleText,
		subtitleText;

	public MultiViewAdapter adapter;
	public androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
	public FarmNoticeViewModel viewModel;

	public DialogFarmNoticeListBinding(
		Object bindingComponent,
		View root,
		ConstraintLayout rootLayout,
		View emptyView,
		RecyclerView recyclerView,
		AppCompatTextView titleText,
		AppCompatTextView subtitleText
	) {
		// Reserves two observed local field slots for LiveData the subclass registers.
		super(bindingComponent, root, 2);

		this.rootLayout = rootLayout;
		this.emptyView = emptyView;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public static final int LAYOUT_ID;

	static {
		LAYOUT_ID = 0;
	}
}
