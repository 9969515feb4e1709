package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.attend.AttendViewModel;

import app.data.model.AttendEvent;

/**
 * Base for one day of the attendance event: a single text. attendStatus and viewModel stay null
 * until assigned.
 */
public abstract class AttendBinding extends ViewDataBinding {

    public final AppCompatTextView checkInText;

    public AttendEvent attendStatus;

    public AttendViewModel viewModel;

    public AttendBinding(Object bindingComponent, View root, AppCompatTextView checkInText) {
        super(bindingComponent, root, 0);
        this.checkInText = checkInText;
    }
}
