/*
 * Declares the view references shared by bindings of a farm layout: ten ConstraintLayout sections,
 * three FarmDigitTextView fields, two text labels and two divider views, all fixed at
 * construction. A subclass supplies the views and performs the binding, and this class only stores
 * them. The FarmViewModel field is the one mutable reference, and it stays null until something
 * assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.farm.FarmViewModel;
import com.callenia.run2gather.ui.widget.FarmDigitTextView;

public abstract class FarmBinding3 extends ViewDataBinding {

    public final ConstraintLayout layoutSideA;

    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutLeft;
    public final View dividerBottom;
    public final AppCompatTextView labelSecondary;
    public final FarmDigitTextView digitsTertiary;

    public final ConstraintLayout layoutBody;
    public final FarmDigitTextView digitsSecondary;

    public final ConstraintLayout layoutRight;
    public final ConstraintLayout layoutHeader;
    public final FarmDigitTextView digitsPrimary;
    /**
     * Not set by the constructor, so any code that reads it must allow for null.
     */
    public FarmViewModel viewModel;
    public final ConstraintLayout layoutSideC;

    public final AppCompatTextView labelPrimary;
    public final ConstraintLayout layoutSideB;
    public final View dividerTop;

    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutSideD;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored in
     * the field of the same name, so callers must follow this parameter order rather than the
     * declaration order.
     */
    public FarmBinding3(Object bindingComponent, View root, ConstraintLayout layoutTop, ConstraintLayout layoutBody,
                           ConstraintLayout layoutFooter, ConstraintLayout layoutHeader, ConstraintLayout layoutLeft, ConstraintLayout layoutRight,
                           ConstraintLayout layoutSideA, ConstraintLayout layoutSideB, ConstraintLayout layoutSideC, ConstraintLayout layoutSideD,
                           FarmDigitTextView digitsPrimary, FarmDigitTextView digitsSecondary, AppCompatTextView labelPrimary,
                           AppCompatTextView labelSecondary, FarmDigitTextView digitsTertiary, View dividerTop, View dividerBottom) {
        // The 2 passed to ViewDataBinding reserves two observable-field slots that a subclass can
        // register for change tracking.
        super(bindingComponent, root, 2);
        this.layoutTop = layoutTop;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutSideA = layoutSideA;
        this.layoutSideB = layoutSideB;
        this.layoutSideC = layoutSideC;
        this.layoutSideD = layoutSideD;
        this.digitsPrimary = digitsPrimary;
        this.digitsSecondary = digitsSecondary;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.digitsTertiary = digitsTertiary;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
