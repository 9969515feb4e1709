/*
 * Abstract binding base for a farm item layout with a root LinearLayoutCompat, an icon, a title
 * and a description, plus farmData and viewModel fields for a subclass to read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.farm.model.FarmItem;

import com.callenia.run2gather.ui.farm.FarmViewModel;

public abstract class FarmBinding7 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView titleText;

    public FarmItem farmData;

    public FarmViewModel viewModel;

    public FarmBinding7(Object obj, View view, LinearLayoutCompat rootLayout, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        // The 0 means this binding reserves no local observable slots.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
