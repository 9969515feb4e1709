/*
 * Abstract binding base for fragment_attend_today, holding a confirm button, a
 * MaterialCalendarView and an AttendViewModel variable. Its inflate returns the generated
 * implementation through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.attend.AttendViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class FragmentAttendTodayBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton confirmButton;

    public final MaterialCalendarView calendarView;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatButton attendButton;

    public AttendViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentAttendTodayBinding(Object bindingComponent, View root, AppCompatButton confirmButton,
            MaterialCalendarView calendarView) {
        // The base class is set up to track one observable local field.
        super(bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        // attendButton and confirmButton refer to the same button object, so listeners or text set
        // through one field affect the other.
        this.attendButton = confirmButton;
        this.calendarView = calendarView;
    }

    public static FragmentAttendTodayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_attend_today, root, attachToRoot, null);
    }
}
