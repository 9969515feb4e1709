/*
 * Abstract data-binding base for a panel made of a container, an icon, a title and a count text. A
 * Crop and a FarmViewModel sit in mutable fields for a concrete binding to read when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.callenia.run2gather.ui.farm.FarmViewModel;
import app.farm.model.Crop;

public abstract class FarmPanelBinding extends androidx.databinding.ViewDataBinding {

  public FarmPanelBinding(
          Object regTag,
          View root,
          LinearLayoutCompat panelContainer,
          AppCompatImageView panelIcon,
          AppCompatTextView panelTitle,
          AppCompatTextView panelCount) {
    // Zero observable local fields: ViewDataBinding registers no per-field observers, so the panel
    // refreshes only when a subclass rebinds it.
    super(regTag, root, 0);
    this.panelContainer = panelContainer;
    this.panelIcon = panelIcon;
    this.panelTitle = panelTitle;
    this.panelCount = panelCount;
  }

  public static final int DEFAULT_INDEX = 0;

  public final AppCompatTextView panelCount;

  public final LinearLayoutCompat panelContainer;

  public final AppCompatTextView panelTitle;

  public final AppCompatImageView panelIcon;

  public Crop farmState;

  public FarmViewModel viewModel;

}
