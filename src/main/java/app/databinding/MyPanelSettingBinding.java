/*
 * Holds the panel settings screen's five buttons, five divider views and a constraint-layout
 * Group, plus a MyPanelSettingViewModel variable, and inflates that screen's layout. A Group lets
 * code set visibility on several views at once; the layout decides which views it covers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel;

public abstract class MyPanelSettingBinding extends ViewDataBinding {

    public final Group panelGroup;
    public final View panelDivider1;
    public final View panelDivider2;
    public final View panelDivider3;
    public final View panelDivider4;
    public final View panelDivider5;
    public final AppCompatButton panelButton1;
    public final AppCompatButton panelButton2;
    public final AppCompatButton panelButton3;
    public final AppCompatButton panelButton4;
    public final AppCompatButton panelButton5;
    public MyPanelSettingViewModel panelSettingViewModel;

    /**
     * The arguments come as buttons, then dividers, then the group; each series is stored in
     * order, so the Nth argument of a series lands in the field numbered N.
     */
    public MyPanelSettingBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4,
                                 AppCompatButton appCompatButton5, View view2, View view3, View view4, View view5, View view6, Group group) {
        // One observable-field slot is reserved for a watched value.
        super(obj, view, 1);
        this.panelButton1 = appCompatButton;
        this.panelButton2 = appCompatButton2;
        this.panelButton3 = appCompatButton3;
        this.panelButton4 = appCompatButton4;
        this.panelButton5 = appCompatButton5;
        this.panelDivider1 = view2;
        this.panelDivider2 = view3;
        this.panelDivider3 = view4;
        this.panelDivider4 = view5;
        this.panelDivider5 = view6;
        this.panelGroup = group;
    }

    public static MyPanelSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the library default.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_my_panel_setting, root, attachToRoot, null);
    }
}
