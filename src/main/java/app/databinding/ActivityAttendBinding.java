/*
 * Abstract base binding for the attendance screen's layout, keeping the toolbar view and a view
 * model slot for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import com.callenia.run2gather.ui.attend.AttendViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the toolbar and an AttendViewModel that is null until assigned after construction.
 */
public abstract class ActivityAttendBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AttendViewModel viewModel;
    public final MaterialToolbar toolbar;


    /**
     * Passing 1 to super reserves one observable field slot for subclasses to register.
     */
    public ActivityAttendBinding(Object component, View view, MaterialToolbar toolbar) {
        super(component, view, 1);
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_attend unattached, with no parent and no binding component.
     */
    public static ActivityAttendBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_attend, null, false, null);
    }
}
