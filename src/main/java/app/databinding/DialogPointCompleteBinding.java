/*
 * Holds the check-in button and three text views of a dialog bound to an AttendViewModel; that
 * field stays null until a screen assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.attend.AttendViewModel;

public abstract class DialogPointCompleteBinding
        extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    
    public final AppCompatButton checkInButton;
    
    public final AppCompatTextView dayText;
    
    public final AppCompatTextView rewardText;
    
    public final AppCompatTextView streakText;
    
    public AttendViewModel viewModel;
    
    /**
     * Unlike the other bindings, this constructor takes the binding component last. It still
     * passes it first to the base constructor and declares 4 observable local fields.
     */
    public DialogPointCompleteBinding(View view, AppCompatButton materialButton, AppCompatTextView materialTextView, AppCompatTextView materialTextView2, AppCompatTextView textView, Object object)
    {
        super(object, view, 4);
        this.checkInButton = materialButton;
        this.dayText = materialTextView;
        this.rewardText = materialTextView2;
        this.streakText = textView;
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }
}
