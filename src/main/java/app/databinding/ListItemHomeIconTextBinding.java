package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.home.HomeViewModel;

import app.model.IconTextItem;

/**
 * Base for a home row with an icon and two texts. The row's item and viewModel stay null until
 * assigned.
 */
public abstract class ListItemHomeIconTextBinding extends ViewDataBinding {

    public final AppCompatImageView avatar;

    public final AppCompatTextView nameText;

    public final AppCompatTextView scoreText;

    public IconTextItem item;

    public HomeViewModel viewModel;

    public ListItemHomeIconTextBinding(Object bindingComponent, View root, AppCompatImageView avatar,
            AppCompatTextView nameText, AppCompatTextView scoreText) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    /** The row's item (the adapter's item = ...). */
    public IconTextItem getItem() {
        return item;
    }

    /** A new item: the row binds it again (a recycled row keeps no texts of the item it showed before). */
    public void setItem(IconTextItem item) {
        this.item = item;
        invalidateAll();
    }

    public static ListItemHomeIconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_home_icon_text, root, attachToRoot, null);
    }
}
