/*
 * Holds the views of the farm banner layout: a ViewPager2 with its CircleIndicator3, a left and a
 * right image and a page number text. It also holds a FarmViewModel field that a concrete subclass
 * binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.ui.farm.FarmViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FarmBannerBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAG;

    public final CircleIndicator3 indicator;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final ViewPager2 viewPager;
    public final AppCompatTextView textPageNumber;

    static {
        NO_FLAG = 0;
    }

    /**
     * A plain public field: assigning it triggers no rebind from this class.
     */
    public FarmViewModel mViewModel;

    public FarmBannerBinding(Object component, View root, CircleIndicator3 indicator, AppCompatImageView imageLeft, AppCompatImageView imageRight,
                             ViewPager2 viewPager, AppCompatTextView textPageNumber) {
        // The 1 is the number of local field slots the library reserves for observed values.
        super(component, root, 1);
        this.indicator = indicator;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.viewPager = viewPager;
        this.textPageNumber = textPageNumber;
    }
}
