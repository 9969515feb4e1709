/*
 * Abstract binding base for a notice layout holding footer, subtitle and title texts, with a
 * NoticeViewModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.notice.NoticeViewModel;

public abstract class NoticeBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public NoticeViewModel viewModel;

    public NoticeBindingBase(Object obj, View view,
            AppCompatTextView footerText, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        // Reserves one local observable slot for the subclass's registrations.
        super(obj, view, 1);
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
