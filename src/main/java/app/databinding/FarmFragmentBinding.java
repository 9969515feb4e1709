/*
 * Holds the views of a screen with one button and seven rows, each row being an icon, a text view
 * and a constraint layout. It also carries a view model and a click listener that callers assign
 * after construction. The constructor stores every view twice: once under a generic name and once
 * under an Attend-prefixed name, so both fields of a pair always refer to the same object.
 * Subclasses supply the views. The base class is told of one observable local field, so changes it
 * tracks arrive through the ViewDataBinding callbacks rather than through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.farm.FarmViewModel;

public abstract class FarmFragmentBinding extends ViewDataBinding {
    public static final int DATA_VERSION = 0;
    /**
     * Not set by the constructor, so it is null until a caller assigns it. It is a plain field, so
     * assigning it does not by itself schedule a rebind.
     */
    public FarmViewModel mViewModel;
    public final AppCompatButton button;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final AppCompatImageView icon7;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout5;
    public final ConstraintLayout layout6;
    public final ConstraintLayout layout7;
    /**
     * Like mViewModel, this is null until assigned, and nothing in this class attaches it to the
     * button or the rows.
     */
    public View.OnClickListener clickListener;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    // The same views under the names that the implementation uses (by constructor position).
    public final AppCompatButton btnAttend;
    public final AppCompatImageView ivAttend1;
    public final AppCompatTextView tvAttend1;
    public final ConstraintLayout layoutAttend1;
    public final AppCompatImageView ivAttend2;
    public final AppCompatTextView tvAttend2;
    public final ConstraintLayout layoutAttend2;
    public final AppCompatImageView ivAttend3;
    public final AppCompatTextView tvAttend3;
    public final ConstraintLayout layoutAttend3;
    public final AppCompatImageView ivAttend4;
    public final AppCompatTextView tvAttend4;
    public final ConstraintLayout layoutAttend4;
    public final AppCompatImageView ivAttend5;
    public final AppCompatTextView tvAttend5;
    public final ConstraintLayout layoutAttend5;
    public final AppCompatImageView ivAttend6;
    public final AppCompatTextView tvAttend6;
    public final ConstraintLayout layoutAttend6;
    public final AppCompatImageView ivAttend7;
    public final AppCompatTextView tvAttend7;
    public final ConstraintLayout layoutAttend7;
    /**
     * Parameters arrive as all seven icons, then all seven text views, then all seven layouts,
     * which is not the field order. A subclass must pass views in parameter order, or row N's
     * icon, text and layout will belong to different rows.
     */
    public FarmFragmentBinding(Object _bindingComponent,
                                        View _root,
                              final AppCompatButton button,
                              final AppCompatImageView icon1,
                              final AppCompatImageView icon2,
                              final AppCompatImageView icon3,
                              final AppCompatImageView icon4,
                              final AppCompatImageView icon5,
                              final AppCompatImageView icon6,
                              final AppCompatImageView icon7,
                              final AppCompatTextView textView1,
                              final AppCompatTextView textView2,
                              final AppCompatTextView textView3,
                              final AppCompatTextView textView4,
                              final AppCompatTextView textView5,
                              final AppCompatTextView textView6,
                              final AppCompatTextView textView7,
                              final ConstraintLayout layout1,
                              final ConstraintLayout layout2,
                              final ConstraintLayout layout3,
                              final ConstraintLayout layout4,
                              final ConstraintLayout layout5,
                              final ConstraintLayout layout6,
                              final ConstraintLayout layout7) {
        // The 1 is the local field count handed to ViewDataBinding, which sizes the table where
        // the base class keeps its observed fields.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        // Each Attend-prefixed field is the very view object passed for the same position:
        // ivAttendN is iconN, tvAttendN is textViewN and layoutAttendN is layoutN. Changing a view
        // through either name therefore changes what the other name shows.
        this.btnAttend = button;
        this.ivAttend1 = icon1;
        this.tvAttend1 = textView1;
        this.layoutAttend1 = layout1;
        this.ivAttend2 = icon2;
        this.tvAttend2 = textView2;
        this.layoutAttend2 = layout2;
        this.ivAttend3 = icon3;
        this.tvAttend3 = textView3;
        this.layoutAttend3 = layout3;
        this.ivAttend4 = icon4;
        this.tvAttend4 = textView4;
        this.layoutAttend4 = layout4;
        this.ivAttend5 = icon5;
        this.tvAttend5 = textView5;
        this.layoutAttend5 = layout5;
        this.ivAttend6 = icon6;
        this.tvAttend6 = textView6;
        this.layoutAttend6 = layout6;
        this.ivAttend7 = icon7;
        this.tvAttend7 = textView7;
        this.layoutAttend7 = layout7;
        // This is assigned last, but like every final field here it is set exactly once before the
        // constructor returns, so the order of these assignments has no effect.
        this.textView7 = textView7;
    }
}
