/*
 * Base binding for the point screen. It holds two areas, two layouts and five text views, exposes
 * the text views under a second set of names, and keeps fields for the point, point-total and
 * my-page view models. Only the point-total view model has a getter and setter here, and setting
 * it invalidates the whole layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.callenia.run2gather.ui.my.MyPageViewModel;
import com.callenia.run2gather.ui.my.point.PointTotalViewModel;
import com.callenia.run2gather.ui.my.point.PointViewModel;

public abstract class PointBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PointBinding(Object _bindingComponent, View _root
        , View rewardArea
        , View historyArea
        , LinearLayoutCompat pointLayout
        , LinearLayoutCompat totalLayout
        , AppCompatTextView pointText
        , AppCompatTextView titleText
        , AppCompatTextView balanceText
        , AppCompatTextView unitText
        , AppCompatTextView captionText
    ) {
        // Reserves one local observable slot for a subclass.
        super(_bindingComponent, _root, 1);
        this.rewardArea = rewardArea;
        this.historyArea = historyArea;
        this.pointLayout = pointLayout;
        this.totalLayout = totalLayout;
        this.pointText = pointText;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.unitText = unitText;
        this.captionText = captionText;
        // Each alias is assigned the same view as its counterpart, so writing through either name
        // changes the same widget; for example, tvPoint and pointText are one object.
        this.tvPoint = pointText;
        this.totalPointText = titleText;
        this.totalBalanceText = balanceText;
        this.totalUnitText = unitText;
        this.totalCaptionText = captionText;
    }

    /**
     * Only pointTotalViewModel is reached by the accessors below; the other two start null and are
     * not set in this class.
     */
    public PointViewModel pointViewModel;
    public PointTotalViewModel pointTotalViewModel;
    public MyPageViewModel myPageViewModel;
    public final View rewardArea;
    public final View historyArea;
    public final LinearLayoutCompat pointLayout;
    public final LinearLayoutCompat totalLayout;
    public final AppCompatTextView pointText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView captionText;
    // The same views under the names that the point-total implementation uses.
    public final AppCompatTextView tvPoint;
    public final AppCompatTextView totalPointText;
    public final AppCompatTextView totalBalanceText;
    public final AppCompatTextView totalUnitText;
    public final AppCompatTextView totalCaptionText;

    /** The total view model under the name the point screen sets; a set rebinds the layout. */
    public final PointTotalViewModel getViewModel() { return pointTotalViewModel; }
    /**
     * Replacing the view model marks the whole binding dirty and requests a rebind.
     */
    public final void setViewModel(PointTotalViewModel viewModel) { pointTotalViewModel = viewModel; invalidateAll(); }

    public static PointBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_point with no binding component, so the default mapper picks the
        // concrete binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_point, root, attachToRoot, null);
    }
}
