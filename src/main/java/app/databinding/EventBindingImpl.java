/*
 * Binds an event screen's notice and event lists, their refresh layouts, a greeting text and a
 * point total to LiveData from two view models. The LiveData observers call onFieldChange, which
 * sets one dirty bit per source under the object lock and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose masks they hit. Bit 512 stands for a
 * full rebind and is part of every mask, so invalidateAll, called at the end of construction,
 * refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import recycler.RecyclerBindingAdapters;
import app.data.model.MyInfo;
import app.event.EventAdapter;
import text.StringUtils;
import analytics.AppUtils;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.event.EventViewModel;

import java.util.List;

public final class EventBindingImpl extends FragmentEventBinding {

	/**
	 * Views found by id rather than by binding tag, each mapped to its index in the binds array;
	 * they are held only as locals and get no data.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.bg_info, 8);
		viewIdMap.put(R.id.tv_guide, 9);
		viewIdMap.put(R.id.iv_alert_empty, 10);
		viewIdMap.put(R.id.tv_alert_empty, 11);
	}

	/**
	 * Bits: 1 user info, 2 event list, 4 merged events, 8 current count, 512 full rebind. It
	 * starts with all bits set, and the constructor replaces that with 512.
	 */
	public long dirtyFlags3 = -1L;

	public EventBindingImpl(View root) {
		// 12 is the size of the binds array: indices 0 to 7 are tagged views, and 8 to 11 are the
		// viewIdMap views.
		this(root, mapBindings(null, root, 12, null, viewIdMap));
	}

	// binds holds the mapped views of the layout, indexed as in viewIdMap
	private EventBindingImpl(View root, Object[] binds) {
		super(
			null, root,
			(ConstraintLayout)binds[7],
			(RecyclerView)binds[4],
			(RecyclerView)binds[6],
			(SwipeRefreshLayout)binds[3],
			(SwipeRefreshLayout)binds[5],
			(AppCompatTextView)binds[1],
			(AppCompatTextView)binds[2]
		);

		final ConstraintLayout infoBackground = (ConstraintLayout)binds[8];
		final AppCompatImageView alertEmptyIcon = (AppCompatImageView)binds[10];
		final AppCompatTextView alertEmptyText = (AppCompatTextView)binds[11];
		final AppCompatTextView guideText = (AppCompatTextView)binds[9];

		contentLayout.setTag(null);
		((ConstraintLayout)binds[0]).setTag(null);
		noticeList.setTag(null);
		eventList.setTag(null);
		noticeRefresh.setTag(null);
		eventRefresh.setTag(null);
		emptyText.setTag(null);
		titleText.setTag(null);

		// Stores this binding on the root view so the library can find it from that view.
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags3 = 512;
		}

		requestRebind();
	}

	/**
	 * Maps an observed slot id to its handler. Ids 0 to 3 match the slots registered through
	 * updateLiveDataRegistration in executeBindings, and any other id returns false.
	 */
	@Override
	public final boolean onFieldChange(int id, Object object, int version) {

		switch (id) {

			case 0:
				return onChangeViewModelUserInfo((LiveData<MyInfo>)object, version);

			case 1:
				return onChangeEventViewModelEventList((LiveData<List>)object, version);

			case 2:
				return onChangeEventViewModelMergedEvents((LiveData<List>)object, version);

			case 3:
				return onChangeEventViewModelCurrentCount((LiveData<Integer>)object, version);
		}

		return false;
	}

	/**
	 * Only version 0 marks bit 1 and returns true, which asks for a rebind; any other value leaves
	 * the flags alone. The three handlers below follow the same pattern with bits 2, 4 and 8.
	 */
	private boolean onChangeViewModelUserInfo(LiveData<MyInfo> data, int version) {
		switch (version) {

			case 0: {
				synchronized (this) {
					dirtyFlags3 |= 1L;
				}
				return true;
			}
		}

		return false;
	}

	private boolean onChangeEventViewModelEventList(LiveData<List> data, int version) {
		switch (version) {

			case 0: {
				synchronized (this) {
					dirtyFlags3 |= 2L;
				}
				return true;
			}
		}

		return false;
	}

	private boolean onChangeEventViewModelMergedEvents(LiveData<List> data, int version) {
		switch (version) {

			case 0: {
				synchronized (this) {
					dirtyFlags3 |= 4L;
				}
				return true;
			}
		}

		return false;
	}

	private boolean onChangeEventViewModelCurrentCount(LiveData<Integer> data, int version) {
		switch (version) {

			case 0: {
				synchronized (this) {
					dirtyFlags3 |= 8L;
				}
				return true;
			}
		}

		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		// Takes and clears the flags in one locked step, so a change that arrives during binding
		// sets bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags3;
			this.dirtyFlags3 = 0L;
		}

		final androidx.recyclerview.widget.RecyclerView.ItemDecoration listManagerLayout = this.listAdapter;
		final MainViewModel vm = this.mainViewModel;
		EventAdapter eventAdapter = this.pagerAdapter;
		final EventViewModel eventEventviewmodel = this.eventViewModel;

		String titleNameTitleTextView = null;

		// Mask 545 is bits 512, 32 and 1, so the greeting is rebuilt on a full rebind or a
		// user-info change.
		if ((
			dirtyFlags & 545L)
			!= 0L
		) {
			final androidx.lifecycle.LiveData userInfoHolder = (
				vm != null ?
					vm.userInfo :
					null
			);

			updateLiveDataRegistration(0, userInfoHolder);

			final MyInfo myInfo = (
				userInfoHolder != null ?
					(MyInfo)userInfoHolder.getValue() :
					null
			);

			final String myInfoNickName = (
				myInfo != null ?
					myInfo.nickName :
					null
			);

			// A missing view model, LiveData or value leaves the nickname null, and that null is
			// still passed as the format argument.
			titleNameTitleTextView = this.emptyText.getResources().getString(
				R.string.event_name_title,
				myInfoNickName
			);
		}

		final long eventDirtyFlags = dirtyFlags & 966L;
		if (eventDirtyFlags != 0L && eventDirtyFlags != 0L) {
			dirtyFlags |= 2048L;
		}

		List eventListItem;
		List mergedEventsItem;
		boolean hasMergedEvents;
		String items;

		// Example: when only the current count changes, flags are 8. Masks 974 and 776 hold bit 8,
		// so the point text is rebuilt, while 962 and 964 do not, so both lists stay null and
		// their setItems calls are skipped.
		if ((
			dirtyFlags & 974L)
			!= 0L
		) {
			if ((
				dirtyFlags & 962L)
				!= 0L
			) {
				final androidx.lifecycle.LiveData eventListValue = (
					eventEventviewmodel != null ?
						eventEventviewmodel.eventList :
						null
				);

				updateLiveDataRegistration(1, eventListValue);

				eventListItem = (
					eventListValue != null ?
						(List)eventListValue.getValue() :
						null
				);
			} else {
				eventListItem = null;
			}

			if ((
				dirtyFlags & 964L)
				!= 0L
			) {
				final androidx.lifecycle.LiveData mergedEventsValue = (
					eventEventviewmodel != null ?
						eventEventviewmodel.mergedEvents :
						null
				);

				updateLiveDataRegistration(2, mergedEventsValue);

				mergedEventsItem = (
					mergedEventsValue != null ?
						(List)mergedEventsValue.getValue() :
						null
				);

				// True only when bit 4, 256 or 512 is set and the merged list holds at least one
				// item; a null list counts as size 0. With 3 items the content layout shows, and
				// with none it hides.
				hasMergedEvents = (
					(
						dirtyFlags & 772L)
						!= 0L
				) && (mergedEventsItem != null ? mergedEventsItem.size() : 0) != 0;
			} else {
				mergedEventsItem = null;
				hasMergedEvents = false;
			}

			if ((
				dirtyFlags & 776L)
				!= 0L
			) {
				final androidx.lifecycle.LiveData currentCountValue = (
					eventEventviewmodel != null ?
						eventEventviewmodel.currentCount :
						null
				);

				updateLiveDataRegistration(3, currentCountValue);

				// safeUnbox turns a null count into 0, so the text is the formatted number
				// followed by P even before a value arrives.
				items = StringUtils.appendSuffix(
					AppUtils.formatNumber(safeUnbox(currentCountValue != null ?
						(Integer)currentCountValue.getValue() : null)),
					"P"
				);
			} else {
				items = null;
			}
		} else {
			items = null;
			mergedEventsItem = null;
			eventListItem = null;
			hasMergedEvents = false;
		}

		// The setItems masks 964 and 962 lie inside 966, so whenever a list receives the adapter
		// it is the current pagerAdapter.
		if ((
			dirtyFlags & 966L)
			== 0L
		) {
			eventAdapter = null;
		}

		if ((
			dirtyFlags & 772L)
			!= 0L
		) {
			BindingAdapters.setVisible(this.contentLayout, hasMergedEvents);
		}
		if ((
			dirtyFlags & 528L)
			!= 0L
		) {
			BindingAdapters.setItemDecoration(this.noticeList, listManagerLayout);
			BindingAdapters.setItemDecoration(this.eventList, listManagerLayout);
		}
		if ((
			dirtyFlags & 964L)
			!= 0L
		) {
			// noticeList gets the merged events and eventList the plain event list, both through
			// the same adapter.
			RecyclerBindingAdapters.setItems(this.noticeList, eventAdapter, mergedEventsItem);
		}
		if ((
			dirtyFlags & 962L)
			!= 0L
		) {
			RecyclerBindingAdapters.setItems(this.eventList, eventAdapter, eventListItem);
		}
		if ((
			dirtyFlags & 512L)
			!= 0L
		) {
			// Constant states applied only on a full rebind: the notice refresh is shown and the
			// event refresh hidden.
			BindingAdapters.setVisible(this.noticeRefresh, true);
			BindingAdapters.setVisible(this.eventRefresh, false);
		}
		if ((
			dirtyFlags & 545L) != 0L) {
			BindingAdapters.setText(this.emptyText, titleNameTitleTextView);
		}
		if ((
			dirtyFlags & 776L) != 0L) {
			BindingAdapters.setText(this.titleText, items);
		}
	}

	/**
	 * True while any dirty bit is left, that is, between a change or invalidateAll and the next
	 * executeBindings.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags3 != 0L) {
				return true;
			}
			return false;
		}
	}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
