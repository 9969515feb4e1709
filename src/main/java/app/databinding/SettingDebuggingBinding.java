/*
 * Holds the debug settings screen's three row layouts, two dividers and a Switch, plus a
 * SettingDebuggingViewModel variable; the constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel;

public abstract class SettingDebuggingBinding extends ViewDataBinding {

    public final View debugDivider1;
    public final View debugDivider2;
    public final Switch debugSwitch;
    public final ConstraintLayout debugLayout1;
    public final ConstraintLayout debugLayout2;
    public final ConstraintLayout debugLayout3;
    public SettingDebuggingViewModel settingDebuggingViewModel;

    public SettingDebuggingBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view2, View view3, Switch switchView) {
        // Eight observable-field slots are reserved, indexes 0 through 7, for watched values.
        super(obj, view, 8);
        this.debugDivider1 = view2;
        this.debugDivider2 = view3;
        this.debugSwitch = switchView;
        this.debugLayout1 = constraintLayout;
        this.debugLayout2 = constraintLayout2;
        this.debugLayout3 = constraintLayout3;
    }
}
