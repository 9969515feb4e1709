/*
 * Holds the linear layout of one point history row plus its view model and PointItem variables for
 * binding code to read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.data.model.PointItem;

import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;

public abstract class PointHistoryBinding3 extends ViewDataBinding {

    public final LinearLayout pointHistoryList;
    public PointHistoryViewModel pointHistoryViewModel;
    public PointItem pointHistoryData;

    public PointHistoryBinding3(Object obj, View view, LinearLayout linearLayout) {
        // One observable-field slot is reserved, at index 0.
        super(obj, view, 1);
        this.pointHistoryList = linearLayout;
    }
}
