/*
 * Declares the binding base for the event lottery layout. It keeps an AppCompatImageView and a
 * ScratchTextView fixed at construction, plus a settable EventViewModel. Its inflate method
 * creates the concrete binding from R.layout.fragment_event_lottery.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.event.EventViewModel;
import com.callenia.run2gather.ui.widget.ScratchTextView;

public abstract class ScratchEventBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public EventViewModel viewModel;
    public final AppCompatImageView alertIcon;
    public final ScratchTextView scratchText;

    public ScratchEventBinding(Object _bindingComponent, View _root, AppCompatImageView alertIcon, ScratchTextView scratchText) {
        // Reserves two observable-field slots for the subclass.
        super(_bindingComponent, _root, 2);
        this.alertIcon = alertIcon;
        this.scratchText = scratchText;
    }

    public static ScratchEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; attachToRoot decides whether the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_event_lottery, root, attachToRoot, null);
    }
}
