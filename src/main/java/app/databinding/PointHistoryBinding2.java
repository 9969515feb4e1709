/*
 * Binds the point-history screen to eight LiveData fields of PointHistoryViewModel: the type and
 * period lists with their selections, the point summary, hasItems, pointType and the history
 * items. Each field is registered under a local id from 0 to 7, and onFieldChange turns a change
 * of id n into dirty bit 1<<n. executeBindings snapshots the bits and reads only the fields whose
 * masks are hit. It then derives extra bits from pointType to choose the saving or use wording and
 * which total to show, and pushes the values to the views. Clicking the filter icon flips the view
 * model's filterExpanded value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;

import app.attend.request.MultiViewAdapter;
import analytics.AppUtils;
import callback.ClickCallback;
import callback.FarmClickHandler;
import app.binding.BindingAdapters;
import app.data.model.PointResponse;
import app.data.model.SaveOrUseType;
import recycler.RecyclerBindingAdapters;
import app.spinner.ListBindingAdapters;
import text.StringUtils;

import java.util.List;

@SuppressWarnings("unchecked")
public final class PointHistoryBinding2 extends PointHistoryBinding implements FarmClickHandler {

	// Views that are only looked up by id, without bindings
	public static final SparseIntArray viewIdIndex;

	/**
	 * Given to the period spinner as its item-selected listener when bit 2048 is set.
	 */
	public final androidx.appcompat.app.r0_2 mBackClickCallback = new androidx.appcompat.app.r0_2(this, 24);
	/**
	 * Given to the type spinner as its item-selected listener in the same step.
	 */
	public final androidx.activity.result.k_2 mRefreshCallback = new androidx.activity.result.k_2(this, 21);
	/**
	 * Every bit is set at first; the constructor's invalidateAll replaces this with 2048.
	 */
	public long mDirtyFlags = -1L;
	public final AppCompatTextView titleText;
	public final LinearLayoutCompat pointListLayout;
	/** The type spinner (monthInput), under the name the shared inverse listener reads. */
	public final AppCompatSpinner input = typeSpinner;
	public final AppCompatTextView valueText;
	public final TextView typeLabel;
	public final TextView eventLabel;
	public final TextView panelLabel;
	public final TextView gubunLabel;
	public final ClickCallback mClickListener;

	static {
		// Maps the ids of views that get no binding to slots 13 and 14 of the array mapBindings
		// fills, so those views are still located.
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.ll_total_value, 13);
		viewIdIndex.put(R.id.ll_list_header, 14);
	}

	public PointHistoryBinding2(View view) {
		// Fifteen slots: index 0 is the root layout, 1 to 12 are the bound views, and 13 and 14
		// are the id-only views.
		this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdIndex));
	}

	private PointHistoryBinding2(View view, Object[] bindings) {
		super(
				null,
				view,
				(AppCompatImageView) bindings[3],
				(RecyclerView) bindings[10],
				(AppCompatSpinner) bindings[4],
				(AppCompatSpinner) bindings[5],
				(TextView) bindings[12]
		);
		// Each bound view's layout tag is cleared after lookup, and the root then gets this
		// binding under R.id.dataBinding.
		this.filterIcon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.titleText = (AppCompatTextView) bindings[1];
		this.titleText.setTag(null);
		this.pointListLayout = (LinearLayoutCompat) bindings[11];
		this.pointListLayout.setTag(null);
		this.valueText = (AppCompatTextView) bindings[2];
		this.valueText.setTag(null);
		this.typeLabel = (TextView) bindings[6];
		this.typeLabel.setTag(null);
		this.eventLabel = (TextView) bindings[7];
		this.eventLabel.setTag(null);
		this.panelLabel = (TextView) bindings[8];
		this.panelLabel.setTag(null);
		this.gubunLabel = (TextView) bindings[9];
		this.gubunLabel.setTag(null);
		this.historyList.setTag(null);
		this.periodSpinner.setTag(null);
		this.typeSpinner.setTag(null);
		this.emptyText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.mClickListener = new ClickCallback(this, 1, 0);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Bits are taken and cleared under the lock that onFieldChange and invalidateAll use, so a
		// change arriving mid-bind is kept for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		MultiViewAdapter adapter = this.pageAdapter;
		PointHistoryViewModel viewModel = this.viewModel;
		String panelString;
		boolean listHeaderVisible;
		List historyItems;
		String eventString;
		int isSaving;
		String typeString;
		boolean emptyVisible;
		String titleString;
		List periodList;
		boolean filterVisible;
		String selectedType;
		List typeList;
		String selectedPeriod;
		// Each mask below joins one field's bit with 1024 and 2048, so a full invalidation (2048)
		// reads every field while a single LiveData change reads only its own.
		if ((dirtyFlags & 3839L) != 0L) {
			if ((dirtyFlags & 3073L) != 0L) {
				MutableLiveData typeListData = viewModel != null ? viewModel.typeList : null;
				// Registering under id 0 routes this LiveData's changes to case 0 of
				// onFieldChange; the other reads follow the same pattern with ids 1 to 7.
				this.updateLiveDataRegistration(0, typeListData);
				typeList = typeListData != null ? (List) typeListData.getValue() : null;
			} else {
				typeList = null;
			}

			if ((dirtyFlags & 3074L) != 0L) {
				MutableLiveData selectedPeriodData = viewModel != null ? viewModel.selectedPeriod : null;
				this.updateLiveDataRegistration(1, selectedPeriodData);
				selectedPeriod = selectedPeriodData != null ? (String) selectedPeriodData.getValue() : null;
			} else {
				selectedPeriod = null;
			}

			if ((dirtyFlags & 3076L) != 0L) {
				MutableLiveData selectedTypeData = viewModel != null ? viewModel.selectedType : null;
				this.updateLiveDataRegistration(2, selectedTypeData);
				selectedType = selectedTypeData != null ? (String) selectedTypeData.getValue() : null;
			} else {
				selectedType = null;
			}

			if ((dirtyFlags & 3088L) != 0L) {
				MutableLiveData hasItemsData = viewModel != null ? viewModel.hasItems : null;
				this.updateLiveDataRegistration(4, hasItemsData);
				// A null hasItems unboxes to false, so the empty text shows until the view model
				// reports items; a true value hides it.
				emptyVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(hasItemsData != null ? (Boolean) hasItemsData.getValue() : null));
			} else {
				emptyVisible = false;
			}

			if ((dirtyFlags & 3104L) != 0L) {
				MutableLiveData periodListData = viewModel != null ? viewModel.periodList : null;
				this.updateLiveDataRegistration(5, periodListData);
				periodList = periodListData != null ? (List) periodListData.getValue() : null;
			} else {
				periodList = null;
			}

			if ((dirtyFlags & 3144L) != 0L) {
				MutableLiveData pointTypeData = viewModel != null ? viewModel.pointType : null;
				this.updateLiveDataRegistration(6, pointTypeData);
				SaveOrUseType pointType = pointTypeData != null ? (SaveOrUseType) pointTypeData.getValue() : null;
				// A null pointType counts as use mode, which brings the use wording, the used
				// total and a visible filter icon.
				isSaving = pointType == SaveOrUseType.SAVING ? 1 : 0;
				if ((dirtyFlags & 3136L) != 0L) {
					if (isSaving != 0) {
						dirtyFlags |= 8192L | 131072L | 524288L;
						dirtyFlags |= 2097152L;
					} else {
						dirtyFlags |= 4096L | 65536L | 262144L;
						dirtyFlags |= 1048576L;
					}
				}

				if ((dirtyFlags & 3144L) != 0L) {
					// Only one of 32768 (saving) and 16384 (use) is set, so only the total that
					// will be shown is formatted in the summary step.
					dirtyFlags |= isSaving != 0 ? 32768L : 16384L;
				}

				long labelFlags = dirtyFlags & 3136L;
				if (labelFlags != 0L) {
					panelString = this.panelLabel.getResources().getString(isSaving != 0 ? R.string.point_list_panel : R.string.point_list_point);
					if (isSaving != 0) {
						typeString = this.typeLabel.getResources().getString(R.string.point_list_mission);
					} else {
						typeString = this.typeLabel.getResources().getString(R.string.point_list_type);
					}

					titleString = this.titleText.getResources().getString(isSaving != 0 ? R.string.point_history_title_saving : R.string.point_history_title_use);
					if (isSaving != 0) {
						eventString = this.eventLabel.getResources().getString(R.string.point_list_event);
					} else {
						eventString = this.eventLabel.getResources().getString(R.string.point_list_gubun);
					}
				} else {
					eventString = null;
					typeString = null;
					titleString = null;
					panelString = null;
				}

				// The filter icon and the gubun label show only outside saving mode, and only when
				// the labels are being rebound.
				filterVisible = labelFlags != 0L && pointType != SaveOrUseType.SAVING;
			} else {
				eventString = null;
				filterVisible = false;
				typeString = null;
				titleString = null;
				panelString = null;
				isSaving = 0;
			}

			if ((dirtyFlags & 3712L) != 0L) {
				MutableLiveData historyItemsData = viewModel != null ? viewModel.historyItems : null;
				this.updateLiveDataRegistration(7, historyItemsData);
				historyItems = historyItemsData != null ? (List) historyItemsData.getValue() : null;
				// The list header shows when the list has at least one item; a null list counts as
				// zero.
				listHeaderVisible = (dirtyFlags & 3200L) != 0L && (historyItems != null ? historyItems.size() : 0) != 0;
			} else {
				historyItems = null;
				listHeaderVisible = false;
			}
		} else {
			eventString = null;
			historyItems = null;
			filterVisible = false;
			typeList = null;
			selectedType = null;
			listHeaderVisible = false;
			periodList = null;
			titleString = null;
			selectedPeriod = null;
			panelString = null;
			isSaving = 0;
			emptyVisible = false;
			typeString = null;
		}

		String usePointString;
		String valueString;
		// The summary is read only when the pointType step set 16384 or 32768, so a summary change
		// reaches here through mask 3144, which includes the summary's bit 8. With a saving type
		// and totalCurrentPoint 1500, the value is 1500 formatted by AppUtils.formatNumber
		// followed by "P". A null summary formats 0.
		if ((dirtyFlags & 49152L) != 0L) {
			MutableLiveData pointSummaryData = viewModel != null ? viewModel.pointSummary : null;
			this.updateLiveDataRegistration(3, pointSummaryData);
			PointResponse pointSummary = pointSummaryData != null ? (PointResponse) pointSummaryData.getValue() : null;
			if ((dirtyFlags & 16384L) != 0L) {
				usePointString = StringUtils.concat(AppUtils.formatNumber(pointSummary != null ? pointSummary.totalUsePoint : 0), "P");
			} else {
				usePointString = null;
			}

			valueString = (dirtyFlags & 32768L) != 0L ? StringUtils.concat(AppUtils.formatNumber(pointSummary != null ? pointSummary.totalCurrentPoint : 0), "P") : null;
		} else {
			valueString = null;
			usePointString = null;
		}

		// Saving mode shows the current total, use mode the used total
		long valueFlags = dirtyFlags & 3144L;
		if (valueFlags != 0L) {
			if (isSaving == 0) {
				valueString = usePointString;
			}
		} else {
			valueString = null;
		}

		// Listeners are attached only on a full invalidation; field changes never reattach them.
		if ((dirtyFlags & 2048L) != 0L) {
			this.filterIcon.setOnClickListener(this.mClickListener);
			ListBindingAdapters.bindItemSelectedListener(this.periodSpinner, this.mBackClickCallback);
			ListBindingAdapters.bindItemSelectedListener(this.typeSpinner, this.mRefreshCallback);
		}

		// All labels switch together between the saving and use wording, driven by pointType.
		if ((dirtyFlags & 3136L) != 0L) {
			BindingAdapters.bindVisible(this.filterIcon, filterVisible);
			BindingAdapters.bindText(this.titleText, titleString);
			BindingAdapters.bindText(this.typeLabel, typeString);
			BindingAdapters.bindText(this.eventLabel, eventString);
			BindingAdapters.bindText(this.panelLabel, panelString);
			BindingAdapters.bindVisible(this.gubunLabel, filterVisible);
		}

		if ((dirtyFlags & 3200L) != 0L) {
			BindingAdapters.bindVisible(this.pointListLayout, listHeaderVisible);
		}

		if (valueFlags != 0L) {
			BindingAdapters.bindText(this.valueText, valueString);
		}

		if ((dirtyFlags & 3712L) != 0L) {
			// The adapter and the items are handed to RecyclerBindingAdapters together, and a null
			// list is passed through as is.
			RecyclerBindingAdapters.bindItems(this.historyList, adapter, historyItems);
		}

		// For each spinner the entries are bound before the selection, so the selected value is
		// applied against the current entries list.
		if ((dirtyFlags & 3104L) != 0L) {
			ListBindingAdapters.bindEntries(this.periodSpinner, periodList);
		}

		if ((dirtyFlags & 3074L) != 0L) {
			ListBindingAdapters.bindSelection(this.periodSpinner, selectedPeriod);
		}

		if ((dirtyFlags & 3073L) != 0L) {
			ListBindingAdapters.bindEntries(this.typeSpinner, typeList);
		}

		if ((dirtyFlags & 3076L) != 0L) {
			ListBindingAdapters.bindSelection(this.typeSpinner, selectedType);
		}

		if ((dirtyFlags & 3088L) != 0L) {
			BindingAdapters.bindVisible(this.emptyText, emptyVisible);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Only bit 2048 is set; because every field mask includes it, one rebind reads every
			// field and reattaches the listeners.
			this.mDirtyFlags = 2048L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// LiveData changes arrive with fieldId 0, and a change on local field n sets bit 1<<n, so
		// pointType (6) sets 64. Returning true asks for a rebind, while other field ids and
		// unknown local ids return false.
		boolean changed = true;
		switch (localFieldId) {
			case 0:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 1L;
					}
				} else {
					changed = false;
				}
				return changed;
			case 1:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 2L;
					}
				} else {
					changed = false;
				}
				return changed;
			case 2:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 4L;
					}
				} else {
					changed = false;
				}
				return changed;
			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 8L;
					}
				} else {
					changed = false;
				}
				return changed;
			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 16L;
					}
				} else {
					changed = false;
				}
				return changed;
			case 5:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 32L;
					}
				} else {
					changed = false;
				}
				return changed;
			case 6:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 64L;
					}
				} else {
					changed = false;
				}
				return changed;
			case 7:
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 128L;
					}
				} else {
					changed = false;
				}
				return changed;
			default:
				return false;
		}
	}

	@Override
	public final void onClick(int sourceId) {
		PointHistoryViewModel viewModel = this.viewModel;
		// Without a view model nothing happens. A null filterExpanded value stays null, so taps
		// only toggle it once the view model has set a value.
		if (viewModel != null) {
			MutableLiveData filterExpanded = viewModel.filterExpanded;
			Boolean value = (Boolean) filterExpanded.getValue();
			filterExpanded.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : null);
		}

	}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
