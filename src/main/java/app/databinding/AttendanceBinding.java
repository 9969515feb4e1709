/*
 * Abstract data binding for the attend-event fragment layout. It holds the submit button, recycler
 * view, four text views and a divider, plus assignable AttendViewModel and MultiViewAdapter
 * fields. The static inflate method builds the concrete binding from that layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.ui.attend.AttendViewModel;

import app.attend.request.MultiViewAdapter;

public abstract class AttendanceBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public AttendViewModel attendanceViewModel;
    public MultiViewAdapter bindingAdapter;
    public final AppCompatTextView dateText;
    public final View divider;
    public final RecyclerView recyclerView;
    public final AppCompatTextView statusText;
    public final AppCompatButton submitButton;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    public AttendanceBinding(Object bindingComponent, View view, AppCompatButton submitButton, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView statusText, View divider) {
        // Reserves eight observable local field slots in which a concrete subclass can register
        // change listeners.
        super(bindingComponent, view, 8);
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.divider = divider;
    }

    public static AttendanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the default one. With attachToRoot false, root only
        // supplies layout params and the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_attend_event, root, attachToRoot, null);
    }
}
