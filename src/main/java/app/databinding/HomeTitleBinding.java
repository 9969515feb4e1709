/*
 * Abstract binding base for a home entry that shows a title text and a value text inside a
 * ConstraintLayout, with an EventItemModel and a HomeViewModel held as public variables. It tracks
 * no observable local fields and offers no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.home.HomeViewModel;
import app.data.model.EventItemModel;

public abstract class HomeTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final ConstraintLayout container;

    public EventItemModel item;

    public HomeViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeTitleBinding(Object bindingComponent, View root, AppCompatTextView titleText,
        AppCompatTextView valueText, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.container = container;
    }

}
