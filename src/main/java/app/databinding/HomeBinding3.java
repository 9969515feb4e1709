/*
 * Declares the abstract view holder for the home mission list item, holding an image and two text
 * views plus two alias fields. It also carries the title, item and viewModel values that a
 * concrete subclass binds. inflate hands the layout id to the data binding runtime and returns
 * whichever binding that runtime creates for it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callenia.run2gather.ui.main.home.HomeViewModel;

import app.model.MissionPlusItem;

public abstract class HomeBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBinding3(Object _bindingComponent, View _root
        ,AppCompatImageView avatar
        ,AppCompatTextView titleText
        ,AppCompatTextView subtitleText
        ) {
        // Zero observable fields are reserved in the base class.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // joinIcon shares the avatar view and itemTitleText shares the subtitle view; titleText
        // has no alias.
        this.joinIcon = avatar;
        this.itemTitleText = subtitleText;
    }
    public final AppCompatImageView avatar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatImageView joinIcon;
    public final AppCompatTextView itemTitleText;
    public String title;
    public MissionPlusItem item;
    public HomeViewModel viewModel;

    /**
     * Abstract, so the concrete binding decides how the title field and the views follow a new
     * title.
     */
    public abstract void setTitle(String title);

    public static HomeBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged; with false, the view takes its layout params
        // from root but is not added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_home_mission_plus, root, attachToRoot, null);
    }
}
