/*
 * Holds the title, message and confirm text views of a farm notice dialog and its
 * FarmNoticeViewModel. The constructor stores the views by position and tells the base class to
 * track one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;

public abstract class FarmNoticeBinding2
        extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView messageText;
    
    public final AppCompatTextView confirmText;
    
    public FarmNoticeViewModel viewModel;
    
    public FarmNoticeBinding2(Object object, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3)
    {
        super(object, view, 1);
        this.titleText = appCompatTextView;
        this.messageText = appCompatTextView2;
        this.confirmText = appCompatTextView3;
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }
}
