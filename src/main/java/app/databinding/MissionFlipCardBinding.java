/*
 * Declares the abstract binding for the mission flip-card layout: four EasyFlipView cards inside a
 * root layout, plus a MissionCardViewModel that callers assign directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.main.home.MissionCardViewModel;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public abstract class MissionFlipCardBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    public final EasyFlipView flipCardOne;
    public final EasyFlipView flipCardTwo;
    public final EasyFlipView flipCardThree;
    public final EasyFlipView flipCardFour;
    public final ConstraintLayout rootLayout;
    /**
     * Public and null until a caller assigns it; nothing in this class rebinds when it changes.
     */
    public MissionCardViewModel viewModel;

    public MissionFlipCardBinding(Object bindingComponent, View root, EasyFlipView flipCardOne,
                                  EasyFlipView flipCardTwo, EasyFlipView flipCardThree, EasyFlipView flipCardFour,
                                  ConstraintLayout rootLayout) {
        // Passes 0 here. VelriLixBinding passes 1 and CouponListBinding passes 4 in the same
        // position.
        super(bindingComponent, root, 0);
        this.flipCardOne = flipCardOne;
        this.flipCardTwo = flipCardTwo;
        this.flipCardThree = flipCardThree;
        this.flipCardFour = flipCardFour;
        this.rootLayout = rootLayout;
    }
}
