/*
 * Holds the views of the farm mission dialog: seven constraint-layout rows, seven buttons and a
 * title. It also keeps three variables, a mission count and two view models, for binding code to
 * read. The constructor only stores the views it is passed; it locates nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.farm.FarmViewModel;
import com.callenia.run2gather.ui.farm.dialog.FarmMissionViewModel;

public abstract class FarmMissionBinding extends ViewDataBinding {

    public final AppCompatButton missionButton1;
    public final AppCompatButton missionButton2;
    public final AppCompatButton missionButton3;
    public final AppCompatButton missionButton4;
    public final AppCompatButton missionButton5;
    public final AppCompatButton missionButton6;
    public final AppCompatButton missionButton7;
    public final AppCompatTextView missionTitleText;
    public final ConstraintLayout missionLayout1;
    public final ConstraintLayout missionLayout2;
    public final ConstraintLayout missionLayout3;
    public final ConstraintLayout missionLayout4;
    public final ConstraintLayout missionLayout5;
    public final ConstraintLayout missionLayout6;
    public final ConstraintLayout missionLayout7;
    /**
     * This is a boxed Integer that starts null, so code that reads it must check for null before
     * unboxing.
     */
    public Integer missionCount;
    public FarmMissionViewModel farmMissionViewModel;
    public FarmViewModel farmViewModel;

    public FarmMissionBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatButton appCompatButton5, AppCompatButton appCompatButton6, AppCompatButton appCompatButton7, AppCompatTextView appCompatTextView) {
        // 16 observable-field slots are reserved, indexes 0 to 15, for registering watched values.
        super(obj, view, 16);
        // The buttons come after the layouts in the argument list; the Nth button and the Nth
        // layout argument each land in the fields numbered N.
        this.missionButton1 = appCompatButton;
        this.missionButton2 = appCompatButton2;
        this.missionButton3 = appCompatButton3;
        this.missionButton4 = appCompatButton4;
        this.missionButton5 = appCompatButton5;
        this.missionButton6 = appCompatButton6;
        this.missionButton7 = appCompatButton7;
        this.missionTitleText = appCompatTextView;
        this.missionLayout1 = constraintLayout;
        this.missionLayout2 = constraintLayout2;
        this.missionLayout3 = constraintLayout3;
        this.missionLayout4 = constraintLayout4;
        this.missionLayout5 = constraintLayout5;
        this.missionLayout6 = constraintLayout6;
        this.missionLayout7 = constraintLayout7;
    }
}
