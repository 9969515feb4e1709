/*
 * Holds the views of a challenge list screen for data binding: a root layout, empty and loading
 * views, a recycler view inside a swipe-refresh layout, and a title with three info texts. A
 * subclass binds them, and the adapter, layout manager and view model are public fields a screen
 * assigns for that subclass to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.request.MultiViewAdapter;

import com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel;

public abstract class ChallengeListBinding extends androidx.databinding.ViewDataBinding {

	public final ConstraintLayout rootLayout;
	public final View
		emptyView,
		loadingView;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public final AppCompatTextView
		titleText,
		infoText1,
		infoText2,
		infoText3;

	public MultiViewAdapter adapter;
	public androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
	public ChallengeListViewModel viewModel;

	public ChallengeListBinding(
		Object bindingComponent,
		View root,
		ConstraintLayout rootLayout,
		View emptyView,
		View loadingView,
		RecyclerView recyclerView,
		SwipeRefreshLayout refreshLayout,
		AppCompatTextView titleText,
		AppCompatTextView infoText1,
		AppCompatTextView infoText2,
		AppCompatTextView infoText3
	) {
		// Reserves four observed local field slots for the subclass to register LiveData in.
		super(bindingComponent, root, 4);

		this.rootLayout = rootLayout;
		this.emptyView = emptyView;
		this.loadingView = loadingView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.titleText = titleText;
		this.infoText1 = infoText1;
		this.infoText2 = infoText2;
		this.infoText3 = infoText3;
	}

	public static final int LAYOUT_ID;

	static {
		LAYOUT_ID = 0;
	}
}
