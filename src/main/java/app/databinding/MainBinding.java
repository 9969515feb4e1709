/*
 * Holds the views of activity_main: a RadioGroup with five tab buttons, a toolbar with a title,
 * and a RelativeLayout container exposed under two names. inflate builds the tree with no parent,
 * and the MainViewModel field is left for the activity to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.MainViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MainBinding
        extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    
    public final ConstraintLayout rootLayout;
    
    public final RelativeLayout container;
    
    public final RadioButton radioFirst;
    
    public final RadioButton radioSecond;
    
    public final RadioButton radioThird;
    
    public final RadioGroup radioGroup;
    
    public final RadioButton radioFourth;
    
    public final RadioButton radioFifth;
    
    public final MaterialToolbar toolbar;
    
    public final AppCompatTextView titleText;
    
    public MainViewModel viewModel;
    /** The ad screens show their players in the container (adLayout is the same view). */
    public final RelativeLayout adLayout;
    
    /**
     * Views are taken by position, and several parameter names point elsewhere: radioGroup becomes
     * radioThird, radioButton3 becomes the RadioGroup, materialToolbar becomes radioFifth and
     * appCompatTextView becomes toolbar.
     */
    public MainBinding(Object object, View view, ConstraintLayout viewFifth, RelativeLayout constraintLayout1, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioGroup, RadioGroup radioButton3, RadioButton radioButton4, RadioButton materialToolbar, MaterialToolbar appCompatTextView, AppCompatTextView textView)
    {
        super(object, view, 4);
        this.rootLayout = viewFifth;
        this.container = constraintLayout1;
        this.radioFirst = radioButton1;
        this.radioSecond = radioButton2;
        this.radioThird = radioGroup;
        this.radioGroup = radioButton3;
        this.radioFourth = radioButton4;
        this.radioFifth = materialToolbar;
        this.toolbar = appCompatTextView;
        this.titleText = textView;
        // container and adLayout refer to the same object, so anything added to one shows up in
        // the other.
        this.adLayout = constraintLayout1;
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }

    public static MainBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the tree is returned detached for the caller to
        // install.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_main, null, false, null);
    }
}
