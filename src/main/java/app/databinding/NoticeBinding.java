/*
 * Declares a notice entry's binding: an icon, a divider, and title, date and content texts, with
 * the notice item and its view model held as variables. It observes no fields and has neither
 * setters nor an inflate method here, so the variables are assigned directly and a subclass builds
 * the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callenia.run2gather.ui.notice.NoticeViewModel;
import app.data.model.Notice;

public abstract class NoticeBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // variables
    public Notice noticeItem;
    public NoticeViewModel noticeViewModel;
    // views
    public final AppCompatImageView iconView;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView contentText;

    static {
        NONE = 0;
    }

    public NoticeBinding(final Object bindingComponent, final View root,
                            final AppCompatImageView iconView, final View divider,
                            final AppCompatTextView titleText,
                            final AppCompatTextView dateText,
                            final AppCompatTextView contentText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
    }

}
