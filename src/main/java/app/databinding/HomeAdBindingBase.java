package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.ui.dialog.HomeAdViewModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base for the home ad dialog: the ad pager, its indicator and the ad button. viewModel stays null
 * until assigned.
 */
public abstract class HomeAdBindingBase extends ViewDataBinding {

    public final CircleIndicator3 indicator;

    public final ViewPager2 pagerHomeAd;

    public final AppCompatTextView adButton;

    public HomeAdViewModel viewModel;

    public HomeAdBindingBase(Object bindingComponent, View root, CircleIndicator3 indicator,
            ViewPager2 pagerHomeAd, AppCompatTextView adButton) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.pagerHomeAd = pagerHomeAd;
        this.adButton = adButton;
    }

    /** The ad pager and its indicator under the names the home ad dialog uses. */
    public final ViewPager2 getViewPager() { return pagerHomeAd; }
    public final CircleIndicator3 getCircleIndicator() { return indicator; }
}
