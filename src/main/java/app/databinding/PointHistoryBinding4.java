/*
 * Binds one point-history row to a PointItem and a PointHistoryViewModel whose selectedYear
 * LiveData picks between two layouts of the same row. setViewModel and setPointItem store their
 * value and call invalidateAll, which sets pending bit 0x8; a selectedYear change, observed under
 * local field id 0, sets bit 0x1. executeBindings takes and clears those bits and adds branch bits
 * for SAVING versus any other value. It reads only the item fields the chosen branch needs and
 * writes five TextViews through BindingAdapters. In SAVING the three middle texts show mission,
 * event and panel points, and the state text is hidden.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.data.model.PointItem;
import app.data.model.SaveOrUseType;
import text.StringUtils;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;

public final class PointHistoryBinding4 extends PointHistoryBinding3 {

  // views
  public final TextView nameText;
  public final TextView pointText;
  public final TextView timeText;
  public final TextView remarkText;
  public final TextView stateText;

  /**
   * 0x1 means selectedYear changed and 0x8 means rebind everything. The value is all ones until
   * the constructor's invalidateAll sets 8.
   */
  public long dirtyFlags = -1L;

  public PointHistoryBinding4(View root) {
    // Six slots, the list root and five TextViews, all placed by binding tag since no id map is
    // given.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
  }

  private PointHistoryBinding4(View root, Object[] bindings) {
    super(null,root,((LinearLayout) bindings[0]));
    this.pointHistoryList.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.pointText = (TextView) bindings[2];
    this.pointText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    this.remarkText = (TextView) bindings[4];
    this.remarkText.setTag(null);
    this.stateText = (TextView) bindings[5];
    this.stateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final PointItem pointHistoryData = this.pointHistoryData;
    final PointHistoryViewModel pointHistoryViewModel = this.pointHistoryViewModel;

    String pointHistoryDataName;
    int pointHistoryDataPoint;
    String pointValueText;
    // On a full rebind the name text takes the item's date and the point becomes text; a null item
    // gives a null name and the text of 0.
    if ((dirtyFlags & 0xaL) != 0) {
      if (pointHistoryData != null) {
        pointHistoryDataName = pointHistoryData.date;
        pointHistoryDataPoint = pointHistoryData.point;
      } else {
        pointHistoryDataName = null;
        pointHistoryDataPoint = 0;
      }
      pointValueText = StringUtils.concatNumber("", pointHistoryDataPoint);
    } else {
      pointHistoryDataName = null;
      pointValueText = null;
      pointHistoryDataPoint = 0;
    }

    // flags above 0x8 select which branch values of the expressions get computed
    boolean selectTitleIsSaving2;
    boolean Visible_visibleYear;
    if ((dirtyFlags & 0xfL) != 0) {
      final MutableLiveData<SaveOrUseType> pointHistoryViewModelSelectedYear = pointHistoryViewModel != null ? pointHistoryViewModel.selectedYear : null;
      // Observes selectedYear under field id 0, so a new value calls onFieldChange and leads to
      // another pass.
      updateLiveDataRegistration(0, pointHistoryViewModelSelectedYear);
      final SaveOrUseType selectedYearValue = pointHistoryViewModelSelectedYear != null ? pointHistoryViewModelSelectedYear.getValue() : null;
      // stateText is visible for any value other than SAVING, null included, so a missing view
      // model or value shows it.
      Visible_visibleYear = (dirtyFlags & 0xdL) != 0 && selectedYearValue != SaveOrUseType.SAVING;
      selectTitleIsSaving2 = selectedYearValue == SaveOrUseType.SAVING;
      if (selectTitleIsSaving2) {
        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
      } else {
        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
      }
    } else {
      Visible_visibleYear = false;
      selectTitleIsSaving2 = false;
    }

    String pointHistoryDataGubun;
    String pointHistoryDataPoint2;
    String pointHistoryDataPoint1;
    String pointHistoryDataType;
    String pointHistoryDataPoint3;
    // Each field is read only when its branch bit was set above: mission, event and panel points
    // for SAVING, and type, gubun and point otherwise; a null item gives 0 or null.
    if ((dirtyFlags & 0x3f0L) != 0) {
      pointHistoryDataGubun = (dirtyFlags & 0x100L) != 0 && pointHistoryData != null ? pointHistoryData.gubun : null;
      pointHistoryDataPoint2 = (dirtyFlags & 0x80L) != 0
              ? StringUtils.concatNumber("", pointHistoryData != null ? pointHistoryData.missionPoint : 0)
              : null;
      pointHistoryDataPoint1 = (dirtyFlags & 0x200L) != 0
              ? StringUtils.concatNumber("", pointHistoryData != null ? pointHistoryData.eventPoint : 0)
              : null;
      pointHistoryDataType = (dirtyFlags & 0x40L) != 0
              ? StringUtils.concatValue("", pointHistoryData != null ? pointHistoryData.type : null)
              : null;
      pointHistoryDataPoint3 = (dirtyFlags & 0x20L) != 0
              ? StringUtils.concatNumber("", pointHistoryData != null ? pointHistoryData.panelPoint : 0)
              : null;
      if ((dirtyFlags & 0x10L) != 0) {
        // Recomputes the point text in the non-SAVING branch. This also covers a pass caused by a
        // selectedYear change alone, where the 0xa block above left the text null.
        pointValueText = StringUtils.concatNumber("", pointHistoryData != null ? pointHistoryData.point : pointHistoryDataPoint);
      }
    } else {
      pointHistoryDataPoint3 = null;
      pointHistoryDataGubun = null;
      pointHistoryDataType = null;
      pointHistoryDataPoint2 = null;
      pointHistoryDataPoint1 = null;
    }

    final String type;
    final String time;
    final String remark;
    // Example: SAVING with missionPoint 50, eventPoint 10 and panelPoint 5 puts the concatNumber
    // texts of 50, 10 and 5 into pointText, timeText and remarkText. Any other value puts the
    // type, gubun and point texts there.
    if ((dirtyFlags & 0xfL) != 0) {
      type = selectTitleIsSaving2 ? pointHistoryDataPoint2 : pointHistoryDataType;
      time = selectTitleIsSaving2 ? pointHistoryDataPoint1 : pointHistoryDataGubun;
      remark = selectTitleIsSaving2 ? pointHistoryDataPoint3 : pointValueText;
    }
    else {
      type = null;
      time = null;
      remark = null;
    }

    // nameText and stateText get their text only on a full rebind. A selectedYear change alone
    // leaves that text as it was, and below it only updates stateText's visibility, since 0xd
    // includes 0x1.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setText(this.nameText, pointHistoryDataName);
      BindingAdapters.setText(this.stateText, pointValueText);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      BindingAdapters.setText(this.pointText, type);
      BindingAdapters.setText(this.timeText, time);
      BindingAdapters.setText(this.remarkText, remark);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setVisible(this.stateText, Visible_visibleYear);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0, selectedYear, is observed; any other id reports no change.
    switch (localFieldId) {
    case 0: {
      return onChangePointHistoryViewModelSelectedYear((LiveData<SaveOrUseType>) object, fieldId);
    }
    }
    return false;
  }

  private boolean onChangePointHistoryViewModelSelectedYear(LiveData<SaveOrUseType> PointHistoryViewModelSelectedYear,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    /** The list adapter's row binding (MultiViewAdapter): each setter takes its variable and rebinds the whole row. */
    public final void setViewModel(PointHistoryViewModel viewModel) {
        this.pointHistoryViewModel = viewModel;
        invalidateAll();
    }

    public final void setPointItem(PointItem pointItem) {
        this.pointHistoryData = pointItem;
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
