/*
 * Abstract binding base for the activity_intro screen: a ViewPager2 with a CircleIndicator3 and a
 * title text, plus an IntroViewModel variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.run2gather.ui.intro.IntroViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class IntroBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CircleIndicator3 indicator;

    public final ViewPager2 pager;

    public final AppCompatTextView titleView;

    public IntroViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public IntroBinding(Object bindingComponent, View root, CircleIndicator3 indicator, ViewPager2 pager,
            AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.pager = pager;
        this.titleView = titleView;
    }

    public static IntroBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller receives a root that is not
        // yet in any view hierarchy; the trailing null means no binding component is used.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_intro, null, false, null);
    }
}
